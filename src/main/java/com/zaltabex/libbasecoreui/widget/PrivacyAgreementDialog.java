/*
 * Builds a dialog that shows the privacy notice and records the user's consent. onCreate sizes the
 * window, fills the title, message and buttons from the PrivacyDialogConfig, and turns the two
 * document names in the message into tappable links. Each link ends in openText. openText either
 * hands the tap to the config's listener or shows the text in a plain AlertDialog. Only the
 * confirm button stores the flag under the privacyDialogIsShow key, so a cancelled dialog leaves
 * no consent behind.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;
import com.zaltabex.libbasecoreui.R;

public class PrivacyAgreementDialog extends Dialog {
    /**
     * These titles serve two purposes: they are searched for in the message text to place the
     * links, and they title the text dialog, so the message string must contain them exactly.
     */
    public static final String AGREEMENT = "用户协议";
    public static final String PRIVACY = "隐私政策";
    private final PrivacyDialogConfig config;

    public PrivacyAgreementDialog(Context context, PrivacyDialogConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because window features cannot be requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_privacy_dialog);
        Window window = getWindow();
        if (window != null) {
            // The window takes 85% of the screen width, so a 1080 px wide screen gives 918 px, and
            // its height follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.base_privacy_title)).setText(config.dialogTitle);
        TextView message = findViewById(R.id.base_privacy_message);
        // The message resource is formatted with three arguments in this order: company name, app
        // name and the confirm button's label.
        message.setText(message(getContext().getString(R.string.base_privacy_message,
                config.companyName, config.appName, config.confirmName)));
        // Without a LinkMovementMethod the TextView would not send taps to the ClickableSpans, and
        // the links would do nothing.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        Button cancel = findViewById(R.id.base_privacy_cancel);
        cancel.setText(config.cancelName);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (config.listener != null) config.listener.cancel();
        });
        Button confirm = findViewById(R.id.base_privacy_confirm);
        confirm.setText(config.confirmName);
        confirm.setOnClickListener(v -> {
            // The flag is saved before dismiss and before the listener runs, so the listener can
            // already read it as set.
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dismiss();
            if (config.listener != null) config.listener.confirm();
        });
    }

    private SpannableString message(String text) {
        SpannableString s = new SpannableString(text);
        link(s, text, AGREEMENT, true);
        link(s, text, PRIVACY, false);
        return s;
    }

    /**
     * Only the first occurrence of word gets a link. If word is absent, indexOf returns -1 and the
     * text stays plain.
     */
    private void link(SpannableString s, String text, String word, boolean agreement) {
        int start = text.indexOf(word);
        if (start < 0) return;
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openText(agreement);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Shows the agreement or the privacy text, or hands the tap to the listener with custom jump. */
    public void openText(boolean agreement) {
        // With customJump set and no listener, a link tap does nothing at all, and no fallback
        // dialog is shown.
        if (config.customJump) {
            if (config.listener == null) return;
            if (agreement) config.listener.clickAgreementText();
            else config.listener.clickPrivacyText();
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(agreement ? AGREEMENT : PRIVACY)
                .setMessage(agreement ? R.string.privacy_agreement_text : R.string.privacy_policy_text)
                .setPositiveButton("知道了", null)
                .show();
    }
}
