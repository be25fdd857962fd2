/*
 * Binds the fragment_index layout, whose root is a LinearLayout, to eight typed child fields: four
 * ImageViews and four RecyclerViews. The inflate overloads create the views and defer to bind.
 * bind resolves the children in a fixed order and either returns a fully populated holder or
 * throws for the first ID it cannot find. Instances are immutable, and getRoot hands back the root
 * for the caller to display.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView indexGsc;

    @NonNull
    public final RecyclerView indexRvFestival;

    @NonNull
    public final RecyclerView indexRvXiejing;

    @NonNull
    public final RecyclerView indexRvXj;

    @NonNull
    public final RecyclerView indexRvZt;

    @NonNull
    public final ImageView indexWyw;

    @NonNull
    public final ImageView indexXds;

    @NonNull
    public final ImageView indexZz;

    private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView indexGsc,
                                 @NonNull RecyclerView indexRvFestival, @NonNull RecyclerView indexRvXiejing,
                                 @NonNull RecyclerView indexRvXj, @NonNull RecyclerView indexRvZt,
                                 @NonNull ImageView indexWyw, @NonNull ImageView indexXds,
                                 @NonNull ImageView indexZz) {
        this.rootView = rootView;
        this.indexGsc = indexGsc;
        this.indexRvFestival = indexRvFestival;
        this.indexRvXiejing = indexRvXiejing;
        this.indexRvXj = indexRvXj;
        this.indexRvZt = indexRvZt;
        this.indexWyw = indexWyw;
        this.indexXds = indexXds;
        this.indexZz = indexZz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false is passed even when attaching is requested, so the parent's layout params apply
        // and the add happens only once, below.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so the error path can report exactly the lookup
        // that failed.
        int id;
        missingId:
        {
            id = R.id.index_gsc;
            // findViewById searches the root and its descendants. If a view with this ID exists
            // but is not the declared type, the assignment throws ClassCastException rather than
            // taking the null path.
            ImageView indexGsc = rootView.findViewById(id);
            if (indexGsc == null) {
                break missingId;
            }

            id = R.id.index_rv_festival;
            RecyclerView indexRvFestival = rootView.findViewById(id);
            if (indexRvFestival == null) {
                break missingId;
            }

            id = R.id.index_rv_xiejing;
            RecyclerView indexRvXiejing = rootView.findViewById(id);
            if (indexRvXiejing == null) {
                break missingId;
            }

            id = R.id.index_rv_xj;
            RecyclerView indexRvXj = rootView.findViewById(id);
            if (indexRvXj == null) {
                break missingId;
            }

            id = R.id.index_rv_zt;
            RecyclerView indexRvZt = rootView.findViewById(id);
            if (indexRvZt == null) {
                break missingId;
            }

            id = R.id.index_wyw;
            ImageView indexWyw = rootView.findViewById(id);
            if (indexWyw == null) {
                break missingId;
            }

            id = R.id.index_xds;
            ImageView indexXds = rootView.findViewById(id);
            if (indexXds == null) {
                break missingId;
            }

            id = R.id.index_zz;
            ImageView indexZz = rootView.findViewById(id);
            if (indexZz == null) {
                break missingId;
            }

            // Only reachable after all eight children were found. The root must be a LinearLayout,
            // or the cast throws ClassCastException.
            return new FragmentIndexBinding((LinearLayout) rootView, indexGsc, indexRvFestival,
                    indexRvXiejing, indexRvXj, indexRvZt, indexWyw, indexXds, indexZz);
        }
        // If index_rv_xj were absent, id would be R.id.index_rv_xj here, and the message would end
        // with that resource's name; views already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
