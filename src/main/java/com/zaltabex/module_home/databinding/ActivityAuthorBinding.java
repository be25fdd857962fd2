/*
 * Typed access to the back image, the RecyclerView and the title of the activity_author layout.
 * inflate builds the layout and hands its root to bind, which looks up each view by id and throws
 * if any is absent. The fields are final and set only in the private constructor, so a binding
 * always holds all three views.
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

public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorBack;

  @NonNull
  public final RecyclerView authorRv;

  @NonNull
  public final TextView authorTitle;

  private ActivityAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorBack, @NonNull RecyclerView authorRv,
      @NonNull TextView authorTitle) {
    this.rootView = rootView;
    this.authorBack = authorBack;
    this.authorRv = authorRv;
    this.authorTitle = authorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent still supply layout params while attachment is done by addView
    // below; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view that was not
    // found, and that resource name goes into the exception message.
    missingId: {
      id = R.id.author_back;
      ImageView authorBack = rootView.findViewById(id);
      if (authorBack == null) {
        break missingId;
      }

      id = R.id.author_rv;
      RecyclerView authorRv = rootView.findViewById(id);
      if (authorRv == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = rootView.findViewById(id);
      if (authorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthorBinding((ConstraintLayout) rootView, authorBack, authorRv,
          authorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
