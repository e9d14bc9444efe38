/*
 * Binds a fragment layout whose only required child is a RecyclerView under a RelativeLayout root.
 * inflate builds the tree, and bind looks up that one id, throwing with its resource name when it
 * is absent.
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

public final class FragmentMyReservationGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the lookup happens in this class; no adapter or layout manager is set on this
   * RecyclerView here.
   */
  @NonNull
  public final RecyclerView playGameRecyclerView;

  private FragmentMyReservationGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView playGameRecyclerView) {
    this.rootView = rootView;
    this.playGameRecyclerView = playGameRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReservationGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReservationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_reservation_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReservationGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.playGameRv;
      RecyclerView playGameRecyclerView = rootView.findViewById(id);
      if (playGameRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMyReservationGameBinding((RelativeLayout) rootView, playGameRecyclerView);
    }
    // With a single lookup, reaching this line always means playGameRv was absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
