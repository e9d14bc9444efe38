/*
 * Gives typed access to the fragment_my_collent_game layout: a LinearLayout root holding one
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * list by id, and if it is absent throws a NullPointerException with that id's resource name
 * instead of building an instance.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentMyCollentGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colGameRv;

  /**
   * Private; bind is the only caller and passes a list it has already found.
   */
  private FragmentMyCollentGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colGameRv) {
    this.rootView = rootView;
    this.colGameRv = colGameRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_collent_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.colGameRv;
      RecyclerView colGameRv = rootView.findViewById(id);
      if (colGameRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMyCollentGameBinding((LinearLayout) rootView, colGameRv);
    }
    // With a single lookup, this path can only name colGameRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
