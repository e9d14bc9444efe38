/*
 * Gives typed access to the views of the activity_notice layout: a ConstraintLayout root with a
 * SmartRefreshLayout, a RecyclerView, a TitleView and a TextView. The inflate overloads inflate
 * the layout and hand the root to bind, which finds the four children in a fixed order. If any
 * child is missing, no instance is built; a NullPointerException names the id that was not found.
 * The fields are final and are set once in the private constructor.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHistory;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleView titleView, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the parent only provides layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The refresh layout is found by the id root, not by an id that matches its field name, so
      // renaming that id in the layout breaks this lookup.
      id = R.id.root;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, which also makes it the type
      // that getRoot returns.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          titleView, tvHistory);
    }
    // id still holds the lookup that failed, so the message names that view; with both rvList and
    // tvHistory missing, only rvList is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
