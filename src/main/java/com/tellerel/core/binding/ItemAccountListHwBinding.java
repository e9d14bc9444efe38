/*
 * Wraps an inflated item_account_list_hw tree, rooted at a LinearLayout, in an object whose public
 * final fields hold its child views. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks each id in order, leaves at the first missing view, and otherwise builds
 * the object through the private constructor.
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

import com.tellerel.core.R;
import androidx.viewbinding.ViewBinding;

public final class ItemAccountListHwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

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

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView msg;

  /**
   * Private, so bind alone creates instances, and only once every child has been found.
   */
  private ItemAccountListHwBinding(@NonNull LinearLayout root, @NonNull TextView adminname,
      @NonNull RecyclerView bqRv, @NonNull TextView copy1, @NonNull TextView copy2,
      @NonNull LinearLayout copyurl, @NonNull LinearLayout gameDetail, @NonNull TextView gameName,
      @NonNull TextView gamename, @NonNull RecyclerView giftRv, @NonNull ImageView iconImg,
      @NonNull TextView msg) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ItemAccountListHwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, so the parent only supplies layout params, then attaches with addView
    // when asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_list_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any of the eleven ids missing from rootView or its subtree ends the lookups; a view of the
   * wrong class under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemAccountListHwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // gameName reads the id game_name, while gamename below reads a separate id gamename, so the
      // layout needs both. A missing one is reported by its resource entry name, such as
      // game_name, not by the field name.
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

      // iconImg is bound to the id icon_img, which is also the name that appears in the message if
      // that view is absent.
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

      // The LinearLayout cast runs after every lookup, so a root of another type fails with
      // ClassCastException.
      return new ItemAccountListHwBinding((LinearLayout) rootView, adminname, bqRv, copy1, copy2,
          copyurl, gameDetail, gameName, gamename, giftRv, iconImg, msg);
    }
    // Example: with adminname and bqRv found but copy1 absent, id holds R.id.copy1 and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
