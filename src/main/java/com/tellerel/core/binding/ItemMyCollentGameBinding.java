/*
 * Binds a layout that holds an ImageView and two TextViews under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the three ids in order and either builds
 * the binding or throws, naming the first missing id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemMyCollentGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is gameDetailText but the id is gameDetailTv, and any missing-view message uses the
   * id.
   */
  @NonNull
  public final TextView gameDetailText;

  @NonNull
  public final ImageView gameIconImage;

  @NonNull
  public final TextView gameNameText;

  private ItemMyCollentGameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gameDetailText, @NonNull ImageView gameIconImage,
      @NonNull TextView gameNameText) {
    this.rootView = rootView;
    this.gameDetailText = gameDetailText;
    this.gameIconImage = gameIconImage;
    this.gameNameText = gameNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout params without
   * adding it. Passing true adds it at once through addView, so the parent must then not be null.
   */
  @NonNull
  public static ItemMyCollentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collent_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollentGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.gameDetailTv;
      TextView gameDetailText = rootView.findViewById(id);
      if (gameDetailText == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIconImage = rootView.findViewById(id);
      if (gameIconImage == null) {
        break missingId;
      }

      // If both gameIcon and gameName are missing, gameIcon is reported, because it is checked
      // first.
      id = R.id.gameName;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new ItemMyCollentGameBinding((RelativeLayout) rootView, gameDetailText, gameIconImage,
          gameNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
