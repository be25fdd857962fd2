/*
 * Ties the fragment_hot layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and stores it in an immutable holder; getRoot
 * returns the root so the caller can show it. Every field is set once in the private constructor,
 * so an instance exists only after all nine lookups succeed. A missing child or a root that is not
 * a ConstraintLayout ends construction with an exception, so no field is ever left null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHotBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView hotMore;

    @NonNull
    public final ImageView hotPhb;

    @NonNull
    public final ImageView hotRm;

    @NonNull
    public final RecyclerView hotRv;

    @NonNull
    public final ImageView hotSc;

    @NonNull
    public final ImageView hotWj;

    @NonNull
    public final ImageView hotZplj;

    @NonNull
    public final ImageView imageView;

    private FragmentHotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
                               @NonNull ImageView hotMore, @NonNull ImageView hotPhb,
                               @NonNull ImageView hotRm, @NonNull RecyclerView hotRv,
                               @NonNull ImageView hotSc, @NonNull ImageView hotWj,
                               @NonNull ImageView hotZplj, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.hotMore = hotMore;
        this.hotPhb = hotPhb;
        this.hotRm = hotRm;
        this.hotRv = hotRv;
        this.hotSc = hotSc;
        this.hotWj = hotWj;
        this.hotZplj = hotZplj;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no layout params to apply to the root, so the tree
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout params
        // here; attaching is left to the caller's flag below.
        View root = inflater.inflate(R.layout.fragment_hot, parent, false);
        if (attachToParent) {
            // Passing true with a null parent reaches this call and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the first view not found:
        // if hot_more and hot_phb resolve but hot_rm does not, id still equals R.id.hot_rm.
        int id;
        // Any failed lookup jumps out of this labeled block to the single error path, skipping the
        // constructor.
        missingId:
        {
            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.hot_more;
            ImageView hotMore = rootView.findViewById(id);
            if (hotMore == null) {
                break missingId;
            }

            id = R.id.hot_phb;
            ImageView hotPhb = rootView.findViewById(id);
            if (hotPhb == null) {
                break missingId;
            }

            id = R.id.hot_rm;
            ImageView hotRm = rootView.findViewById(id);
            if (hotRm == null) {
                break missingId;
            }

            id = R.id.hot_rv;
            RecyclerView hotRv = rootView.findViewById(id);
            if (hotRv == null) {
                break missingId;
            }

            id = R.id.hot_sc;
            ImageView hotSc = rootView.findViewById(id);
            if (hotSc == null) {
                break missingId;
            }

            id = R.id.hot_wj;
            ImageView hotWj = rootView.findViewById(id);
            if (hotWj == null) {
                break missingId;
            }

            id = R.id.hot_zplj;
            ImageView hotZplj = rootView.findViewById(id);
            if (hotZplj == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast throws ClassCastException
            // if the layout's root is another view type.
            return new FragmentHotBinding((ConstraintLayout) rootView, guideline2, hotMore, hotPhb,
                    hotRm, hotRv, hotSc, hotWj, hotZplj, imageView);
        }
        // Converts the numeric ID into its resource name, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
