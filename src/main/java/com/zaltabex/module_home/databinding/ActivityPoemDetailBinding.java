/*
 * Binds the four views of the activity_poem_detail layout, a back image and three text views under
 * a ConstraintLayout root, to final fields. Callers use inflate to build and bind in one step, or
 * bind on an already inflated root. Both paths end in bind, which searches the tree for each id
 * and throws a NullPointerException carrying the resource name of the first one not found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * A view binding class for the layout R.layout.activity_poem_detail.
 */
public final class ActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView poemDetailBack;

  @NonNull
  public final TextView poemDetailContent;

  @NonNull
  public final TextView poemDetailTitle;

  @NonNull
  public final TextView poemLjbc;

  private ActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView poemDetailBack, @NonNull TextView poemDetailContent,
      @NonNull TextView poemDetailTitle, @NonNull TextView poemLjbc) {
    this.rootView = rootView;
    this.poemDetailBack = poemDetailBack;
    this.poemDetailContent = poemDetailContent;
    this.poemDetailTitle = poemDetailTitle;
    this.poemLjbc = poemLjbc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater give the root matching layout params without attaching it.
   * The root is added only when attachToParent is true, so a null parent then fails on addView.
   */
  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups stop at the first null: if poem_detail_back is absent, the three later ids are
      // never searched and the message names poem_detail_back.
      id = R.id.poem_detail_back;
      ImageView poemDetailBack = rootView.findViewById(id);
      if (poemDetailBack == null) {
        break missingId;
      }

      id = R.id.poem_detail_content;
      TextView poemDetailContent = rootView.findViewById(id);
      if (poemDetailContent == null) {
        break missingId;
      }

      id = R.id.poem_detail_title;
      TextView poemDetailTitle = rootView.findViewById(id);
      if (poemDetailTitle == null) {
        break missingId;
      }

      id = R.id.poem_ljbc;
      TextView poemLjbc = rootView.findViewById(id);
      if (poemLjbc == null) {
        break missingId;
      }

      // The cast happens only after all four views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityPoemDetailBinding((ConstraintLayout) rootView, poemDetailBack,
          poemDetailContent, poemDetailTitle, poemLjbc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
