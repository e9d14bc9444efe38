/*
 * Wraps the notice-detail screen's inflated view tree and keeps typed references to a TitleView
 * and three TextViews, so callers need no further findViewById calls. Either inflate method builds
 * the tree and passes it to bind, which resolves the four ids in a fixed order and builds the
 * object. bind also works on a tree inflated elsewhere.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityNoticedetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final TextView timeText;

  private ActivityNoticedetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView contentText,
      @NonNull TextView noticeTitleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentText = contentText;
    this.noticeTitleText = noticeTitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params that match it, and attaching
    // is left to the next step. Setting attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_noticedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticedetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView noticeTitleText = rootView.findViewById(id);
      if (noticeTitleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ActivityNoticedetailBinding((LinearLayout) rootView, titleView, contentText,
          noticeTitleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
