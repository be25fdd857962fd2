package com.zaltabex.module_host;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The main screen's pages, one per tab, in the list's order.
 */
public class MainVpAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public MainVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                         List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
