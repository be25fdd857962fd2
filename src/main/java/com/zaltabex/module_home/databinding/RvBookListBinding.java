/*
 * Binds the rv_book_list layout. inflate creates the tree and passes its root to bind, which finds
 * the four child views by ID and builds a holder whose fields do not change. Here the rvBookList
 * field is the root view itself, so getRoot and rvBookList return the same object, and any change
 * made through one shows through the other.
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

public final class RvBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rvBookList;

  @NonNull
  public final TextView rvBookListAuthor;

  @NonNull
  public final ImageView rvBookListCover;

  @NonNull
  public final TextView rvBookListIntro;

  @NonNull
  public final TextView rvBookListTitle;

  private RvBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rvBookList, @NonNull TextView rvBookListAuthor,
      @NonNull ImageView rvBookListCover, @NonNull TextView rvBookListIntro,
      @NonNull TextView rvBookListTitle) {
    this.rootView = rootView;
    this.rvBookList = rvBookList;
    this.rvBookListAuthor = rvBookListAuthor;
    this.rvBookListCover = rvBookListCover;
    this.rvBookListIntro = rvBookListIntro;
    this.rvBookListTitle = rvBookListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this ID, so it is taken directly by cast rather than through
      // findViewById; id is overwritten before any check, so this ID can never appear in the
      // missing-view message.
      id = R.id.rv_book_list;
      ConstraintLayout rvBookList = (ConstraintLayout) rootView;

      id = R.id.rv_book_list_author;
      // From here on, each lookup that returns null leaves the block with id set to that view's
      // ID. For example, a layout without rv_book_list_intro throws after author and cover were
      // found, and the message names the intro resource.
      TextView rvBookListAuthor = rootView.findViewById(id);
      if (rvBookListAuthor == null) {
        break missingId;
      }

      id = R.id.rv_book_list_cover;
      ImageView rvBookListCover = rootView.findViewById(id);
      if (rvBookListCover == null) {
        break missingId;
      }

      id = R.id.rv_book_list_intro;
      TextView rvBookListIntro = rootView.findViewById(id);
      if (rvBookListIntro == null) {
        break missingId;
      }

      id = R.id.rv_book_list_title;
      TextView rvBookListTitle = rootView.findViewById(id);
      if (rvBookListTitle == null) {
        break missingId;
      }

      return new RvBookListBinding((ConstraintLayout) rootView, rvBookList, rvBookListAuthor,
          rvBookListCover, rvBookListIntro, rvBookListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
