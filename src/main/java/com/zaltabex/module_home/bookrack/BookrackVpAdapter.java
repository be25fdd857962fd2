/*
 * Supplies a ViewPager2 with pages taken from a list of fragments built by the caller, one page
 * for each list entry in list order.
 */
package com.zaltabex.module_home.bookrack;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BookrackVpAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public BookrackVpAdapter(@NonNull FragmentManager manager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(manager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's own instance rather than a new one, so position must lie between 0
        // and size minus 1.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
