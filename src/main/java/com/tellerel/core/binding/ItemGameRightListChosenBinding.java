/*
 * Binds a list item layout for a game entry. Its RelativeLayout root holds an ImageView, five
 * TextViews (name, abbreviation, type, size and description), a LinearLayout and a RecyclerView
 * under the bq ids, a detail LinearLayout, and a JzvdStdVolume video player with its own
 * LinearLayout. bind resolves all eleven children up front, so code that fills the item can use
 * the public fields directly without null checks.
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

public final class ItemGameRightListChosenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bqContainer;

  @NonNull
  public final RecyclerView bqList;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gameAbbreviation;

  @NonNull
  public final LinearLayout gameDetailLayout;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the project's JzvdStdVolume view, so the layout must declare that class, or a
   * subclass of it, for the id jzvideo.
   */
  @NonNull
  public final JzvdStdVolume videoPlayer;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final LinearLayout videoLayout;

  private ItemGameRightListChosenBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout bqContainer, @NonNull RecyclerView bqList,
      @NonNull TextView description, @NonNull TextView gameAbbreviation,
      @NonNull LinearLayout gameDetailLayout, @NonNull TextView gameName,
      @NonNull TextView gameSize, @NonNull ImageView iconImage,
      @NonNull JzvdStdVolume videoPlayer, @NonNull TextView gameType,
      @NonNull LinearLayout videoLayout) {
    this.root = root;
    this.bqContainer = bqContainer;
    this.bqList = bqList;
    this.description = description;
    this.gameAbbreviation = gameAbbreviation;
    this.gameDetailLayout = gameDetailLayout;
    this.gameName = gameName;
    this.gameSize = gameSize;
    this.iconImage = iconImage;
    this.videoPlayer = videoPlayer;
    this.gameType = gameType;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameRightListChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // For list items, passing the list as parent with attachToParent false keeps the root's XML
    // layout params and leaves attaching to the list itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRightListChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_right_list_chosen, parent, false);
    // The view is added after inflation so that bind still receives the item root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRightListChosenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById also finds hidden views, so bq and bqRv count as present whatever their
      // visibility.
      id = R.id.bq;
      LinearLayout bqContainer = rootView.findViewById(id);
      if (bqContainer == null) {
        break missingId;
      }

      id = R.id.bqRv;
      RecyclerView bqList = rootView.findViewById(id);
      if (bqList == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gameAbbreviation;
      TextView gameAbbreviation = rootView.findViewById(id);
      if (gameAbbreviation == null) {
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

      id = R.id.gameSize;
      TextView gameSize = rootView.findViewById(id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The video player uses the same generic findViewById, cast to JzvdStdVolume at the
      // assignment.
      id = R.id.jzvideo;
      JzvdStdVolume videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.videoLin;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above. Two
      // TextViews swapped here would compile yet bind the wrong views.
      return new ItemGameRightListChosenBinding((RelativeLayout) rootView, bqContainer, bqList,
          description, gameAbbreviation, gameDetailLayout, gameName, gameSize, iconImage,
          videoPlayer, gameType, videoLayout);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // it is R.id.desc when bq and bqRv exist but desc does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
