// Stand-in for the novel content SDK's entry point; it has no novel pages.
package com.bytedance.novel.pangolin;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private PangolinDocker docker;
    private Context context;
    private boolean personalAd = true;
    private boolean personalContent = true;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        this.context = context.getApplicationContext();
        NovelConfig config = docker.config;
        boolean success = config.appName != null && !config.appName.isEmpty() && config.appVersionCode > 0;
        if (config.initListener != null) {
            config.initListener.onInitResult(success);
        }
    }

    /**
     * Both flags are only stored and nothing in this stub reads them, while the SDK applies them
     * to what it recommends.
     */
    public void updatePersonalRecommendationAd(boolean enable) {
        personalAd = enable;
    }

    public void updatePersonalRecommendationContent(boolean enable) {
        personalContent = enable;
    }

    public Fragment getNovelFragment() {
        return null;
    }
}
