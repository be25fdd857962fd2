/*
 * Binds the views of the fragment_bookrack layout under a ConstraintLayout root: a ViewPager2 plus
 * the image views bookrackRm and bookrackZt, each with a matching bookrackRmLine or
 * bookrackZtLine. The three-argument inflate takes an optional parent, which supplies layout
 * params and is attached to only on request. Both inflate forms hand the new root to bind, which
 * finds every id and throws a NullPointerException naming the first one that is missing.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_home.R;

/**
 * A view binding class for the layout R.layout.fragment_bookrack.
 */
public final class FragmentBookrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookrackRm;

  @NonNull
  public final ImageView bookrackRmLine;

  /**
   * Declared as ViewPager2, so a view of another class under bookrack_vp2 makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 bookrackVp2;

  @NonNull
  public final ImageView bookrackZt;

  @NonNull
  public final ImageView bookrackZtLine;

  private FragmentBookrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookrackRm, @NonNull ImageView bookrackRmLine,
      @NonNull ViewPager2 bookrackVp2, @NonNull ImageView bookrackZt,
      @NonNull ImageView bookrackZtLine) {
    this.rootView = rootView;
    this.bookrackRm = bookrackRm;
    this.bookrackRmLine = bookrackRmLine;
    this.bookrackVp2 = bookrackVp2;
    this.bookrackZt = bookrackZt;
    this.bookrackZtLine = bookrackZtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the layout root is returned rather
    // than the parent; the addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookrackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Searched in field order: if bookrack_rm and bookrack_vp2 are both missing, only
      // bookrack_rm is reported, because the first break ends the search.
      id = R.id.bookrack_rm;
      ImageView bookrackRm = rootView.findViewById(id);
      if (bookrackRm == null) {
        break missingId;
      }

      id = R.id.bookrack_rm_line;
      ImageView bookrackRmLine = rootView.findViewById(id);
      if (bookrackRmLine == null) {
        break missingId;
      }

      id = R.id.bookrack_vp2;
      ViewPager2 bookrackVp2 = rootView.findViewById(id);
      if (bookrackVp2 == null) {
        break missingId;
      }

      id = R.id.bookrack_zt;
      ImageView bookrackZt = rootView.findViewById(id);
      if (bookrackZt == null) {
        break missingId;
      }

      id = R.id.bookrack_zt_line;
      ImageView bookrackZtLine = rootView.findViewById(id);
      if (bookrackZtLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the cast of the root to ConstraintLayout is the last
      // step that can still fail.
      return new FragmentBookrackBinding((ConstraintLayout) rootView, bookrackRm, bookrackRmLine,
          bookrackVp2, bookrackZt, bookrackZtLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
