/*
 * Typed access to the twelve text and image views of the activity_book_detail layout. inflate
 * builds the layout and passes its root to bind, which looks each view up by id in a fixed order
 * and stops at the first one that is missing. The private constructor stores every view once in
 * final fields, so a binding that is returned never holds a null view. getRoot gives back the same
 * root that bind received.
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

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookDetailAuthor;

  @NonNull
  public final ImageView bookDetailBack;

  @NonNull
  public final TextView bookDetailCatalog;

  @NonNull
  public final ImageView bookDetailCatalogBg;

  @NonNull
  public final ImageView bookDetailCollect;

  @NonNull
  public final ImageView bookDetailImg;

  @NonNull
  public final TextView bookDetailIntro;

  @NonNull
  public final TextView bookDetailRead;

  @NonNull
  public final TextView bookDetailTitle;

  @NonNull
  public final TextView bookDetailTopTitle;

  @NonNull
  public final TextView bookDetailUpdateTime;

  /**
   * The field name mirrors the id R.id.textView as it stands in the layout.
   */
  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookDetailAuthor, @NonNull ImageView bookDetailBack,
      @NonNull TextView bookDetailCatalog, @NonNull ImageView bookDetailCatalogBg,
      @NonNull ImageView bookDetailCollect, @NonNull ImageView bookDetailImg,
      @NonNull TextView bookDetailIntro, @NonNull TextView bookDetailRead,
      @NonNull TextView bookDetailTitle, @NonNull TextView bookDetailTopTitle,
      @NonNull TextView bookDetailUpdateTime, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bookDetailAuthor = bookDetailAuthor;
    this.bookDetailBack = bookDetailBack;
    this.bookDetailCatalog = bookDetailCatalog;
    this.bookDetailCatalogBg = bookDetailCatalogBg;
    this.bookDetailCollect = bookDetailCollect;
    this.bookDetailImg = bookDetailImg;
    this.bookDetailIntro = bookDetailIntro;
    this.bookDetailRead = bookDetailRead;
    this.bookDetailTitle = bookDetailTitle;
    this.bookDetailTopTitle = bookDetailTopTitle;
    this.bookDetailUpdateTime = bookDetailUpdateTime;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the parent can still provide layout params,
    // and attachment happens separately through addView. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. id always holds the last id
    // tried, so after a break it is the missing view's id, and getResourceName turns it into the
    // name shown in the exception.
    missingId: {
      id = R.id.book_detail_author;
      TextView bookDetailAuthor = rootView.findViewById(id);
      if (bookDetailAuthor == null) {
        break missingId;
      }

      id = R.id.book_detail_back;
      ImageView bookDetailBack = rootView.findViewById(id);
      if (bookDetailBack == null) {
        break missingId;
      }

      id = R.id.book_detail_catalog;
      TextView bookDetailCatalog = rootView.findViewById(id);
      if (bookDetailCatalog == null) {
        break missingId;
      }

      id = R.id.book_detail_catalog_bg;
      ImageView bookDetailCatalogBg = rootView.findViewById(id);
      if (bookDetailCatalogBg == null) {
        break missingId;
      }

      id = R.id.book_detail_collect;
      ImageView bookDetailCollect = rootView.findViewById(id);
      if (bookDetailCollect == null) {
        break missingId;
      }

      id = R.id.book_detail_img;
      ImageView bookDetailImg = rootView.findViewById(id);
      if (bookDetailImg == null) {
        break missingId;
      }

      id = R.id.book_detail_intro;
      TextView bookDetailIntro = rootView.findViewById(id);
      if (bookDetailIntro == null) {
        break missingId;
      }

      id = R.id.book_detail_read;
      TextView bookDetailRead = rootView.findViewById(id);
      if (bookDetailRead == null) {
        break missingId;
      }

      id = R.id.book_detail_title;
      TextView bookDetailTitle = rootView.findViewById(id);
      if (bookDetailTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_top_title;
      TextView bookDetailTopTitle = rootView.findViewById(id);
      if (bookDetailTopTitle == null) {
        break missingId;
      }

      id = R.id.book_detail_update_time;
      TextView bookDetailUpdateTime = rootView.findViewById(id);
      if (bookDetailUpdateTime == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twelve views were found.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, bookDetailAuthor,
          bookDetailBack, bookDetailCatalog, bookDetailCatalogBg, bookDetailCollect, bookDetailImg,
          bookDetailIntro, bookDetailRead, bookDetailTitle, bookDetailTopTitle, bookDetailUpdateTime,
          textView);
    }
    // This point is reached only through a break. A layout without book_detail_collect, for
    // example, fails with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
