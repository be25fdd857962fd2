/*
 * Hosts two swipeable pages in a ViewPager2, a HotFragment at index 0 and a ThemeFragment at index
 * 1, with two tab buttons above them. Tapping a tab only moves the pager. The page-change callback
 * then calls tabChange, so taps and swipes update the tab highlight and underline the same way.
 */
package com.zaltabex.module_home.bookrack;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.databinding.FragmentBookrackBinding;
import com.zaltabex.module_home.model.HomePageModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/route/BOOKRACK")
public class BookrackFragment extends BaseViewModelFragment2<HomePageModel, FragmentBookrackBinding> {

    /**
     * List order fixes the page indexes, and the tab handlers and tabChange assume 0 and 1.
     */
    private List<Fragment> fragmentList;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentBookrackBinding createViewBinding() {
        return FragmentBookrackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        fragmentList = new ArrayList<>();
        fragmentList.add(new HotFragment());
        fragmentList.add(new ThemeFragment());

        FragmentManager manager = getChildFragmentManager();
        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.bookrackVp2.setAdapter(new BookrackVpAdapter(manager,getLifecycle(),fragmentList));

        // Marks the first tab as selected up front to match the pager's starting page.
        binding.bookrackRm.setSelected(true);
        binding.bookrackRm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bookrackVp2.setCurrentItem(0);
            }
        });
        binding.bookrackZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bookrackVp2.setCurrentItem(1);
            }
        });

        binding.bookrackVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabChange(position);
            }
        });
    }

    /**
     * Selects one tab and shows its underline, hiding the other underline with INVISIBLE so the
     * layout keeps its space; any position other than 0 or 1 changes nothing.
     */
    private void tabChange(int position) {
        if (position == 0){
            binding.bookrackRm.setSelected(true);
            binding.bookrackZt.setSelected(false);
            binding.bookrackRmLine.setVisibility(View.VISIBLE);
            binding.bookrackZtLine.setVisibility(View.INVISIBLE);
        }else if (position==1){
            binding.bookrackRm.setSelected(false);
            binding.bookrackZt.setSelected(true);
            binding.bookrackRmLine.setVisibility(View.INVISIBLE);
            binding.bookrackZtLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }
}
