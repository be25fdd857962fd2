/*
 * Binds the rv_banner layout to typed fields. Either inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and wraps them with the root. Callers
 * reach the tree through getRoot and the children through the public final fields, which do not
 * change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class RvBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView rvBannerAuthor;

  @NonNull
  public final ImageView rvBannerBg;

  @NonNull
  public final TextView rvBannerTitle;

  private RvBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView rvBannerAuthor, @NonNull ImageView rvBannerBg,
      @NonNull TextView rvBannerTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rvBannerAuthor = rvBannerAuthor;
    this.rvBannerBg = rvBannerBg;
    this.rvBannerTitle = rvBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent, so the root can get layout params suited to it, but
    // attaching is left to the code below; both paths then reach bind with a root built the same
    // way.
    View root = inflater.inflate(R.layout.rv_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBannerBinding bind(@NonNull View rootView) {
    // id always holds the ID last tried, so when a lookup returns null and the labeled block is
    // left early, the exception names that child; the lookups run in a fixed order, so only the
    // first missing view is reported.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_banner_author;
      TextView rvBannerAuthor = rootView.findViewById(id);
      if (rvBannerAuthor == null) {
        break missingId;
      }

      id = R.id.rv_banner_bg;
      ImageView rvBannerBg = rootView.findViewById(id);
      if (rvBannerBg == null) {
        break missingId;
      }

      id = R.id.rv_banner_title;
      TextView rvBannerTitle = rootView.findViewById(id);
      if (rvBannerTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new RvBannerBinding((ConstraintLayout) rootView, guideline, rvBannerAuthor, rvBannerBg,
          rvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
