/*
 * Binds the fragment_wode layout, a ConstraintLayout root, to ten children of mixed types: a
 * FrameLayout, a LinearLayout, two TextViews, two ImageViews and four RelativeLayouts. Both
 * inflate overloads create the tree and delegate to bind. bind resolves each ID in order and
 * returns a populated, immutable holder, or throws for the first ID it cannot find. getRoot gives
 * callers the root to place in their hierarchy.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentWodeBinding implements ViewBinding {
    /**
     * Returned by getRoot already typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final ImageView ivMineOpenVip;

    @NonNull
    public final LinearLayout llMineUser;

    @NonNull
    public final TextView tvMineUserName;

    @NonNull
    public final TextView tvMineUserShare;

    @NonNull
    public final ImageView wodeBanner;

    @NonNull
    public final RelativeLayout wodeGywm;

    @NonNull
    public final RelativeLayout wodeQlhc;

    @NonNull
    public final RelativeLayout wodeYjfk;

    @NonNull
    public final RelativeLayout wodeYszc;

    private FragmentWodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
                                @NonNull ImageView ivMineOpenVip, @NonNull LinearLayout llMineUser,
                                @NonNull TextView tvMineUserName, @NonNull TextView tvMineUserShare,
                                @NonNull ImageView wodeBanner, @NonNull RelativeLayout wodeGywm,
                                @NonNull RelativeLayout wodeQlhc, @NonNull RelativeLayout wodeYjfk,
                                @NonNull RelativeLayout wodeYszc) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivMineOpenVip = ivMineOpenVip;
        this.llMineUser = llMineUser;
        this.tvMineUserName = tvMineUserName;
        this.tvMineUserShare = tvMineUserShare;
        this.wodeBanner = wodeBanner;
        this.wodeGywm = wodeGywm;
        this.wodeQlhc = wodeQlhc;
        this.wodeYjfk = wodeYjfk;
        this.wodeYszc = wodeYszc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params and no attachment for the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_wode, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true; parent must then be non-null, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWodeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the ID that could not be
        // found.
        int id;
        // Every null check below breaks out of this labeled block, bypassing the constructor and
        // going straight to the error path.
        missingId:
        {
            id = R.id.banner;
            // findViewById's generic return is cast to FrameLayout on assignment. Another view
            // type under this ID throws ClassCastException instead of taking the missing-ID path.
            FrameLayout banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_mine_open_vip;
            ImageView ivMineOpenVip = rootView.findViewById(id);
            if (ivMineOpenVip == null) {
                break missingId;
            }

            id = R.id.ll_mine_user;
            LinearLayout llMineUser = rootView.findViewById(id);
            if (llMineUser == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_name;
            TextView tvMineUserName = rootView.findViewById(id);
            if (tvMineUserName == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_share;
            TextView tvMineUserShare = rootView.findViewById(id);
            if (tvMineUserShare == null) {
                break missingId;
            }

            id = R.id.wode_banner;
            ImageView wodeBanner = rootView.findViewById(id);
            if (wodeBanner == null) {
                break missingId;
            }

            id = R.id.wode_gywm;
            // Each of the four RelativeLayout lookups must succeed, even though they share a type
            // and are checked one by one.
            RelativeLayout wodeGywm = rootView.findViewById(id);
            if (wodeGywm == null) {
                break missingId;
            }

            id = R.id.wode_qlhc;
            RelativeLayout wodeQlhc = rootView.findViewById(id);
            if (wodeQlhc == null) {
                break missingId;
            }

            id = R.id.wode_yjfk;
            RelativeLayout wodeYjfk = rootView.findViewById(id);
            if (wodeYjfk == null) {
                break missingId;
            }

            id = R.id.wode_yszc;
            RelativeLayout wodeYszc = rootView.findViewById(id);
            if (wodeYszc == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeeded; the root cast fails with
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FragmentWodeBinding((ConstraintLayout) rootView, banner, ivMineOpenVip,
                    llMineUser, tvMineUserName, tvMineUserShare, wodeBanner, wodeGywm, wodeQlhc,
                    wodeYjfk, wodeYszc);
        }
        // If, say, tv_mine_user_share is absent, id equals R.id.tv_mine_user_share here, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
