/*
 * Binds the fragment_poem layout to sixteen typed children under a LinearLayout root. Fifteen are
 * TextViews and one is an EditText. Either inflate overload creates the tree and calls bind. bind
 * resolves every ID in declaration order and constructs the holder only when all are present;
 * otherwise it throws NullPointerException naming the first absent ID. The fields are final, so
 * one binding always refers to the same view objects for its whole life.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentPoemBinding implements ViewBinding {
    /**
     * Private and returned through getRoot with the narrowed LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView poemGs;

    @NonNull
    public final TextView poemGsQy;

    @NonNull
    public final TextView poemGsWy;

    @NonNull
    public final TextView poemLjsc;

    @NonNull
    public final TextView poemWz;

    @NonNull
    public final TextView poemWzCt;

    @NonNull
    public final TextView poemWzCw;

    @NonNull
    public final TextView poemWzCz;

    @NonNull
    public final TextView poemWzDj;

    @NonNull
    public final TextView poemWzDz;

    @NonNull
    public final TextView poemYyfs;

    @NonNull
    public final TextView poemYyfsSjyy;

    @NonNull
    public final TextView poemYyfsYayun;

    @NonNull
    public final TextView poemYyfsYssy;

    @NonNull
    public final TextView poemZt;

    /**
     * The only child bound as an EditText; every other child is bound as a TextView.
     */
    @NonNull
    public final EditText poemZtContent;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentPoemBinding(@NonNull LinearLayout rootView, @NonNull TextView poemGs,
                                @NonNull TextView poemGsQy, @NonNull TextView poemGsWy, @NonNull TextView poemLjsc,
                                @NonNull TextView poemWz, @NonNull TextView poemWzCt, @NonNull TextView poemWzCw,
                                @NonNull TextView poemWzCz, @NonNull TextView poemWzDj, @NonNull TextView poemWzDz,
                                @NonNull TextView poemYyfs, @NonNull TextView poemYyfsSjyy,
                                @NonNull TextView poemYyfsYayun, @NonNull TextView poemYyfsYssy,
                                @NonNull TextView poemZt, @NonNull EditText poemZtContent) {
        this.rootView = rootView;
        this.poemGs = poemGs;
        this.poemGsQy = poemGsQy;
        this.poemGsWy = poemGsWy;
        this.poemLjsc = poemLjsc;
        this.poemWz = poemWz;
        this.poemWzCt = poemWzCt;
        this.poemWzCw = poemWzCw;
        this.poemWzCz = poemWzCz;
        this.poemWzDj = poemWzDj;
        this.poemWzDz = poemWzDz;
        this.poemYyfs = poemYyfs;
        this.poemYyfsSjyy = poemYyfsSjyy;
        this.poemYyfsYayun = poemYyfsYayun;
        this.poemYyfsYssy = poemYyfsYssy;
        this.poemZt = poemZt;
        this.poemZtContent = poemZtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPoemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form producing a tree with no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent, when given, only provides
        // layout params for the root.
        View root = inflater.inflate(R.layout.fragment_poem, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPoemBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, which is what the error path reports
        // after a break.
        int id;
        // Each lookup below checks for null and breaks out of this block, so the constructor runs
        // only after all sixteen succeed.
        missingId:
        {
            id = R.id.poem_gs;
            // The cast to TextView happens on assignment. A view with this ID of an unrelated type
            // throws ClassCastException instead of reaching the missing-ID message.
            TextView poemGs = rootView.findViewById(id);
            if (poemGs == null) {
                break missingId;
            }

            id = R.id.poem_gs_qy;
            TextView poemGsQy = rootView.findViewById(id);
            if (poemGsQy == null) {
                break missingId;
            }

            id = R.id.poem_gs_wy;
            TextView poemGsWy = rootView.findViewById(id);
            if (poemGsWy == null) {
                break missingId;
            }

            id = R.id.poem_ljsc;
            TextView poemLjsc = rootView.findViewById(id);
            if (poemLjsc == null) {
                break missingId;
            }

            id = R.id.poem_wz;
            TextView poemWz = rootView.findViewById(id);
            if (poemWz == null) {
                break missingId;
            }

            id = R.id.poem_wz_ct;
            TextView poemWzCt = rootView.findViewById(id);
            if (poemWzCt == null) {
                break missingId;
            }

            id = R.id.poem_wz_cw;
            TextView poemWzCw = rootView.findViewById(id);
            if (poemWzCw == null) {
                break missingId;
            }

            id = R.id.poem_wz_cz;
            TextView poemWzCz = rootView.findViewById(id);
            if (poemWzCz == null) {
                break missingId;
            }

            id = R.id.poem_wz_dj;
            TextView poemWzDj = rootView.findViewById(id);
            if (poemWzDj == null) {
                break missingId;
            }

            id = R.id.poem_wz_dz;
            TextView poemWzDz = rootView.findViewById(id);
            if (poemWzDz == null) {
                break missingId;
            }

            id = R.id.poem_yyfs;
            TextView poemYyfs = rootView.findViewById(id);
            if (poemYyfs == null) {
                break missingId;
            }

            id = R.id.poem_yyfs_sjyy;
            TextView poemYyfsSjyy = rootView.findViewById(id);
            if (poemYyfsSjyy == null) {
                break missingId;
            }

            id = R.id.poem_yyfs_yayun;
            TextView poemYyfsYayun = rootView.findViewById(id);
            if (poemYyfsYayun == null) {
                break missingId;
            }

            id = R.id.poem_yyfs_yssy;
            TextView poemYyfsYssy = rootView.findViewById(id);
            if (poemYyfsYssy == null) {
                break missingId;
            }

            id = R.id.poem_zt;
            TextView poemZt = rootView.findViewById(id);
            if (poemZt == null) {
                break missingId;
            }

            id = R.id.poem_zt_content;
            // The last lookup. A plain TextView under this ID would fail the EditText cast on
            // assignment.
            EditText poemZtContent = rootView.findViewById(id);
            if (poemZtContent == null) {
                break missingId;
            }

            // The root itself is cast, so a layout whose root is not a LinearLayout throws
            // ClassCastException here, after all children were found.
            return new FragmentPoemBinding((LinearLayout) rootView, poemGs, poemGsQy, poemGsWy,
                    poemLjsc, poemWz, poemWzCt, poemWzCw, poemWzCz, poemWzDj, poemWzDz, poemYyfs,
                    poemYyfsSjyy, poemYyfsYayun, poemYyfsYssy, poemZt, poemZtContent);
        }
        // If poem_wz_ct is missing, the five lookups before it succeed, the sixth breaks with id
        // equal to R.id.poem_wz_ct, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
