/*
 * Account-deletion screen for the signed-in user. It pre-fills the phone field from the stored
 * login, enables the confirm button only while both the phone and code fields hold non-blank text,
 * and shows a resend countdown driven by the view model. On confirm it passes the stored token,
 * user id, phone and code to the view model with itself as the callback. onHandlerStart shows a
 * loading dialog. onSuccess clears the stored login, resets a saved flag, posts a delete event on
 * EventBus and closes the screen. onFailed shows the message and keeps the screen open.
 */
package com.zaltabex.module_user.activity.delete;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityDeleteAccountBinding;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT_ACTIVITY")
public class DeleteAccountActivity extends UserViewModelBaseActivity implements BaseCallBackListener<String>, View.OnClickListener {
    ActivityDeleteAccountBinding binding;
    /**
     * 手机号输入框是否输入完成
     */
    private boolean phoneIsInputComplete = false;
    /**
     * 验证码输入框是否输入完成
     */
    private boolean codeIsInputComplete = false;
    /**
     * Built with the activity instance, so it already exists when the base onCreate calls
     * setBaseViewModel before this class's onCreate body runs.
     */
    private final UserViewModel userViewModel = new UserViewModel();



    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated after super.onCreate, so the base loading and finish observers
        // are attached before the layout exists.
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (UserInfoUtils.getInstance().isLogin()){
            String phone = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
            if (!TextUtils.isEmpty(phone)){
                // The text is set before the watchers are added at the next step, so this pre-fill
                // does not call changeButtonStatus; the button keeps its layout state until either
                // field is edited.
                binding.etInputPhone.setText(phone);
                phoneIsInputComplete = true;
            }
        }
        setTextChangeListener();

        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);

        // Each tick shows the remaining seconds and disables the button, e.g. 42 shows "42s". At 0
        // it briefly sets "0s", then re-enables the button and restores its label.
        userViewModel.verificationCodeTime.observe(this, integer -> {
            binding.btnSendCode.setText(integer + "s");
            binding.btnSendCode.setEnabled(false);
            if (integer == 0) {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("获取验证码");
            }
        });
    }

    private void setTextChangeListener(){
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so "   " leaves the flag false and the
                // confirm button disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same blank rule for the code field; either flag being false keeps the confirm
                // button off.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    codeIsInputComplete = false;
                } else {
                    codeIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });

    }

    @Override
    public void onSuccess(String mess) {
        // The login is cleared before the event is posted, so subscribers that read UserInfoUtils
        // already see the logged-out state.
        UserInfoUtils.getInstance().clearLoginInfo();
        MmkvUtils.save("login_apply_privacy", false);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER,null));
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onFailed(String mess) {
        // The screen stays open with its input intact, so the user can correct the code and
        // confirm again.
        ToastUtils.showShort(mess);
        hideLoadingDialog();
    }

    @Override
    public void onHandlerStart() {
        showLoadingDialog("账户注销中...");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnComplete){
            if (userViewModel != null) {
                // The token and user id are read from UserInfoUtils at click time; the phone and
                // code are trimmed before being sent.
                userViewModel.deleteAccount(this,UserInfoUtils.getInstance().getUserInfoEntity().getToken(),
                        UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id(),
                        binding.etInputPhone.getText().toString().trim(),binding.etInputCode.getText().toString().trim());
            }
        }else if (v.getId() == R.id.ivClose){
            finish();
        }else if (v.getId() == R.id.btnSendCode){
            if (userViewModel != null) {
                // No phone format check is made here; the trimmed field text goes straight to the
                // view model.
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
            }
        }
    }

    /**
     * 根据用户是否已经输入完成手机号码和验证码来改变按钮状态
     */
    private void changeButtonStatus() {
        // The button is both restyled and toggled, e.g. a filled phone with an empty code gives
        // the not-usable background and a disabled button.
        if (phoneIsInputComplete && codeIsInputComplete) {
            binding.btnComplete.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnComplete.setEnabled(true);
        } else {
            binding.btnComplete.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnComplete.setEnabled(false);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
