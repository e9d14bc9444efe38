/*
 * Wraps item_game_has_video, a layout whose root is a ConstraintLayout and which exposes no child
 * views, so the binding only holds and returns that root. inflate parses the layout and optionally
 * attaches it before bind wraps it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGameHasVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGameHasVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHasVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHasVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_has_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHasVideoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null rootView is rejected up front with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameHasVideoBinding((ConstraintLayout) rootView);
  }
}
