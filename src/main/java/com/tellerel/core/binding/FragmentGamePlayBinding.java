/*
 * Binds a layout whose RelativeLayout root holds a single RecyclerView with id rebateRv. The
 * inflate overloads create the tree and bind checks for that list, so a binding always carries a
 * non-null rebateList.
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

public final class FragmentGamePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView rebateList;

  /**
   * Private, so instances come only from bind, which guarantees both arguments were found.
   */
  private FragmentGamePlayBinding(@NonNull RelativeLayout root, @NonNull RecyclerView rebateList) {
    this.root = root;
    this.rebateList = rebateList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // With only one required view, a missing rebateRv is the only way to reach the throw below.
      id = R.id.rebateRv;
      RecyclerView rebateList = rootView.findViewById(id);
      if (rebateList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentGamePlayBinding((RelativeLayout) rootView, rebateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
