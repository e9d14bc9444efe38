/*
 * Wraps a game list-row layout whose root is a RelativeLayout and exposes nine required views,
 * among them an icon, several text fields, a tag container and a RecyclerView. inflate builds the
 * layout and passes its root to bind. bind finds each view by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * missing id.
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

public final class ItemGameDefaultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bq;

  @NonNull
  public final RecyclerView bqRv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gameAbstract;

  @NonNull
  public final LinearLayout gameDetail;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tvGameType;

  /**
   * Private, and reached only from bind after every lookup has returned non-null.
   */
  private ItemGameDefaultListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bq,
      @NonNull RecyclerView bqRv, @NonNull TextView desc, @NonNull TextView gameAbstract,
      @NonNull LinearLayout gameDetail, @NonNull TextView gameName, @NonNull TextView gameSize,
      @NonNull ImageView iconImg, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.bq = bq;
    this.bqRv = bqRv;
    this.desc = desc;
    this.gameAbstract = gameAbstract;
    this.gameDetail = gameDetail;
    this.gameName = gameName;
    this.gameSize = gameSize;
    this.iconImg = iconImg;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent, because bind must
    // receive the layout's own root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_game_defult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDefaultListBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so that a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.bq;
      LinearLayout bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.bqRv;
      RecyclerView bqRv = rootView.findViewById(id);
      if (bqRv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gameAbstract;
      TextView gameAbstract = rootView.findViewById(id);
      if (gameAbstract == null) {
        break missingId;
      }

      id = R.id.gameDetail;
      LinearLayout gameDetail = rootView.findViewById(id);
      if (gameDetail == null) {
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
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemGameDefaultListBinding((RelativeLayout) rootView, bq, bqRv, desc,
          gameAbstract, gameDetail, gameName, gameSize, iconImg, tvGameType);
    }
    // getResourceName yields the package:type/entry form of the id, so the message reads as a view
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
