/*
 * Binds the item_account_list layout, whose LinearLayout root holds eleven required child views,
 * including two RecyclerViews and two LinearLayouts. The inflate overloads build the tree and hand
 * its root to bind. bind finds each view by id and, at the first miss, breaks out to throw a
 * NullPointerException naming that id. Otherwise it casts the root and builds the instance through
 * the private constructor.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminname;

  @NonNull
  public final RecyclerView bqRv;

  @NonNull
  public final TextView copy1;

  @NonNull
  public final TextView copy2;

  @NonNull
  public final LinearLayout copyurl;

  @NonNull
  public final LinearLayout gameDetail;

  /**
   * Bound from R.id.game_name, not from the gamename id; the two ids differ only by an underscore,
   * so mixing them up binds the wrong TextView without any error.
   */
  @NonNull
  public final TextView gameName;

  /**
   * Bound from R.id.gamename, a view separate from gameName.
   */
  @NonNull
  public final TextView gamename;

  @NonNull
  public final RecyclerView giftRv;

  /**
   * Bound from R.id.icon_img; the field name is that id written in camel case.
   */
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView msg;

  private ItemAccountListBinding(@NonNull LinearLayout rootView, @NonNull TextView adminname,
      @NonNull RecyclerView bqRv, @NonNull TextView copy1, @NonNull TextView copy2,
      @NonNull LinearLayout copyurl, @NonNull LinearLayout gameDetail, @NonNull TextView gameName,
      @NonNull TextView gamename, @NonNull RecyclerView giftRv, @NonNull ImageView iconImg,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.adminname = adminname;
    this.bqRv = bqRv;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.copyurl = copyurl;
    this.gameDetail = gameDetail;
    this.gameName = gameName;
    this.gamename = gamename;
    this.giftRv = giftRv;
    this.iconImg = iconImg;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's LinearLayout; if inflate
    // attached it, it would return the parent, and bind's lookups and cast would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.adminname;
      TextView adminname = rootView.findViewById(id);
      if (adminname == null) {
        break missingId;
      }

      id = R.id.bqRv;
      RecyclerView bqRv = rootView.findViewById(id);
      if (bqRv == null) {
        break missingId;
      }

      id = R.id.copy1;
      TextView copy1 = rootView.findViewById(id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      TextView copy2 = rootView.findViewById(id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.copyurl;
      LinearLayout copyurl = rootView.findViewById(id);
      if (copyurl == null) {
        break missingId;
      }

      id = R.id.gameDetail;
      LinearLayout gameDetail = rootView.findViewById(id);
      if (gameDetail == null) {
        break missingId;
      }

      // The id spelled with an underscore, distinct from the gamename id checked in the next step.
      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = rootView.findViewById(id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.giftRv;
      RecyclerView giftRv = rootView.findViewById(id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so any other root type throws
      // ClassCastException even though every child was found.
      return new ItemAccountListBinding((LinearLayout) rootView, adminname, bqRv, copy1, copy2,
          copyurl, gameDetail, gameName, gamename, giftRv, iconImg, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
