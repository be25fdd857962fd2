/*
 * Gives typed access to four views of the activity_g_y_w_m layout: two text views and two image
 * views under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds
 * each view by id under that root and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * A view binding class for the layout R.layout.activity_g_y_w_m.
 */
public final class ActivityGYWMBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; any other root type throws ClassCastException
   * once all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView gywmIvBack;

  @NonNull
  public final ImageView icon;

  private ActivityGYWMBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVersion, @NonNull ImageView gywmIvBack, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.gywmIvBack = gywmIvBack;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGYWMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGYWMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the returned view is the layout root, not the parent. When
    // attachToParent is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_g_y_w_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGYWMBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked in this order: with appName present and appVersion missing, the error names
      // appVersion even if gywm_iv_back is missing too.
      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.gywm_iv_back;
      ImageView gywmIvBack = rootView.findViewById(id);
      if (gywmIvBack == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ActivityGYWMBinding((LinearLayout) rootView, appName, appVersion, gywmIvBack,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
