/*
 * Holds typed references to the forgotten-password layout: the phone field, the code field, the
 * control that sends a code, the next button and the close icon. Unlike the deletion binding, the
 * send-code control is a TextView, and two fields come from snake_case ids mapped to camelCase
 * names. Both inflate overloads end in bind, which checks the views in order inside a labelled
 * block and reports the first missing id through a NullPointerException, so a built binding never
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * A view binding class for the layout R.layout.activity_forget_password.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final EditText etInputPhone;

  /**
   * The code input, bound from R.id.et_uesr_forget_code.
   */
  @NonNull
  public final EditText etUesrForgetCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView, not a Button, bound from R.id.tv_uesr_forget_send_code.
   */
  @NonNull
  public final TextView tvUesrForgetSendCode;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoNext, @NonNull EditText etInputPhone,
      @NonNull EditText etUesrForgetCode, @NonNull ImageView ivClose,
      @NonNull TextView tvUesrForgetSendCode) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.etInputPhone = etInputPhone;
    this.etUesrForgetCode = etUesrForgetCode;
    this.ivClose = ivClose;
    this.tvUesrForgetSendCode = tvUesrForgetSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btnGoNext;
      Button btnGoNext = rootView.findViewById(id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so a rename must change both the
      // layout and this lookup.
      id = R.id.et_uesr_forget_code;
      EditText etUesrForgetCode = rootView.findViewById(id);
      if (etUesrForgetCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_uesr_forget_send_code;
      TextView tvUesrForgetSendCode = rootView.findViewById(id);
      if (tvUesrForgetSendCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnGoNext,
          etInputPhone, etUesrForgetCode, ivClose, tvUesrForgetSendCode);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
