/*
 * Binds the rv_shici_author layout to its author text view and background image. inflate produces
 * the tree, and bind resolves both children by ID and wraps them with the root. If a child is
 * missing, bind throws NullPointerException naming the first one not found.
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

public final class RvShiciAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rvAuthor;

  @NonNull
  public final ImageView rvAuthorBg;

  private RvShiciAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rvAuthor,
      @NonNull ImageView rvAuthorBg) {
    this.rootView = rootView;
    this.rvAuthor = rvAuthor;
    this.rvAuthorBg = rvAuthorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvShiciAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShiciAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the view by hand when asked, so bind
    // sees the same kind of root on both paths.
    View root = inflater.inflate(R.layout.rv_shici_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShiciAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The author view is checked before the background, so a layout lacking both reports
      // rv_author.
      id = R.id.rv_author;
      TextView rvAuthor = rootView.findViewById(id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.rv_author_bg;
      ImageView rvAuthorBg = rootView.findViewById(id);
      if (rvAuthorBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is unchecked and throws ClassCastException
      // for any other type.
      return new RvShiciAuthorBinding((ConstraintLayout) rootView, rvAuthor, rvAuthorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
