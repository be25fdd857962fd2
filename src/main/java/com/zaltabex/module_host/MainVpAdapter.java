/*
 * Gives the main screen its tab pages by reusing BookrackVpAdapter's paging unchanged; it only
 * forwards the fragment manager, lifecycle and fragment list.
 */
package com.zaltabex.module_host;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.zaltabex.module_home.bookrack.BookrackVpAdapter;

import java.util.List;

/**
 * The main screen's pages, one per tab, in the list's order.
 */
public class MainVpAdapter extends BookrackVpAdapter {
    public MainVpAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                         List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle, fragmentList);
    }
}
