/*
 * Wraps a list-item layout rooted at a LinearLayout and exposes typed references to its icon, text
 * fields, tag views and an inner row. inflate creates the layout and passes its root to bind. bind
 * resolves each child by id and fails with a NullPointerException naming the first missing one.
 * linLayout is not looked up: it is the root itself.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.RadiusImageView;

public final class FragSortRightItemFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bq;

  @NonNull
  public final TextView bq1;

  @NonNull
  public final TextView bq2;

  @NonNull
  public final TextView bq3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameOne;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final RadiusImageView iconImg;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns both from the root
   * view.
   */
  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvGameType;

  /**
   * Only bind constructs this, so every argument has already been checked for null.
   */
  private FragSortRightItemFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bq,
      @NonNull TextView bq1, @NonNull TextView bq2, @NonNull TextView bq3, @NonNull TextView desc,
      @NonNull TextView gameName, @NonNull LinearLayout gameOne, @NonNull TextView gameSize,
      @NonNull RadiusImageView iconImg, @NonNull LinearLayout linLayout,
      @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.bq = bq;
    this.bq1 = bq1;
    this.bq2 = bq2;
    this.bq3 = bq3;
    this.desc = desc;
    this.gameName = gameName;
    this.gameOne = gameOne;
    this.gameSize = gameSize;
    this.iconImg = iconImg;
    this.linLayout = linLayout;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSortRightItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSortRightItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent, when given, only supplies layout params.
    // addView below attaches the view only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_sort_right_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSortRightItemFourBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that leaving the block by break lets the code
    // after it report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.bq;
      LinearLayout bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.bq1;
      TextView bq1 = rootView.findViewById(id);
      if (bq1 == null) {
        break missingId;
      }

      id = R.id.bq2;
      TextView bq2 = rootView.findViewById(id);
      if (bq2 == null) {
        break missingId;
      }

      id = R.id.bq3;
      TextView bq3 = rootView.findViewById(id);
      if (bq3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_one;
      LinearLayout gameOne = rootView.findViewById(id);
      if (gameOne == null) {
        break missingId;
      }

      id = R.id.gameSize;
      TextView gameSize = rootView.findViewById(id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.icon_img;
      RadiusImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root is used directly, so linLayout
      // can never be missing and id stays unchanged. If the root is not a LinearLayout, this cast
      // throws a ClassCastException before tvGameType is checked.
      LinearLayout linLayout = (LinearLayout) rootView;

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      return new FragSortRightItemFourBinding((LinearLayout) rootView, bq, bq1, bq2, bq3, desc, gameName,
          gameOne, gameSize, iconImg, linLayout, tvGameType);
    }
    // Reports the first missing view in lookup order by its full resource name. The lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
