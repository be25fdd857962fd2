/*
 * Wraps the password-set screen's inflated layout and holds direct references to its button, two
 * text inputs, status and close images, guideline and labels, so callers avoid repeated lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or by calling bind directly on a view already inflated from the same layout. bind
 * finds every child by ID and either returns a fully populated instance or throws, so every public
 * field is non-null once an instance exists.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityPasswordSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final EditText etInputConfirmPassword;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final Guideline glLogin1;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmPwdStatus;

  @NonNull
  public final ImageView ivLogin1;

  @NonNull
  public final TextView loginTypeTips;

  @NonNull
  public final TextView tvCodeType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPasswordSetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoNext,
      @NonNull EditText etInputConfirmPassword, @NonNull EditText etInputPassword,
      @NonNull Guideline glLogin1, @NonNull ImageView ivChangePwdStatus, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirmPwdStatus, @NonNull ImageView ivLogin1,
      @NonNull TextView loginTypeTips, @NonNull TextView tvCodeType) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.etInputConfirmPassword = etInputConfirmPassword;
    this.etInputPassword = etInputPassword;
    this.glLogin1 = glLogin1;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivClose = ivClose;
    this.ivConfirmPwdStatus = ivConfirmPwdStatus;
    this.ivLogin1 = ivLogin1;
    this.loginTypeTips = loginTypeTips;
    this.tvCodeType = tvCodeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root inflates without layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters while attaching waits for the explicit addView below. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null test, so a break out of this labeled block
    // leaves id holding the first missing view's ID. For example, if etInputPassword is absent,
    // the two earlier lookups succeed and id equals R.id.etInputPassword when the exception is
    // built.
    missingId: {
      id = R.id.btnGoNext;
      Button btnGoNext = rootView.findViewById(id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.etInputConfirmPassword;
      EditText etInputConfirmPassword = rootView.findViewById(id);
      if (etInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.gl_login_1;
      Guideline glLogin1 = rootView.findViewById(id);
      if (glLogin1 == null) {
        break missingId;
      }

      id = R.id.ivChangePwdStatus;
      ImageView ivChangePwdStatus = rootView.findViewById(id);
      if (ivChangePwdStatus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirmPwdStatus;
      ImageView ivConfirmPwdStatus = rootView.findViewById(id);
      if (ivConfirmPwdStatus == null) {
        break missingId;
      }

      id = R.id.iv_login_1;
      ImageView ivLogin1 = rootView.findViewById(id);
      if (ivLogin1 == null) {
        break missingId;
      }

      id = R.id.loginTypeTips;
      TextView loginTypeTips = rootView.findViewById(id);
      if (loginTypeTips == null) {
        break missingId;
      }

      id = R.id.tvCodeType;
      TextView tvCodeType = rootView.findViewById(id);
      if (tvCodeType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivityPasswordSetBinding((ConstraintLayout) rootView, btnGoNext,
          etInputConfirmPassword, etInputPassword, glLogin1, ivChangePwdStatus, ivClose,
          ivConfirmPwdStatus, ivLogin1, loginTypeTips, tvCodeType);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
