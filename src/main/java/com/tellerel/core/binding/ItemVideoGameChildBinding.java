/*
 * Binds a layout of eleven views under a RelativeLayout root: three LinearLayouts, a RecyclerView,
 * five TextViews, an ImageView and a JzvdStdVolume view. inflate builds the tree and calls bind,
 * which checks each id in a fixed order and stops at the first one missing. The private
 * constructor only stores what bind found. The fields hold the views themselves, so changes made
 * through them show in the tree returned by getRoot.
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
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume;

public final class ItemVideoGameChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bqLayout;

  @NonNull
  public final RecyclerView bqRecyclerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView gameAbstractText;

  @NonNull
  public final LinearLayout gameDetailLayout;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameSizeText;

  @NonNull
  public final LinearLayout gameVideoLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * The view under jzvideo must be a JzvdStdVolume or a subclass. Otherwise the assignment in bind
   * throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final JzvdStdVolume videoPlayer;

  @NonNull
  public final TextView gameTypeText;

  private ItemVideoGameChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bqLayout,
      @NonNull RecyclerView bqRecyclerView, @NonNull TextView descText,
      @NonNull TextView gameAbstractText, @NonNull LinearLayout gameDetailLayout,
      @NonNull TextView gameNameText, @NonNull TextView gameSizeText,
      @NonNull LinearLayout gameVideoLayout, @NonNull ImageView iconImage,
      @NonNull JzvdStdVolume videoPlayer, @NonNull TextView gameTypeText) {
    this.rootView = rootView;
    this.bqLayout = bqLayout;
    this.bqRecyclerView = bqRecyclerView;
    this.descText = descText;
    this.gameAbstractText = gameAbstractText;
    this.gameDetailLayout = gameDetailLayout;
    this.gameNameText = gameNameText;
    this.gameSizeText = gameSizeText;
    this.gameVideoLayout = gameVideoLayout;
    this.iconImage = iconImage;
    this.videoPlayer = videoPlayer;
    this.gameTypeText = gameTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGameChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGameChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_game_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGameChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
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

      id = R.id.gameAbstract;
      TextView gameAbstractText = rootView.findViewById(id);
      if (gameAbstractText == null) {
        break missingId;
      }

      id = R.id.gameDetail;
      LinearLayout gameDetailLayout = rootView.findViewById(id);
      if (gameDetailLayout == null) {
        break missingId;
      }

      // The ids mix naming styles (game_name, gameSizez, icon_img). Each field maps to the id
      // written here, and that id name is what any missing-view message shows.
      id = R.id.game_name;
      TextView gameNameText = rootView.findViewById(id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.gameSizez;
      TextView gameSizeText = rootView.findViewById(id);
      if (gameSizeText == null) {
        break missingId;
      }

      id = R.id.gameVideo;
      LinearLayout gameVideoLayout = rootView.findViewById(id);
      if (gameVideoLayout == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // findViewById searches the root and everything below it, so the player may be nested at any
      // depth. If two views share the id, the first one found is used.
      id = R.id.jzvideo;
      JzvdStdVolume videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameTypeText = rootView.findViewById(id);
      if (gameTypeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all eleven
      // children were found.
      return new ItemVideoGameChildBinding((RelativeLayout) rootView, bqLayout, bqRecyclerView,
          descText, gameAbstractText, gameDetailLayout, gameNameText, gameSizeText, gameVideoLayout,
          iconImage, videoPlayer, gameTypeText);
    }
    // Example: a tree lacking only tvGameType passes the first ten lookups, so id still holds
    // tvGameType here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
