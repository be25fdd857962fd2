/*
 * Mutable options for the privacy dialog, public fields with defaults that PrivacyDialogBuilder
 * overwrites.
 */
package com.zaltabex.libbasecoreui.utils;

/**
 * What the privacy dialog shows and whom it tells; filled by PrivacyDialogBuilder.
 */
public class PrivacyDialogConfig {
    /** White card with dark text. */
    public static final int DIALOG_STYLE_WHITE_1 = 1;

    public int dialogStyle = DIALOG_STYLE_WHITE_1;
    public String cancelName = "不同意";
    public String confirmName = "同意";
    public String dialogTitle = "";
    public String companyName = "";
    public String appName = "";
    /** False: the dialog shows the agreement / privacy text itself; true: the listener is told. */
    public boolean customJump;
    /**
     * Null unless set; cancel and confirm report the user's choice, and the two text callbacks
     * matter when customJump is true.
     */
    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void cancel();

        void confirm();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
