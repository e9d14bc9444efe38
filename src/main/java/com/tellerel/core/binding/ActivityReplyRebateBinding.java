/*
 * Turns the activity_reply_rebate layout into an object holding typed references to its eleven
 * named child views plus the RelativeLayout root. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each id once and hands the results to the private
 * constructor, so every instance has all eleven fields set. A missing view stops binding with a
 * NullPointerException naming that id, and a root of another type fails the RelativeLayout cast in
 * bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

/**
 * Binds the activity_reply_rebate layout, whose root must be a RelativeLayout; it includes a
 * custom TitleView from com.tellerel.core.uis.
 */
public final class ActivityReplyRebateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView gameDistricts;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout mid;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView roleNames;

  @NonNull
  public final TextView smallName;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as the project's TitleView, so bind's lookup is cast to that class; a different view
   * type carrying this id would fail the assignment with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityReplyRebateBinding(@NonNull RelativeLayout rootView, @NonNull TextView choose,
      @NonNull TextView endTime, @NonNull TextView gameDistricts, @NonNull ImageView gameIcon,
      @NonNull TextView gameName, @NonNull LinearLayout mid, @NonNull TextView reply,
      @NonNull TextView roleNames, @NonNull TextView smallName, @NonNull TextView timeTv,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.choose = choose;
    this.endTime = endTime;
    this.gameDistricts = gameDistricts;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.mid = mid;
    this.reply = reply;
    this.roleNames = roleNames;
    this.smallName = smallName;
    this.timeTv = timeTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's size and position attributes are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, while a
    // given parent is still used to build the root's layout params. Attaching is then done by hand
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyRebateBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.choose;
      TextView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.gameDistricts;
      TextView gameDistricts = rootView.findViewById(id);
      if (gameDistricts == null) {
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

      id = R.id.mid;
      LinearLayout mid = rootView.findViewById(id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.roleNames;
      TextView roleNames = rootView.findViewById(id);
      if (roleNames == null) {
        break missingId;
      }

      id = R.id.smallName;
      TextView smallName = rootView.findViewById(id);
      if (smallName == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to RelativeLayout comes last, so
      // a wrong root type is reported only after every child id was found.
      return new ActivityReplyRebateBinding((RelativeLayout) rootView, choose, endTime,
          gameDistricts, gameIcon, gameName, mid, reply, roleNames, smallName, timeTv, titleView);
    }
    // id still holds the lookup that failed, so the message names that view; a layout lacking
    // endTime yields "Missing required view with ID: " followed by a name of the form
    // package:id/endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
