/*
 * Forgot-password entry screen that collects a phone number and a verification code. A send-code
 * tap first checks the phone format, then asks the view model whether the number is registered.
 * The reply, received through an observer, decides whether a code is requested. Tapping "next"
 * sends the phone, code and the FORGIVE type to the password-set route and closes this screen. The
 * next button depends only on the phone field being non-blank, and a view-model countdown disables
 * and relabels the send-code view until it reaches zero.
 */
package com.zaltabex.module_user.activity.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.constants.TypeConstant;
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding;
import com.zaltabex.module_user.model.UserViewModel;

@Route(path = "/usermodule/route/USER_FORGET_PASSWORD_ACTIVITY")
public class ForgetPasswordActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityForgetPasswordBinding binding;
    /**
     * 手机号输入框是否输入完成
     */
    private boolean phoneIsInputComplete = false;
    /**
     * 手机验证码是否填写
     */
    private boolean mVerificationCode = false;
    private final UserViewModel userViewModel = new UserViewModel();



    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Whitespace-only input counts as empty, e.g. "  " keeps the next button disabled.
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.tvUesrForgetSendCode.setOnClickListener(this);
        binding.btnGoNext.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        // Second half of the send-code flow. A click only starts the registration check, and this
        // observer acts on the posted result. It reads the phone field again when the reply
        // arrives, so text edited in the meantime is what gets used.
        userViewModel.phoneIsRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRegister) {
                if (!isRegister) {
                    if (AppConfigInfo.APP_DEBUG) {
                        ToastUtils.showShort("验证码已发送");
                    }
                    userViewModel.getVerificationCode(ForgetPasswordActivity.this, binding.etInputPhone.getText().toString().trim());
                } else {
                    ToastUtils.showShort("该手机号未注册！");
                }
            }
        });


        binding.etUesrForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks whether the code field holds non-blank text; changeButtonStatus reads
                // only the phone flag.
                mVerificationCode = !TextUtils.isEmpty(s.toString().trim());
                changeButtonStatus();
            }
        });

        userViewModel.verificationCodeTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each tick shows the remaining seconds, e.g. 30 shows "30s". At 0 the view is
                // enabled again and its label restored.
                binding.tvUesrForgetSendCode.setText(integer + "s");
                //按钮显示效果
                binding.tvUesrForgetSendCode.setEnabled(false);
                if (integer == 0) {
                    binding.tvUesrForgetSendCode.setEnabled(true);
                    binding.tvUesrForgetSendCode.setText("获取验证码");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose){
            finish();
        }else if (v.getId() == R.id.btnGoNext){
            // Taps inside QuickClickUtils' fast-click window are dropped, so a double tap does not
            // open the password-set screen twice.
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            handlerPasswordReset(binding.etInputPhone.getText().toString().trim(),binding.etUesrForgetCode.getText().toString().trim());
        }else if (v.getId() == R.id.tv_uesr_forget_send_code){
            handlerSendCode(binding.etInputPhone.getText().toString().trim());
        }
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    private void handlerSendCode(String phone) {
        // The number must start with "1" and be exactly 11 characters, e.g. "1" followed by ten
        // digits passes, while a 10-character entry or one starting with "2" shows the toast.
        if (phone.startsWith("1") && phone.length() == 11) {
            // Reads the field again instead of using the parameter; both are the same trimmed text
            // taken during this click.
            checkPhone(binding.etInputPhone.getText().toString().trim());
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    private void handlerPasswordReset(String phone,String code){
        // Same format check as sending a code. The code is forwarded without a check and may be
        // empty, because the next button ignores the code field.
        if (phone.startsWith("1") && phone.length() == 11) {
            ARouter.getInstance().build("/usermodule/route/USER_PASSWORD_SET_ACTIVITY")
                    .withString("phone", phone)
                    .withString("type", TypeConstant.VerCodeType.FORGIVE.name())
                    .withString("code", code)
                    .navigation();
            // Closing after navigation removes this screen from the back stack, so going back from
            // the password-set screen skips it.
            finish();
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }


    /**
     * 检测手机号是否注册过
     *
     * @param phone 手机号
     */
    private void checkPhone(String phone) {
        if (userViewModel != null) {
            // The result arrives asynchronously on phoneIsRegister, which the observer in onCreate
            // handles.
            userViewModel.checkPhoneIsRegister(this, phone);
        }
    }


    /**
     * 根据用户是否已经输入完成整个手机号码来改变按钮状态
     */
    private void changeButtonStatus() {
        // Non-blank text is enough to enable the button; the 11-digit format is checked only when
        // it is tapped.
        if (phoneIsInputComplete) {
            binding.btnGoNext.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnGoNext.setEnabled(true);
        } else {
            binding.btnGoNext.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnGoNext.setEnabled(false);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
