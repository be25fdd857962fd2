/*
 * Collects a phone number and a password, each typed twice, checks them locally in a fixed order,
 * and hands a valid pair to UserViewModel.register. Only the first failed check is toasted. After
 * a successful register the view model stores the returned login and sets finishActivityData.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * Registers a phone with a password; the new account is logged in and the screen closes.
 */
@Route(path = "/usermodule/route/USER_REGISTER_ACTIVITY")
public class RegisterActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRegister.setOnClickListener(this);
        binding.ivCloseRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCloseRegister) {
            finish();
        } else if (v.getId() == R.id.btnRegister) {
            // Fast repeats are dropped before any check, so a double tap cannot send two
            // registrations.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            String phone = binding.etInputPhone.getText().toString().trim();
            String password = binding.etInputPassword.getText().toString().trim();
            // After trimming, the phone must start with "1" and be exactly 11 characters:
            // "13800000000" passes, while "23800000000" or a 10-character number is refused.
            if (!(phone.startsWith("1") && phone.length() == 11)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (!phone.equals(binding.etConfirmInputPhone.getText().toString().trim())) {
                ToastUtils.showShort("两次输入的手机号不一致");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
            } else if (!password.equals(binding.etConfirmInputPassword.getText().toString().trim())) {
                ToastUtils.showShort("两次输入的密码不一致");
            } else {
                userViewModel.register(phone, password);
            }
        }
    }
}
