/*
 * Binds the activity_my_voucher layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * TitleView and a RecyclerView. bind fetches each child by id, and both inflate methods end in
 * bind. A missing child stops binding with a NullPointerException that names the first absent id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the activity_my_voucher layout.
 */
public final class ActivityMyVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this is the child with id root, not the layout root; getRoot returns the
   * RelativeLayout held in rootView instead.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView vouRv;

  private ActivityMyVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout root, @NonNull TitleView titleView,
      @NonNull RecyclerView vouRv) {
    this.rootView = rootView;
    this.root = root;
    this.titleView = titleView;
    this.vouRv = vouRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. When attachToParent
    // is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order root, titleView, vouRv, and id is updated before each one so the
      // throw below names whichever lookup failed first.
      id = R.id.root;
      SmartRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vouRv;
      RecyclerView vouRv = rootView.findViewById(id);
      if (vouRv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all three lookups succeed.
      return new ActivityMyVoucherBinding((RelativeLayout) rootView, root, titleView, vouRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
