/*
 * Binds the fragment_theme layout: a LinearLayout root holding six ImageViews. inflate creates the
 * tree and calls bind. bind finds each ImageView by ID and builds the immutable holder only when
 * all six exist, and getRoot returns the root for display. A missing ID produces a
 * NullPointerException naming that ID.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentThemeBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView themeGwjd;

    @NonNull
    public final ImageView themeJdbd;

    @NonNull
    public final ImageView themeQhxh;

    @NonNull
    public final ImageView themeWxwh;

    @NonNull
    public final ImageView themeYqhj;

    @NonNull
    public final ImageView themeZbtj;

    private FragmentThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView themeGwjd,
                                 @NonNull ImageView themeJdbd, @NonNull ImageView themeQhxh,
                                 @NonNull ImageView themeWxwh, @NonNull ImageView themeYqhj,
                                 @NonNull ImageView themeZbtj) {
        this.rootView = rootView;
        this.themeGwjd = themeGwjd;
        this.themeJdbd = themeJdbd;
        this.themeQhxh = themeQhxh;
        this.themeWxwh = themeWxwh;
        this.themeYqhj = themeYqhj;
        this.themeZbtj = themeZbtj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The root is inflated without attaching, so attaching depends only on attachToParent
        // below.
        View root = inflater.inflate(R.layout.fragment_theme, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeBinding bind(@NonNull View rootView) {
        // The most recently requested ID, reported by the error path when a lookup returns null.
        int id;
        missingId:
        {
            id = R.id.theme_gwjd;
            // A view with this ID but not an ImageView throws ClassCastException on assignment
            // rather than being treated as missing.
            ImageView themeGwjd = rootView.findViewById(id);
            if (themeGwjd == null) {
                break missingId;
            }

            id = R.id.theme_jdbd;
            ImageView themeJdbd = rootView.findViewById(id);
            if (themeJdbd == null) {
                break missingId;
            }

            id = R.id.theme_qhxh;
            ImageView themeQhxh = rootView.findViewById(id);
            if (themeQhxh == null) {
                break missingId;
            }

            id = R.id.theme_wxwh;
            ImageView themeWxwh = rootView.findViewById(id);
            if (themeWxwh == null) {
                break missingId;
            }

            id = R.id.theme_yqhj;
            ImageView themeYqhj = rootView.findViewById(id);
            if (themeYqhj == null) {
                break missingId;
            }

            id = R.id.theme_zbtj;
            ImageView themeZbtj = rootView.findViewById(id);
            if (themeZbtj == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a LinearLayout fails
            // the cast.
            return new FragmentThemeBinding((LinearLayout) rootView, themeGwjd, themeJdbd, themeQhxh,
                    themeWxwh, themeYqhj, themeZbtj);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
