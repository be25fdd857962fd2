/*
 * Base for the user module's screens that ties a view model, supplied by the subclass, to the
 * screen. After the base setup and the status bar tint, it watches the model's loading state to
 * show or hide the loading dialog, and it closes the screen when the model posts a finish signal.
 * Subclasses return their model from setBaseViewModel, which is called inside this onCreate before
 * the subclass's own setup runs.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;

public abstract class UserViewModelBaseActivity extends BaseActivity {
    protected BaseViewModel baseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#F6EEE4");
        baseViewModel = setBaseViewModel();
        // A null model means no observers are attached, so the loading dialog and finish hooks are
        // never driven.
        if (null != baseViewModel){
            baseViewModel.loadingViewData.observe(this, loadingData -> {
                // Status values other than the two handled below are ignored.
                switch (loadingData.getStatus()) {
                    // 显示加载框
                    case 1001:
                        showLoadingDialog(loadingData.getLoadingTips());
                        break;
                    // 隐藏加载框
                    case 1002:
                        hideLoadingDialog();
                        break;
                }
            });
            // Any posted value closes the screen, whatever the integer.
            baseViewModel.finishActivityData.observe(this, integer -> finish());
        }
    }

    public abstract BaseViewModel setBaseViewModel();



    /**
     * 初始化状态栏颜色
     */
    protected void initStatusBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.defaultStatusBarColor));
        // Light icons are requested only when the default night mode is exactly MODE_NIGHT_NO, so
        // follow-system or unset modes get dark-mode icons.
        BarUtils.setStatusBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        BarUtils.setNavBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }
}
