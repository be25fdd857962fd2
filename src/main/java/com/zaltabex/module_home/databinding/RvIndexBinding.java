/*
 * Binds the rv_index layout. inflate builds it, and bind finds the background image, the content
 * text and the title text by ID, then returns a holder whose fields do not change. If any of the
 * three is absent, bind throws NullPointerException carrying that view's resource name.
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

public final class RvIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rvIndexBg;

  @NonNull
  public final TextView rvIndexContent;

  @NonNull
  public final TextView rvIndexTitle;

  private RvIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rvIndexBg,
      @NonNull TextView rvIndexContent, @NonNull TextView rvIndexTitle) {
    this.rootView = rootView;
    this.rvIndexBg = rvIndexBg;
    this.rvIndexContent = rvIndexContent;
    this.rvIndexTitle = rvIndexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order background, content, title; the first null ends the block with id
      // still holding that view's ID.
      id = R.id.rv_index_bg;
      ImageView rvIndexBg = rootView.findViewById(id);
      if (rvIndexBg == null) {
        break missingId;
      }

      id = R.id.rv_index_content;
      TextView rvIndexContent = rootView.findViewById(id);
      if (rvIndexContent == null) {
        break missingId;
      }

      id = R.id.rv_index_title;
      TextView rvIndexTitle = rootView.findViewById(id);
      if (rvIndexTitle == null) {
        break missingId;
      }

      return new RvIndexBinding((ConstraintLayout) rootView, rvIndexBg, rvIndexContent,
          rvIndexTitle);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
