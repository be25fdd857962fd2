/*
 * Final step of setting or recovering a password: the phone and verification code arrive as intent
 * extras, the user types the new password twice, and a valid pair is sent through
 * UserViewModel.resetPassword. The "type" extra only changes the heading: FORGIVE gives the
 * recovery title, anything else, including no extra, the set-password title. Two eye icons switch
 * each field between dots and plain text, using the icon's selected state as the flag. The close
 * icon finishes the screen here; after a successful reset the view model sets finishActivityData.
 */
package com.zaltabex.module_user.activity.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.constants.TypeConstant;
import com.zaltabex.module_user.databinding.ActivityPasswordSetBinding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * Sets a new password for the phone in the extras, with the verification code sent to it.
 */
@Route(path = "/usermodule/route/USER_PASSWORD_SET_ACTIVITY")
public class PasswordSetActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityPasswordSetBinding binding;
    /**
     * Field-initialised, so setBaseViewModel can return it whenever it is called, including before
     * onCreate runs.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * phone and code come from the extras and are passed on unchanged to resetPassword; either is
     * null if its extra is missing.
     */
    private String phone;
    private String code;

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // The constant's name is on the left, so a missing "type" extra compares as false instead
        // of throwing.
        boolean forgot = TypeConstant.VerCodeType.FORGIVE.name().equals(getIntent().getStringExtra("type"));
        binding.tvCodeType.setText(forgot ? "找回密码" : "设置密码");
        binding.loginTypeTips.setText(getString(R.string.user_password_set_tips, phone));
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivConfirmPwdStatus.setOnClickListener(this);
        binding.btnGoNext.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.ivChangePwdStatus) {
            toggleShown(binding.etInputPassword, binding.ivChangePwdStatus);
        } else if (v.getId() == R.id.ivConfirmPwdStatus) {
            toggleShown(binding.etInputConfirmPassword, binding.ivConfirmPwdStatus);
        } else if (v.getId() == R.id.btnGoNext) {
            // Ignoring fast repeats before reading the fields keeps a double tap from sending two
            // reset requests.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            // Trimmed, so a password of only spaces counts as empty and is refused.
            String password = binding.etInputPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
            } else if (!password.equals(binding.etInputConfirmPassword.getText().toString().trim())) {
                ToastUtils.showShort("两次输入的密码不一致");
            } else {
                userViewModel.resetPassword(phone, password, code);
            }
        }
    }

    /**
     * The icon's selected state is the only record of visibility: selected means plain text
     * (HideReturnsTransformationMethod), unselected means dots (PasswordTransformationMethod).
     */
    private void toggleShown(EditText editText, ImageView eye) {
        boolean shown = !eye.isSelected();
        eye.setSelected(shown);
        editText.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Moves the caret back to the end of the text after the transformation changes.
        editText.setSelection(editText.getText().length());
    }
}
