/*
 * Binds the voice-screen layout: the inflate overloads inflate it and pass the root to bind, which
 * alone finds the one button and one text field by ID and wraps them with the root LinearLayout. A
 * missing view stops binding with a NullPointerException naming that ID, so a layout edit that
 * drops either ID fails here, not at first use.
 */
package com.sydalix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydalix.yuyin.R;

/**
 * A view binding class for the layout R.layout.module_xunfei_yuyin_xukun_activity_voice.
 */
public final class ModuleXunfeiYuyinXukunActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHecheng;

  @NonNull
  public final EditText etContent;

  private ModuleXunfeiYuyinXukunActivityVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHecheng, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.btnHecheng = btnHecheng;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleXunfeiYuyinXukunActivityVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleXunfeiYuyinXukunActivityVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root separately, so the same returned root goes through bind
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.module_xunfei_yuyin_xukun_activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleXunfeiYuyinXukunActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.btn_hecheng;
      Button btnHecheng = rootView.findViewById(id);
      if (btnHecheng == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      return new ModuleXunfeiYuyinXukunActivityVoiceBinding((LinearLayout) rootView, btnHecheng,
          etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
