/*
 * Wraps an inflated recyclerview layout, rooted at a LinearLayout, exposing an EditText, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads pass the root to bind. bind looks
 * the three children up in order and throws NullPointerException naming the first id that is
 * absent. Only after all three are found does the private constructor build the object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, with all three children non-null.
   */
  private RecyclerViewBinding(@NonNull LinearLayout root, @NonNull EditText queryEdit,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.queryEdit = queryEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the inflated view; addView attaches it on request, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // queryEdit is bound to the id edit_query; a missing view is reported under that id name.
      id = R.id.edit_query;
      EditText queryEdit = rootView.findViewById(id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is bound to the id root. Because findViewById also checks rootView itself, a
      // LinearLayout root carrying that id would be returned here and fail the SmartRefreshLayout
      // cast with ClassCastException.
      id = R.id.root;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a wrong root type is reported only
      // once every child is found.
      return new RecyclerViewBinding((LinearLayout) rootView, queryEdit, recyclerView, refreshLayout);
    }
    // Example: with edit_query found and recyclerView absent, id holds R.id.recyclerView and the
    // message names it; root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
