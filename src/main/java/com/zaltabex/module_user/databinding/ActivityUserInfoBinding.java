/*
 * Gives typed access to the user-info screen's views: three Buttons, a MyActionBar, three
 * RelativeLayouts, five TextViews and a CircleImageView under a ConstraintLayout root. The inflate
 * overloads create the layout and delegate to bind. bind can also wrap a root inflated elsewhere,
 * as long as that root contains all thirteen IDs. Resolution stops at the first absent child and
 * throws with its resource name, so a successful call always yields a binding whose thirteen
 * public fields each refer to a view found under that root.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final MyActionBar myActionBar;

  /**
   * Declared as a Button, matching the lookup in bind. The view under this ID in the layout must
   * be a Button or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvInfoDownload;

  /**
   * Typed as a RelativeLayout container rather than a TextView, so the layout must declare a
   * RelativeLayout or a subclass under this ID.
   */
  @NonNull
  public final RelativeLayout tvOpenVip;

  @NonNull
  public final TextView tvShardId;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final RelativeLayout vipDayContainer;

  @NonNull
  public final RelativeLayout vipLevelContainer;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteUser, @NonNull Button btnLoginOut, @NonNull MyActionBar myActionBar,
      @NonNull Button tvInfoDownload, @NonNull RelativeLayout tvOpenVip,
      @NonNull TextView tvShardId, @NonNull TextView tvTips, @NonNull TextView tvUserName,
      @NonNull TextView tvVipDay, @NonNull TextView tvVipLevel, @NonNull CircleImageView userHead,
      @NonNull RelativeLayout vipDayContainer, @NonNull RelativeLayout vipLevelContainer) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.btnLoginOut = btnLoginOut;
    this.myActionBar = myActionBar;
    this.tvInfoDownload = tvInfoDownload;
    this.tvOpenVip = tvOpenVip;
    this.tvShardId = tvShardId;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvVipDay = tvVipDay;
    this.tvVipLevel = tvVipLevel;
    this.userHead = userHead;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off gives the root the parent's layout
    // parameters. Actual attachment is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the first view that was not found.
    // For example, if myActionBar is missing, both delete and logout buttons resolve first and id
    // equals R.id.myActionBar when control leaves the block.
    missingId: {
      id = R.id.btnDeleteUser;
      Button btnDeleteUser = rootView.findViewById(id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      Button btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // The layout must declare MyActionBar or a subclass under this ID for the implicit cast from
      // findViewById to succeed. A plain View there would throw ClassCastException, not the
      // missing-view exception.
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvInfoDownload;
      Button tvInfoDownload = rootView.findViewById(id);
      if (tvInfoDownload == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      RelativeLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvShardId;
      TextView tvShardId = rootView.findViewById(id);
      if (tvShardId == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipDay;
      TextView tvVipDay = rootView.findViewById(id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.userHead;
      // The lookup works like the platform views above; the CircleImageView type matters only for
      // the implicit cast on assignment.
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.vipDayContainer;
      RelativeLayout vipDayContainer = rootView.findViewById(id);
      if (vipDayContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      RelativeLayout vipLevelContainer = rootView.findViewById(id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the root
      // passed to bind to be a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnDeleteUser, btnLoginOut,
          myActionBar, tvInfoDownload, tvOpenVip, tvShardId, tvTips, tvUserName, tvVipDay,
          tvVipLevel, userHead, vipDayContainer, vipLevelContainer);
    }
    // Only a break reaches here. The message carries the full resource name of the first missing
    // ID, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
