/*
 * Binds item_rem_mid, a ConstraintLayout root holding one RecyclerView exposed as homeRv. inflate
 * parses the layout, optionally attaches it, and passes it to bind, which finds homeRv by id or
 * throws a NullPointerException with that id's resource name.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRemMidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRv;

  private ItemRemMidBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView homeRv) {
    this.rootView = rootView;
    this.homeRv = homeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rem_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemMidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.homeRv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, the type getRoot returns; any other
      // root type throws ClassCastException.
      return new ItemRemMidBinding((ConstraintLayout) rootView, homeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
