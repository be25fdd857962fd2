/*
 * A fluent builder: each setter writes one field of a single PrivacyDialogConfig and returns this,
 * and build hands that config to a new PrivacyAgreementDialog. Unset fields keep
 * PrivacyDialogConfig's defaults.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;

public class PrivacyDialogBuilder {
    private final Context context;
    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    private PrivacyDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Starts from defaults; the context is kept for build.
     */
    public static PrivacyDialogBuilder create(Context context) {
        return new PrivacyDialogBuilder(context);
    }

    /**
     * Only DIALOG_STYLE_WHITE_1 is defined in PrivacyDialogConfig.
     */
    public PrivacyDialogBuilder setDialogStyle(int style) {
        config.dialogStyle = style;
        return this;
    }

    public PrivacyDialogBuilder setCancelName(String name) {
        config.cancelName = name;
        return this;
    }

    public PrivacyDialogBuilder setConfirmName(String name) {
        config.confirmName = name;
        return this;
    }

    public PrivacyDialogBuilder setDialogTitle(String title) {
        config.dialogTitle = title;
        return this;
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        config.companyName = companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.appName = appName;
        return this;
    }

    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.customJump = customJump;
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.listener = listener;
        return this;
    }

    public PrivacyAgreementDialog build() {
        // Each build passes this builder's one config object rather than a new one.
        return new PrivacyAgreementDialog(context, config);
    }
}
