/*
 * Binds the item_rebate_list layout to its RelativeLayout root, a RecyclerView and a title
 * TextView. inflate builds the tree and passes its root to bind, which checks reListRv and then
 * title, throwing at the first one missing with its resource name.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemRebateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView reListView;

  @NonNull
  public final TextView titleText;

  private ItemRebateListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView reListView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.reListView = reListView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRebateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left without parent layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. A given parent only supplies layout parameters, and
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_rebate_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If reListRv is absent, the block is left before title is looked up, so the error names
    // reListRv even when both are missing.
    missingId: {
      id = R.id.reListRv;
      RecyclerView reListView = rootView.findViewById(id);
      if (reListView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // bind only finds reListView; it sets no adapter or layout manager. The cast needs a
      // RelativeLayout root.
      return new ItemRebateListBinding((RelativeLayout) rootView, reListView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
