/*
 * Hosts the main screen's bottom tabs on a ViewPager2. Page fragments are fetched through ARouter
 * routes and placed in a list in tab order, and the bookrack page is left out when the
 * show-function switch is off. The radio group is the only way to change pages, because swiping is
 * turned off. On creation the activity refreshes user info when payments are enabled and checks
 * for an update. On each resume it runs the home-screen ad check.
 */
package com.zaltabex.module_host;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.novel.pangolin.NovelSDK;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.gyf.barlibrary.ImmersionBar;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    private Fragment IndexFragment, BookrackFragment, PoemFragment, WodeFragment;
    private List<Fragment> fragmentList;
    /**
     * The tag passed to the ad check on each resume.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";
    /**
     * A hidden bookrack tab has no page, so the later tabs shift down one position.
     */
    private boolean isBookrackHidden = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        IndexFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/INDEX")
                .navigation();
        BookrackFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/BOOKRACK")
                .navigation();
        PoemFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/POEM")
                .navigation();
        WodeFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/WODE")
                .navigation();
        fragmentList = new ArrayList<>();
        fragmentList.add(IndexFragment);
        if (SwitchKeyUtils.getShowFunctionStatus()){
            binding.mainRbBookrack.setVisibility(View.VISIBLE);
            Fragment novelFragment = NovelSDK.INSTANCE.getNovelFragment();
            // When the novel SDK returns no fragment, the routed bookrack fragment fills the
            // second page instead.
            fragmentList.add(novelFragment != null ? novelFragment : BookrackFragment);
        }else {
            binding.mainRbBookrack.setVisibility(View.GONE);
            // The list then holds three pages, index, poem and wode, at positions 0, 1 and 2.
            isBookrackHidden = true;
        }
        fragmentList.add(PoemFragment);
        fragmentList.add(WodeFragment);
        // The index tab is checked before the listener is attached, so this initial check fires no
        // tab ad and no page change; the pager already starts at page 0.
        binding.mainRbIndex.setChecked(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        binding.mainVp2.setAdapter(new MainVpAdapter(fragmentManager, getLifecycle(), fragmentList));
        binding.mainVp2.setUserInputEnabled(false);
        binding.mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every tab change, before the page switch, using the current ad status
                // and VIP flag.
                AdShowControlUtils.checkShowTabAd(MainActivity.this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), "checkShowTabAd", null);
                if (checkedId == R.id.main_rb_index) {
                    binding.mainVp2.setCurrentItem(0);
                } else if(checkedId == R.id.main_rb_bookrack && !isBookrackHidden){
                    binding.mainVp2.setCurrentItem(1);
                }else if(checkedId == R.id.main_rb_poem){
                    // Example: with the bookrack hidden the list is [index, poem, wode], so poem
                    // is at 1; when it is shown, poem is at 2.
                    binding.mainVp2.setCurrentItem(isBookrackHidden ? 1 : 2);
                }else if(checkedId == R.id.main_rb_wode){
                    binding.mainVp2.setCurrentItem(isBookrackHidden ? 2 : 3);
                }
            }
        });
        if (SwitchKeyUtils.getPayStatus()) {
            // User info is refreshed only when the pay switch is on and a user-module provider has
            // been registered.
            if (ProviderManager.getInstance().getUserModuleProvider() != null) {
                ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
            }
        }
        checkAppUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not just the first, so the home ad can be offered
        // each time.
        AdShowControlUtils.checkShowHomeAd(this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), NewInteractionAdTag, new AdStatusListener() {
            @Override
            public void onAdLoadError() {
                LogUtils.d("onAdLoadError: 插屏");
            }

            @Override
            public void onAdClose() {
                LogUtils.d("onAdClose: 广告");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
