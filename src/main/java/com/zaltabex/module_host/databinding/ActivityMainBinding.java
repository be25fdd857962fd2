/*
 * Binds the activity_main layout: it inflates the layout, looks up the six required views by id
 * and keeps them in final fields next to the RelativeLayout root. The inflate overloads end in
 * bind, which throws a NullPointerException naming the first view it cannot find.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton mainRbBookrack;

  @NonNull
  public final RadioButton mainRbIndex;

  @NonNull
  public final RadioButton mainRbPoem;

  @NonNull
  public final RadioButton mainRbWode;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final ViewPager2 mainVp2;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton mainRbBookrack, @NonNull RadioButton mainRbIndex,
      @NonNull RadioButton mainRbPoem, @NonNull RadioButton mainRbWode,
      @NonNull RadioGroup mainRg, @NonNull ViewPager2 mainVp2) {
    this.rootView = rootView;
    this.mainRbBookrack = mainRbBookrack;
    this.mainRbIndex = mainRbIndex;
    this.mainRbPoem = mainRbPoem;
    this.mainRbWode = mainRbWode;
    this.mainRg = mainRg;
    this.mainVp2 = mainVp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the first missing view, and getResourceName below turns it into a readable name for the
    // exception.
    missingId: {
      id = R.id.main_rb_bookrack;
      RadioButton mainRbBookrack = rootView.findViewById(id);
      if (mainRbBookrack == null) {
        break missingId;
      }

      id = R.id.main_rb_index;
      RadioButton mainRbIndex = rootView.findViewById(id);
      if (mainRbIndex == null) {
        break missingId;
      }

      id = R.id.main_rb_poem;
      RadioButton mainRbPoem = rootView.findViewById(id);
      if (mainRbPoem == null) {
        break missingId;
      }

      id = R.id.main_rb_wode;
      RadioButton mainRbWode = rootView.findViewById(id);
      if (mainRbWode == null) {
        break missingId;
      }

      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.main_vp2;
      ViewPager2 mainVp2 = rootView.findViewById(id);
      if (mainVp2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, and a different root
      // throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, mainRbBookrack, mainRbIndex,
          mainRbPoem, mainRbWode, mainRg, mainVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
