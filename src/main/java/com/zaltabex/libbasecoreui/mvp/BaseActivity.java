/*
 * Base activity giving subclasses a reusable blocking loading dialog and an update notice drawn
 * from the stored switch config.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

/** @noinspection deprecation */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    public void showLoadingDialog(String tips) {
        // Dropped once the activity is finishing, as its window is going away.
        if (isFinishing()) return;
        // One dialog is created lazily and reused; setCancelable(false) means back cannot dismiss
        // it, only hideLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(tips == null ? "" : tips);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the kept switch answer's update note when it names a newer version than this one. */
    public void checkAppUpdate() {
        if (SwitchKeyUtils.getNewestVersionCode() > AppConfigInfo.VERSION_CODE && !isFinishing()) {
            new AlertDialog.Builder(this)
                    .setTitle("发现新版本")
                    .setMessage(SwitchKeyUtils.getUpdateNote())
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window is torn down so the dialog is not leaked with it.
        hideLoadingDialog();
        super.onDestroy();
    }
}
