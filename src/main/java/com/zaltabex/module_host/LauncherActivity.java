/*
 * Runs the start-up sequence: a privacy-consent dialog on first launch, then a remote switch-key
 * request, then ad and novel SDK set-up and either a splash ad or a jump to the main screen.
 * Control passes onCreate → showDialog → getSwitchKey, whose callback picks loadAd or goMain.
 * Consent is read from an MMKV flag, and the dialog is skipped when the flag is already true.
 * goMain finishes this activity, so it is left behind once the main screen opens.
 */
package com.zaltabex.module_host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogBuilder;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_host.databinding.ActivityLauncherBinding;
import com.sy.lib_secretkey.GeneratorUtil;
import com.sy.module_ad_switch_manager.AdConfig;
import com.sy.module_ad_switch_manager.AdSwitchManger;

/**
 * @noinspection deprecation
 */
public class LauncherActivity extends AppCompatActivity {
    private ActivityLauncherBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止多开
        if (!isTaskRoot()) {
            // Returning right after finish() stops the binding and the dialog from being set up on
            // an activity that is already closing.
            finish();
            return;
        }
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The leading 00 is the alpha byte, so the status bar colour is fully transparent.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");
        showDialog();
    }

    private void showDialog() {
        // The default of false means that when the key has never been stored, as on a first run,
        // the consent dialog is shown.
        if (!(boolean)MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            PrivacyAgreementDialog dialog = PrivacyDialogBuilder.create(this)
                    .setDialogStyle(PrivacyDialogConfig.DIALOG_STYLE_WHITE_1)
                    .setCancelName("拒绝并退出")
                    .setConfirmName("阅读并同意")
                    .setDialogTitle("温馨提示")
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    .setCustomJump(false)
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void cancel() {
                            // Refusing closes the launcher before any SDK is set up or any switch
                            // key is requested.
                            finish();
                        }

                        @Override
                        public void confirm() {
                            // Third-party SDKs are started only after the user agrees, and before
                            // the switch-key request that follows.
                            BaseApplication.getApplication().initThirdSdk();
                            getSwitchKey();
                        }

                        @Override
                        public void clickAgreementText() {

                        }

                        @Override
                        public void clickPrivacyText() {

                        }
                    })
                    .build();
            // Back presses and outside touches cannot dismiss the dialog, so the user has to press
            // one of its two buttons to go on.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // Consent was already given, so the flow goes straight to the switch-key request.
            getSwitchKey();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void goMain() {
        ARouter.getInstance()
                .build("/route/common/MainActivity")
                .navigation();
        finish();
    }

    /**
     * Every ad id comes from SwitchKeyUtils, so this is only called from the switch-key success
     * callback, after the keys have arrived.
     */
    private void initAdSdk() {
        AdConfig config = new AdConfig.Builder()
                .setAdAppId(SwitchKeyUtils.getAdAppId())
                .setSplashId(SwitchKeyUtils.getSplashId())
                .setInteractionExpressId(SwitchKeyUtils.getInteractionId(0))
                .setBannerId(SwitchKeyUtils.getBannerId(0))
                .setFullScreenVideoId(SwitchKeyUtils.getFullScreenVideoId(0))
                .setRewardVideoId(SwitchKeyUtils.getRewardVideoId(0))
                .setInformationFlowId(SwitchKeyUtils.getFlowId(0))
                .setDrawFlowId(SwitchKeyUtils.getDrawId(0))
                .build();
        AdSwitchManger.initAdSdk(getApplication(), false, SwitchKeyUtils.getAdType(), config, SwitchKeyUtils.getShowModeConfig());
    }

    /**
     * Sets up the novel SDK and then turns off personalised recommendation for both its ads and
     * its content straight after attaching. It runs only on the success path, and MainActivity
     * falls back to its own bookrack fragment when the SDK gives no fragment.
     */
    private void initNovel() {
        NovelConfig pangolinConfig = new NovelConfig.Builder()
                .appName("海棠书屋_android")
                .appVersionName(AppConfigInfo.VERSION_NAME)
                .appVersionCode(AppConfigInfo.VERSION_CODE)
                .channel("app_channel")
                .initInnerApplog(true)//是否在SDK初始化方法内部进行applog的初始化
                .initInnerOpenAdSdk(false)//是否在内部初始化穿山甲广告SDK
                .jsonFileName("novelConfig.json")//自定义配置文件名
                .normalFontSize("n")//非全面屏字号
                .readerFontSize(1)//控制阅读器文字大小的档位
                .initListener(success -> LogUtils.dTag("小说初始化是否成功", success))
                .build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(pangolinConfig), this);
        //关闭个性化推荐广告
        NovelSDK.INSTANCE.updatePersonalRecommendationAd(false);
        //关闭个性化推荐内容
        NovelSDK.INSTANCE.updatePersonalRecommendationContent(false);
    }

    /**
     * Sends the current timestamp, a 32-character random nonce, the application id and the
     * channel. The outcome of the request decides whether SDKs are set up and whether a splash ad
     * is shown.
     */
    private void getSwitchKey() {
        long timestamp = System.currentTimeMillis();//当前时间戳
        String nonce = GeneratorUtil.randomSequence(32);
        String appid = AppConfigInfo.APPLICATION_ID;
        String channel = AppConfigInfo.CHANNEL;
        System.out.println("appid========" + appid + "  nonce===========" + nonce + "  channel========" + channel);
        SwitchKeyUtils.getSwitchKey(timestamp, nonce, appid, channel, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The ad SDK must be initialised before loadAd uses it, which is why this runs
                // first.
                initAdSdk();
                initNovel();
                // The ad status is read only after a successful request, so it reflects the
                // fetched keys.
                if (SwitchKeyUtils.getAdStatus()) {
                    loadAd();
                } else {
                    goMain();
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure no ad or novel SDK is set up, and the app goes directly to the main
                // screen.
                goMain();
            }

            @Override
            public void onHandlerStart() {

            }
        });
    }

    private void loadAd() {
        // The splash ad is drawn into the launcher layout's container, and its end callback is the
        // only place on this path that moves on to the main screen.
        AdSwitchManger.loadSplashAd(this, binding.splashAdContainer, () -> {
            //广告跳过或倒计时结束
            goMain();
        });
    }

    /**
     * The empty override, without a super call, swallows Back so the consent and splash steps
     * cannot be left that way.
     */
    @Override
    public void onBackPressed() {
    }
}
