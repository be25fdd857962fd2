/*
 * Exposes twelve views of the activity_shi_ci_detail layout as final fields of one object, among
 * them a scroll view, a guideline, a tab container and several text and image views. An instance
 * comes from inflate, which creates the tree and passes its root to bind, or from bind on an
 * existing tree. bind searches for each id in field order, stops at the first absent one and
 * throws a NullPointerException naming it. A returned binding therefore has every field set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * A view binding class for the layout R.layout.activity_shi_ci_detail.
 */
public final class ActivityShiCiDetailBinding implements ViewBinding {
  /**
   * The root view itself; bind casts it to ConstraintLayout only after all twelve lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView shiciDetailAuthor;

  @NonNull
  public final ImageView shiciDetailBack;

  @NonNull
  public final TextView shiciDetailContent;

  @NonNull
  public final ImageView shiciDetailFy;

  /**
   * A Guideline carries an id like any other view, so it is found the same way and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline shiciDetailGuideline;

  /**
   * A nested ConstraintLayout distinct from the root; bind finds it by its own id rather than
   * reusing the root.
   */
  @NonNull
  public final ConstraintLayout shiciDetailTab;

  @NonNull
  public final TextView shiciDetailTitle;

  @NonNull
  public final TextView shiciDetailType;

  @NonNull
  public final ImageView shiciDetailYy;

  @NonNull
  public final ImageView shiciDetailZs;

  @NonNull
  public final ImageView shiciDetailZw;

  /**
   * Private: the only caller is bind, after every argument has passed its null check.
   */
  private ActivityShiCiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull TextView shiciDetailAuthor,
      @NonNull ImageView shiciDetailBack, @NonNull TextView shiciDetailContent,
      @NonNull ImageView shiciDetailFy, @NonNull Guideline shiciDetailGuideline,
      @NonNull ConstraintLayout shiciDetailTab, @NonNull TextView shiciDetailTitle,
      @NonNull TextView shiciDetailType, @NonNull ImageView shiciDetailYy,
      @NonNull ImageView shiciDetailZs, @NonNull ImageView shiciDetailZw) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.shiciDetailAuthor = shiciDetailAuthor;
    this.shiciDetailBack = shiciDetailBack;
    this.shiciDetailContent = shiciDetailContent;
    this.shiciDetailFy = shiciDetailFy;
    this.shiciDetailGuideline = shiciDetailGuideline;
    this.shiciDetailTab = shiciDetailTab;
    this.shiciDetailTitle = shiciDetailTitle;
    this.shiciDetailType = shiciDetailType;
    this.shiciDetailYy = shiciDetailYy;
    this.shiciDetailZs = shiciDetailZs;
    this.shiciDetailZw = shiciDetailZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiCiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true, the
   * root is added to the parent afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityShiCiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_shi_ci_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiCiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters only for the error. With scrollView2 found and shici_detail_author missing,
      // the break leaves id at shici_detail_author, and the ten later ids are never searched.
      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shici_detail_author;
      TextView shiciDetailAuthor = rootView.findViewById(id);
      if (shiciDetailAuthor == null) {
        break missingId;
      }

      id = R.id.shici_detail_back;
      ImageView shiciDetailBack = rootView.findViewById(id);
      if (shiciDetailBack == null) {
        break missingId;
      }

      id = R.id.shici_detail_content;
      TextView shiciDetailContent = rootView.findViewById(id);
      if (shiciDetailContent == null) {
        break missingId;
      }

      id = R.id.shici_detail_fy;
      ImageView shiciDetailFy = rootView.findViewById(id);
      if (shiciDetailFy == null) {
        break missingId;
      }

      id = R.id.shici_detail_guideline;
      Guideline shiciDetailGuideline = rootView.findViewById(id);
      if (shiciDetailGuideline == null) {
        break missingId;
      }

      id = R.id.shici_detail_tab;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout shiciDetailTab = rootView.findViewById(id);
      if (shiciDetailTab == null) {
        break missingId;
      }

      id = R.id.shici_detail_title;
      TextView shiciDetailTitle = rootView.findViewById(id);
      if (shiciDetailTitle == null) {
        break missingId;
      }

      id = R.id.shici_detail_type;
      TextView shiciDetailType = rootView.findViewById(id);
      if (shiciDetailType == null) {
        break missingId;
      }

      id = R.id.shici_detail_yy;
      ImageView shiciDetailYy = rootView.findViewById(id);
      if (shiciDetailYy == null) {
        break missingId;
      }

      id = R.id.shici_detail_zs;
      ImageView shiciDetailZs = rootView.findViewById(id);
      if (shiciDetailZs == null) {
        break missingId;
      }

      id = R.id.shici_detail_zw;
      ImageView shiciDetailZw = rootView.findViewById(id);
      if (shiciDetailZw == null) {
        break missingId;
      }

      return new ActivityShiCiDetailBinding((ConstraintLayout) rootView, scrollView2,
          shiciDetailAuthor, shiciDetailBack, shiciDetailContent, shiciDetailFy,
          shiciDetailGuideline, shiciDetailTab, shiciDetailTitle, shiciDetailType, shiciDetailYy,
          shiciDetailZs, shiciDetailZw);
    }
    // Builds the message from the id's full resource name rather than its number, so the text
    // reads like package:id/shici_detail_zw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
