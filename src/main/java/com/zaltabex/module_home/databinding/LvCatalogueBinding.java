/*
 * Binds the lv_catalogue layout, a ConstraintLayout root with one TextView child, into a small
 * immutable holder. inflate creates the tree and calls bind. bind finds the TextView by ID and
 * reuses the root itself as the second field. getRoot returns that same root.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class LvCatalogueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lvChapter;

    /**
     * Points at the same object as rootView, since bind fills both from the root.
     */
    @NonNull
    public final ConstraintLayout lvChapterBg;

    private LvCatalogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lvChapter,
                               @NonNull ConstraintLayout lvChapterBg) {
        this.rootView = rootView;
        this.lvChapter = lvChapter;
        this.lvChapterBg = lvChapterBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LvCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.lv_catalogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvCatalogueBinding bind(@NonNull View rootView) {
        // The only lookup, so no labeled block is needed; a null result throws immediately with
        // the ID's resource name.
        int id = R.id.lv_chapter;
        TextView lvChapter = rootView.findViewById(id);
        if (lvChapter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Taken from the root rather than found by ID, so this field can never be missing; a
        // non-ConstraintLayout root throws ClassCastException here.
        ConstraintLayout lvChapterBg = (ConstraintLayout) rootView;

        return new LvCatalogueBinding((ConstraintLayout) rootView, lvChapter, lvChapterBg);
    }
}
