/*
 * Holds the back image, the Banner and the title text of the activity_shi_ci layout, all found
 * under a ConstraintLayout root. inflate builds the tree and defers to bind, which looks up the
 * three ids in turn and returns a binding only when all of them are present.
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
import com.youth.banner.Banner;

/**
 * A view binding class for the layout R.layout.activity_shi_ci.
 */
public final class ActivityShiCiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shiciBack;

  /**
   * Typed as Banner, so the view under shici_banner must be a Banner or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner shiciBanner;

  @NonNull
  public final TextView shiciTitle;

  private ActivityShiCiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shiciBack,
      @NonNull Banner shiciBanner, @NonNull TextView shiciTitle) {
    this.rootView = rootView;
    this.shiciBack = shiciBack;
    this.shiciBanner = shiciBanner;
    this.shiciTitle = shiciTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiCiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiCiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shi_ci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiCiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.shici_back;
      ImageView shiciBack = rootView.findViewById(id);
      if (shiciBack == null) {
        break missingId;
      }

      id = R.id.shici_banner;
      Banner shiciBanner = rootView.findViewById(id);
      if (shiciBanner == null) {
        break missingId;
      }

      id = R.id.shici_title;
      TextView shiciTitle = rootView.findViewById(id);
      if (shiciTitle == null) {
        break missingId;
      }

      return new ActivityShiCiBinding((ConstraintLayout) rootView, shiciBack, shiciBanner,
          shiciTitle);
    }
    // Reached only by a break, with id holding the first id that had no view. For example, if
    // shici_banner is missing, the text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
