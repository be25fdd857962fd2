// Stand-in for the novel content SDK's configuration.
package com.bytedance.novel.pangolin;

/**
 * In this stub build() only copies the builder's values into final fields; nothing is started and
 * the InitListener is never called.
 */
public class NovelConfig {
    final String appName, appVersionName, channel, jsonFileName, normalFontSize;
    final int appVersionCode, readerFontSize;
    final boolean initInnerApplog, initInnerOpenAdSdk;
    final InitListener initListener;

    public interface InitListener {
        void onInitResult(boolean success);
    }

    private NovelConfig(Builder b) {
        appName = b.appName;
        appVersionName = b.appVersionName;
        appVersionCode = b.appVersionCode;
        channel = b.channel;
        initInnerApplog = b.initInnerApplog;
        initInnerOpenAdSdk = b.initInnerOpenAdSdk;
        jsonFileName = b.jsonFileName;
        normalFontSize = b.normalFontSize;
        readerFontSize = b.readerFontSize;
        initListener = b.initListener;
    }

    public static class Builder {
        private String appName, appVersionName, channel, jsonFileName, normalFontSize;
        private int appVersionCode, readerFontSize;
        private boolean initInnerApplog, initInnerOpenAdSdk;
        private InitListener initListener;

        public Builder appName(String v) {
            appName = v;
            return this;
        }

        public Builder appVersionName(String v) {
            appVersionName = v;
            return this;
        }

        public Builder appVersionCode(int v) {
            appVersionCode = v;
            return this;
        }

        public Builder channel(String v) {
            channel = v;
            return this;
        }

        public Builder initInnerApplog(boolean v) {
            initInnerApplog = v;
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean v) {
            initInnerOpenAdSdk = v;
            return this;
        }

        public Builder jsonFileName(String v) {
            jsonFileName = v;
            return this;
        }

        public Builder normalFontSize(String v) {
            normalFontSize = v;
            return this;
        }

        public Builder readerFontSize(int v) {
            readerFontSize = v;
            return this;
        }

        public Builder initListener(InitListener v) {
            initListener = v;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
