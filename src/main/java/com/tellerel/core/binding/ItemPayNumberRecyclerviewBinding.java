/*
 * Wraps an inflated item_pay_number_recyclerview tree, rooted at a LinearLayout, and exposes its
 * single RecyclerView child as numRv. bind throws NullPointerException naming the id when that
 * child is absent, and both inflate overloads route through bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import androidx.viewbinding.ViewBinding;

public final class ItemPayNumberRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView numRv;

  /**
   * Private, so bind is the only way to get an instance with a non-null numRv.
   */
  private ItemPayNumberRecyclerviewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView numRv) {
    this.root = root;
    this.numRv = numRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPayNumberRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNumberRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated view as the result; addView attaches it only when
    // asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_number_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNumberRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.numRv;
      // A view under numRv that is not a RecyclerView throws ClassCastException here rather than
      // the missing-view error.
      RecyclerView numRv = rootView.findViewById(id);
      if (numRv == null) {
        break missingId;
      }

      // The root is cast only after numRv is found, so a non-LinearLayout root fails with
      // ClassCastException at this point.
      return new ItemPayNumberRecyclerviewBinding((LinearLayout) rootView, numRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
