/*
 * Typed access to the back image, the RecyclerView and the title of the activity_book_list layout.
 * Callers can either call inflate, which creates the layout and forwards its root to bind, or call
 * bind directly on an existing root. Both paths end in the same lookup, which either returns a
 * complete binding or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookListBack;

  @NonNull
  public final RecyclerView bookListRv;

  @NonNull
  public final TextView bookListTitle;

  /**
   * Private, so instances come only from bind, which passes views that were all found.
   */
  private ActivityBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookListBack, @NonNull RecyclerView bookListRv,
      @NonNull TextView bookListTitle) {
    this.rootView = rootView;
    this.bookListBack = bookListBack;
    this.bookListRv = bookListRv;
    this.bookListTitle = bookListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches by hand; a null parent combined with attachToParent
    // true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the thrown message
    // names whichever bookList_ id is absent.
    missingId: {
      id = R.id.bookList_back;
      ImageView bookListBack = rootView.findViewById(id);
      if (bookListBack == null) {
        break missingId;
      }

      id = R.id.bookList_rv;
      RecyclerView bookListRv = rootView.findViewById(id);
      if (bookListRv == null) {
        break missingId;
      }

      id = R.id.bookList_title;
      TextView bookListTitle = rootView.findViewById(id);
      if (bookListTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityBookListBinding((ConstraintLayout) rootView, bookListBack, bookListRv,
          bookListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
