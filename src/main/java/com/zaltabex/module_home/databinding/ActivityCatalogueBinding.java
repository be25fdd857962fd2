/*
 * Typed access to the two text views, the back image and the RecyclerView of the
 * activity_catalogue layout. inflate builds the layout and hands the root to bind. bind resolves
 * the four views by id in order and either returns a binding that holds all of them or throws
 * naming the first id that is absent. getRoot returns the same root view that bind received.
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

public final class ActivityCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.catalogue, a view separate from catalogueTitle.
   */
  @NonNull
  public final TextView catalogue;

  @NonNull
  public final ImageView catalogueBack;

  @NonNull
  public final RecyclerView catalogueRv;

  @NonNull
  public final TextView catalogueTitle;

  private ActivityCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogue, @NonNull ImageView catalogueBack,
      @NonNull RecyclerView catalogueRv, @NonNull TextView catalogueTitle) {
    this.rootView = rootView;
    this.catalogue = catalogue;
    this.catalogueBack = catalogueBack;
    this.catalogueRv = catalogueRv;
    this.catalogueTitle = catalogueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is a separate addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every findViewById, so on a break it still holds the failing id,
    // which getResourceName converts for the message. If the layout lacks catalogue_rv, for
    // example, the first two lookups succeed and the exception names catalogue_rv.
    missingId: {
      id = R.id.catalogue;
      TextView catalogue = rootView.findViewById(id);
      if (catalogue == null) {
        break missingId;
      }

      id = R.id.catalogue_back;
      ImageView catalogueBack = rootView.findViewById(id);
      if (catalogueBack == null) {
        break missingId;
      }

      id = R.id.catalogue_rv;
      RecyclerView catalogueRv = rootView.findViewById(id);
      if (catalogueRv == null) {
        break missingId;
      }

      id = R.id.catalogue_title;
      TextView catalogueTitle = rootView.findViewById(id);
      if (catalogueTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityCatalogueBinding((ConstraintLayout) rootView, catalogue, catalogueBack,
          catalogueRv, catalogueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
