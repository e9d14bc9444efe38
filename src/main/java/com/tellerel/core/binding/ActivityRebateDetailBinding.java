/*
 * Gives typed access to the nine required views of the activity_rebate_detail layout, under a
 * RelativeLayout root. inflate builds that layout and defers to bind, which resolves each ID in
 * turn. bind returns an instance only when every view exists, and otherwise throws
 * NullPointerException carrying the first missing ID.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityRebateDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView awardExplain;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView grantMode;

  @NonNull
  public final TextView rebateRemark;

  /**
   * Looked up by the ID replyBtn.
   */
  @NonNull
  public final TextView replyButton;

  @NonNull
  public final TextView time;

  /**
   * Project TitleView from the uis package, found at titleView.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this constructor, after confirming every view is present.
   */
  private ActivityRebateDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView awardExplain, @NonNull ImageView gameIcon, @NonNull TextView gameName,
      @NonNull TextView grantMode, @NonNull TextView rebateRemark, @NonNull TextView replyButton,
      @NonNull TextView time, @NonNull TitleView titleView) {
    this.root = rootView;
    this.amount = amount;
    this.awardExplain = awardExplain;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.grantMode = grantMode;
    this.rebateRemark = rebateRemark;
    this.replyButton = replyButton;
    this.time = time;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies matching LayoutParams without attaching, which keeps the
    // returned root the inflated layout. Attaching is then done by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rebate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebateDetailBinding bind(@NonNull View rootView) {
    // The current lookup ID lives in id, so a break from the block below leaves the failing ID in
    // it.
    int id;
    // Order matters only for reporting: the first null in this sequence decides which ID the
    // exception names.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.awardExplain;
      TextView awardExplain = rootView.findViewById(id);
      if (awardExplain == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.grantMode;
      TextView grantMode = rootView.findViewById(id);
      if (grantMode == null) {
        break missingId;
      }

      id = R.id.rebateRemark;
      TextView rebateRemark = rootView.findViewById(id);
      if (rebateRemark == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      TextView replyButton = rootView.findViewById(id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRebateDetailBinding((RelativeLayout) rootView, amount, awardExplain,
          gameIcon, gameName, grantMode, rebateRemark, replyButton, time, titleView);
    }
    // The readable resource name goes into the message; the thrown type is NullPointerException,
    // not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
