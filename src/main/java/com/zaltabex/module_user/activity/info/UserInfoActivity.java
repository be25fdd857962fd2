/*
 * Shows the logged-in account's nickname, id, VIP level and VIP days, and offers log out, account
 * deletion, a VIP button and a details dialog. onCreate only wires the views; the texts are filled
 * in onResume from UserInfoUtils each time the screen comes back. Changes made by the deletion
 * screen reached through ARouter, or by a refresh, are therefore picked up, and a lost login
 * closes the screen. All clicks go through one onClick that switches on the view id.
 */
package com.zaltabex.module_user.activity.info;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;

/**
 * The logged-in user's name, id and VIP state, with log out and account deletion.
 */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and read by onResume and onClick, which both run after it.
     */
    ActivityUserInfoBinding binding;

    /**
     * This screen sends no requests of its own, so it supplies no view model.
     */
    @Override
    public BaseViewModel setBaseViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Even when shown, tapping it only toasts user_vip_not_available.
        binding.tvOpenVip.setVisibility(SwitchKeyUtils.getPayStatus() ? View.VISIBLE : View.GONE);
        binding.tvOpenVip.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
        binding.btnDeleteUser.setOnClickListener(this);
        binding.tvInfoDownload.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Deleting the account from the screen opened here also ends the login.
        if (!UserInfoUtils.getInstance().isLogin()) {
            finish();
            return;
        }
        // getUserInfoEntity is only reached after the isLogin check above.
        UserInfoEntity.UserInfo info = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        binding.tvUserName.setText(info.getNick_name());
        binding.tvShardId.setText(getString(R.string.user_info_id, info.getUser_id()));
        // A vip_level of 2 shows "VIP2"; 0 or below shows the plain-user label.
        binding.tvVipLevel.setText(info.getVip_level() > 0 ? "VIP" + info.getVip_level() : "普通用户");
        binding.tvVipDay.setText(getString(R.string.user_info_vip_days, info.getVip_days()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLoginOut) {
            // The stored login is cleared before closing, so any screen that reads UserInfoUtils
            // next sees no user.
            UserInfoUtils.getInstance().clearLoginInfo();
            finish();
        } else if (v.getId() == R.id.btnDeleteUser) {
            // The outcome of the deletion screen is not returned here; onResume sees it through
            // the login state.
            ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT_ACTIVITY").navigation(this);
        } else if (v.getId() == R.id.tvOpenVip) {
            ToastUtils.showShort(R.string.user_vip_not_available);
        } else if (v.getId() == R.id.tvInfoDownload) {
            // Read again at tap time rather than from the values shown in onResume.
            UserInfoEntity.UserInfo info = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
            // The positive button has no listener, so pressing it only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("个人信息")
                    .setMessage(getString(R.string.user_info_details, info.getNick_name(), info.getPhone(),
                            info.getUser_id(), info.getVip_level(), info.getVip_days()))
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }
}
