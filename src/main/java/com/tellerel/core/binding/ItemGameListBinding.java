/*
 * Binds the item_game_list row layout to eleven typed child views plus its RelativeLayout root.
 * The layout's inflate overloads and bind work as in the other bindings. inflate creates the row
 * and forwards it to bind. bind resolves each id in a fixed sequence and constructs the instance
 * only when all are present, otherwise it throws with the first missing id's name. The nested
 * RecyclerView is handed out as found, with no adapter or layout manager set by this code.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bqLayout;

  /**
   * bind only locates this list; it shows nothing until the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView bqRecyclerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView gameAbbreviation;

  @NonNull
  public final TextView gameAbstract;

  @NonNull
  public final LinearLayout gameDetailLayout;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TextView gameTypeText;

  private ItemGameListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bqLayout,
      @NonNull RecyclerView bqRecyclerView, @NonNull TextView descText,
      @NonNull TextView gameAbbreviation, @NonNull TextView gameAbstract,
      @NonNull LinearLayout gameDetailLayout, @NonNull TextView gameName,
      @NonNull TextView gameSize, @NonNull ImageView iconImage, @NonNull ImageView numImage,
      @NonNull TextView gameTypeText) {
    this.rootView = rootView;
    this.bqLayout = bqLayout;
    this.bqRecyclerView = bqRecyclerView;
    this.descText = descText;
    this.gameAbbreviation = gameAbbreviation;
    this.gameAbstract = gameAbstract;
    this.gameDetailLayout = gameDetailLayout;
    this.gameName = gameName;
    this.gameSize = gameSize;
    this.iconImage = iconImage;
    this.numImage = numImage;
    this.gameTypeText = gameTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's own layout width and height attributes are not applied, which
    // matters for list items sized by their container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When used from a RecyclerView adapter, pass the RecyclerView as parent and false for
    // attachToParent, because RecyclerView adds item views itself and would fail on a view that
    // already has a parent.
    View root = inflater.inflate(R.layout.item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A break skips the constructor call and falls through to the exception below. For example, if
    // desc is present but gameAbstract is missing, id holds the gameAbstract id at the break.
    missingId: {
      id = R.id.bq;
      LinearLayout bqLayout = rootView.findViewById(id);
      if (bqLayout == null) {
        break missingId;
      }

      id = R.id.bqRv;
      RecyclerView bqRecyclerView = rootView.findViewById(id);
      if (bqRecyclerView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.gameAbbreviation;
      TextView gameAbbreviation = rootView.findViewById(id);
      if (gameAbbreviation == null) {
        break missingId;
      }

      id = R.id.gameAbstract;
      TextView gameAbstract = rootView.findViewById(id);
      if (gameAbstract == null) {
        break missingId;
      }

      id = R.id.gameDetail;
      LinearLayout gameDetailLayout = rootView.findViewById(id);
      if (gameDetailLayout == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameSizez;
      TextView gameSize = rootView.findViewById(id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.numImg;
      ImageView numImage = rootView.findViewById(id);
      if (numImage == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameTypeText = rootView.findViewById(id);
      if (gameTypeText == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The root cast throws ClassCastException if the
      // inflated layout's root is not a RelativeLayout.
      return new ItemGameListBinding((RelativeLayout) rootView, bqLayout, bqRecyclerView, descText,
          gameAbbreviation, gameAbstract, gameDetailLayout, gameName, gameSize, iconImage, numImage,
          gameTypeText);
    }
    // getResourceName gives the package, type and entry name, which identifies the missing view
    // more clearly than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
