/*
 * Holds typed references to the views of the chapter content layout, so callers can reach them
 * without doing their own lookups. An instance comes either from inflate, which builds the view
 * tree and hands its root to bind, or from bind on a tree that already exists. bind looks up each
 * required id under the root in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, so a returned binding has every field set and non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * A view binding class for the layout R.layout.activity_chapter_content.
 */
public final class ActivityChapterContentBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object as chapterContentBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterContent;

  @NonNull
  public final ImageView chapterContentBack;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout chapterContentBg;

  @NonNull
  public final LinearLayout chapterContentLl;

  @NonNull
  public final ScrollView chapterContentSv;

  @NonNull
  public final TextView chapterContentTitle;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ConstraintLayout contentSelect;

  @NonNull
  public final TextView contentSelectNext;

  @NonNull
  public final TextView contentSelectUp;

  @NonNull
  public final TextView tvBackground;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityChapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterContent, @NonNull ImageView chapterContentBack,
      @NonNull ConstraintLayout chapterContentBg, @NonNull LinearLayout chapterContentLl,
      @NonNull ScrollView chapterContentSv, @NonNull TextView chapterContentTitle,
      @NonNull TextView chapterName, @NonNull ImageView color1, @NonNull ImageView color2,
      @NonNull ImageView color3, @NonNull ImageView color4, @NonNull Guideline contentGuideline,
      @NonNull ConstraintLayout contentSelect, @NonNull TextView contentSelectNext,
      @NonNull TextView contentSelectUp, @NonNull TextView tvBackground) {
    this.rootView = rootView;
    this.chapterContent = chapterContent;
    this.chapterContentBack = chapterContentBack;
    this.chapterContentBg = chapterContentBg;
    this.chapterContentLl = chapterContentLl;
    this.chapterContentSv = chapterContentSv;
    this.chapterContentTitle = chapterContentTitle;
    this.chapterName = chapterName;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.contentGuideline = contentGuideline;
    this.contentSelect = contentSelect;
    this.contentSelectNext = contentSelectNext;
    this.contentSelectUp = contentSelectUp;
    this.tvBackground = tvBackground;
  }

  /**
   * Returns the root held since construction: either the view inflate created or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
   * params from, and the view is left detached.
   */
  @NonNull
  public static ActivityChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only to supply layout params; attaching is done by
   * hand afterwards. attachToParent set to true therefore needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static ActivityChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_chapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because it is cast below. That cast runs after the first
   * two lookups, so any other root type throws ClassCastException there instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityChapterContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, with
      // chapter_content and chapter_content_back present but chapter_content_ll absent, id still
      // holds chapter_content_ll when the block is left, and the message names it even if later
      // views are missing too.
      id = R.id.chapter_content;
      TextView chapterContent = rootView.findViewById(id);
      if (chapterContent == null) {
        break missingId;
      }

      id = R.id.chapter_content_back;
      ImageView chapterContentBack = rootView.findViewById(id);
      if (chapterContentBack == null) {
        break missingId;
      }

      // No search here: the root itself serves as this view.
      ConstraintLayout chapterContentBg = (ConstraintLayout) rootView;

      id = R.id.chapter_content_ll;
      LinearLayout chapterContentLl = rootView.findViewById(id);
      if (chapterContentLl == null) {
        break missingId;
      }

      id = R.id.chapter_content_sv;
      ScrollView chapterContentSv = rootView.findViewById(id);
      if (chapterContentSv == null) {
        break missingId;
      }

      id = R.id.chapter_content_title;
      TextView chapterContentTitle = rootView.findViewById(id);
      if (chapterContentTitle == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.color_1;
      ImageView color1 = rootView.findViewById(id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      ImageView color2 = rootView.findViewById(id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      ImageView color3 = rootView.findViewById(id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_4;
      ImageView color4 = rootView.findViewById(id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.content_guideline;
      Guideline contentGuideline = rootView.findViewById(id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.content_select;
      ConstraintLayout contentSelect = rootView.findViewById(id);
      if (contentSelect == null) {
        break missingId;
      }

      id = R.id.content_select_next;
      TextView contentSelectNext = rootView.findViewById(id);
      if (contentSelectNext == null) {
        break missingId;
      }

      id = R.id.content_select_up;
      TextView contentSelectUp = rootView.findViewById(id);
      if (contentSelectUp == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      return new ActivityChapterContentBinding((ConstraintLayout) rootView, chapterContent,
          chapterContentBack, chapterContentBg, chapterContentLl, chapterContentSv,
          chapterContentTitle, chapterName, color1, color2, color3, color4, contentGuideline,
          contentSelect, contentSelectNext, contentSelectUp, tvBackground);
    }
    // Reached only through a break, since a complete tree returns from inside the block. Turns the
    // failing id into its full resource name, of the form package:id/name, so the exception text
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
