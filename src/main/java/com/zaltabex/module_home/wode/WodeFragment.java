/*
 * The "mine" tab. It shows the user's nickname or a login prompt, and it shows the VIP entry only
 * when the pay switch is on. It refreshes on every resume and whenever a DELETE_USER event arrives
 * over EventBus. The subscription starts in initView and ends in onDestroyView, so each recreated
 * view registers again. Clicks pass through a quick-click guard, then open screens, show the
 * privacy text, clear caches or start share intents.
 */
package com.zaltabex.module_home.wode;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.FragmentWodeBinding;
import com.zaltabex.module_home.model.HomePageModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Mine tab: the logged-in user (or a prompt to log in), about, privacy policy, clearing the cache
 * and sharing the app.
 */
@Route(path = "/home/route/WODE")
public class WodeFragment extends BaseViewModelFragment2<HomePageModel, FragmentWodeBinding>
        implements View.OnClickListener {

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentWodeBinding createViewBinding() {
        return FragmentWodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View v) {
        binding.llMineUser.setOnClickListener(this);
        binding.wodeGywm.setOnClickListener(this);
        binding.wodeYszc.setOnClickListener(this);
        binding.wodeQlhc.setOnClickListener(this);
        binding.wodeYjfk.setOnClickListener(this);
        binding.tvMineUserShare.setOnClickListener(this);
        binding.ivMineOpenVip.setOnClickListener(this);
        // This is paired with the unregister in onDestroyView. Registering twice without that
        // unregister would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up a login or a profile change made on another screen.
        refreshUser();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity event) {
        if (event.getType() == EventBusConstants.DELETE_USER) {
            refreshUser();
        }
    }

    private void refreshUser() {
        UserInfoUtils user = UserInfoUtils.getInstance();
        binding.tvMineUserName.setText(user.isLogin()
                ? user.getUserInfoEntity().getUserInfo().getNick_name() : getString(R.string.wode_login_prompt));
        binding.ivMineOpenVip.setVisibility(SwitchKeyUtils.getPayStatus() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped here, so a double tap cannot open two screens or start
        // two cache clears.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_mine_user) {
            // Logged-in users go to their info screen, and everyone else goes to registration.
            ARouter.getInstance().build(UserInfoUtils.getInstance().isLogin()
                    ? "/usermodule/route/USER_INFO_ACTIVITY" : "/usermodule/route/USER_REGISTER_ACTIVITY")
                    .navigation(requireActivity());
        } else if (id == R.id.wode_gywm) {
            startActivity(new Intent(requireActivity(), GYWMActivity.class));
        } else if (id == R.id.wode_yszc) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle(PrivacyAgreementDialog.PRIVACY)
                    .setMessage(R.string.privacy_policy_text)
                    .setPositiveButton("知道了", null)
                    .show();
        } else if (id == R.id.wode_qlhc) {
            clearCache();
        } else if (id == R.id.tv_mine_user_share) {
            send("分享", getString(R.string.wode_share_text, AppConfigInfo.APP_NAME));
        } else if (id == R.id.wode_yjfk) {
            send("意见反馈", getString(R.string.wode_feedback_text, AppConfigInfo.APP_NAME));
        } else if (id == R.id.iv_mine_open_vip) {
            ToastUtils.showShort(R.string.user_vip_not_available);
        }
    }

    /** Glide's memory cache here, its disk cache and the cache folder on a worker thread. */
    private void clearCache() {
        // Glide and the cache folder are obtained here on the main thread, so the worker thread
        // never calls requireContext, which would throw after the fragment detaches.
        Glide glide = Glide.get(requireContext());
        File cacheDir = requireContext().getCacheDir();
        // Glide requires its memory cache to be cleared on the main thread and its disk cache off
        // it, which is why the work is split this way.
        glide.clearMemory();
        new Thread(() -> {
            glide.clearDiskCache();
            FileUtils.deleteAllInDir(cacheDir);
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(R.string.wode_cache_cleared));
        }).start();
    }

    private void send(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, AppConfigInfo.APP_NAME);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lists the apps that can receive plain text, with title as its heading.
        startActivity(Intent.createChooser(intent, title));
    }
}
