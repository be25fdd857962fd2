/*
 * Binds the rv_chapter_content layout, exposing the chapter name and content text views, a
 * NestedScrollView and the root. inflate builds the tree and passes it to bind, which resolves the
 * children by ID and throws NullPointerException naming the first one absent. rvChapterContentCl
 * is not looked up because it is the root itself.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class RvChapterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rvChapterContent;

  /**
   * Points at the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rvChapterContentCl;

  @NonNull
  public final NestedScrollView rvChapterContentNsv;

  @NonNull
  public final TextView rvChapterName;

  private RvChapterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rvChapterContent, @NonNull ConstraintLayout rvChapterContentCl,
      @NonNull NestedScrollView rvChapterContentNsv, @NonNull TextView rvChapterName) {
    this.rootView = rootView;
    this.rvChapterContent = rvChapterContent;
    this.rvChapterContentCl = rvChapterContentCl;
    this.rvChapterContentNsv = rvChapterContentNsv;
    this.rvChapterName = rvChapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs inflation; the view is added by hand when attachToParent is true, so
    // bind always gets the detached-then-attached root the same way.
    View root = inflater.inflate(R.layout.rv_chapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChapterContentBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so the code after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.rv_chapter_content;
      TextView rvChapterContent = rootView.findViewById(id);
      if (rvChapterContent == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so id is not updated and no missing-view error
      // can name it; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rvChapterContentCl = (ConstraintLayout) rootView;

      id = R.id.rv_chapter_content_nsv;
      NestedScrollView rvChapterContentNsv = rootView.findViewById(id);
      if (rvChapterContentNsv == null) {
        break missingId;
      }

      id = R.id.rv_chapter_name;
      TextView rvChapterName = rootView.findViewById(id);
      if (rvChapterName == null) {
        break missingId;
      }

      return new RvChapterContentBinding((ConstraintLayout) rootView, rvChapterContent,
          rvChapterContentCl, rvChapterContentNsv, rvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
