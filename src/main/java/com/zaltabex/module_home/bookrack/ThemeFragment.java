/*
 * Offers six theme views, each opening BookListActivity with the theme string matched to that
 * view. The listener is registered in bindListener during initView, and onClick maps the clicked
 * id to its theme before starting the list screen.
 */
package com.zaltabex.module_home.bookrack;

import android.view.View;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.FragmentThemeBinding;
import com.zaltabex.module_home.model.HomePageModel;

public class ThemeFragment extends BaseViewModelFragment2<HomePageModel, FragmentThemeBinding> implements View.OnClickListener {
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentThemeBinding createViewBinding() {
        return FragmentThemeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView) {
        bindListener();
    }

    private void bindListener() {
        binding.themeQhxh.setOnClickListener(this);
        binding.themeYqhj.setOnClickListener(this);
        binding.themeJdbd.setOnClickListener(this);
        binding.themeWxwh.setOnClickListener(this);
        binding.themeZbtj.setOnClickListener(this);
        binding.themeGwjd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the six views registered in bindListener use this listener, so one of the branches
        // below always replaces this initial value before the activity starts.
        String type="";
        if (v.getId()==R.id.theme_qhxh){
            type="奇幻玄幻";
        }else if(v.getId()==R.id.theme_yqhj){
            type="言情合集";
        }else if(v.getId()==R.id.theme_jdbd){
            type="经典必读";
        }else if(v.getId()==R.id.theme_wxwh){
            type="武侠文化";
        }else if(v.getId()==R.id.theme_zbtj){
            type="重磅推荐";
        }else if(v.getId()==R.id.theme_gwjd){
            type="国外经典";
        }
        BookListActivity.startBookListActivity(requireActivity(),type);
    }
}
