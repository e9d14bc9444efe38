/*
 * Gives typed access to the item_tequan_voucher layout: a RelativeLayout root with a nested
 * RecyclerView, a Button, three TextViews and two ImageViews. Both inflate overloads end in bind,
 * which checks the seven children in a fixed order and throws a NullPointerException naming the
 * first missing id. Only a fully resolved set of views reaches the private constructor, which
 * stores them in public final fields. Because the item holds its own RecyclerView, that inner list
 * is just one more child looked up by id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemTequanVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bqRv;

  @NonNull
  public final Button btnLingqu;

  @NonNull
  public final TextView gameMsg;

  @NonNull
  public final TextView ivGameName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView topName;

  /**
   * Private; reached only from bind once all seven views are found, so the fields are never null.
   */
  private ItemTequanVoucherBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bqRv,
      @NonNull Button btnLingqu, @NonNull TextView gameMsg, @NonNull TextView ivGameName,
      @NonNull ImageView ivImage, @NonNull ImageView topImg, @NonNull TextView topName) {
    this.rootView = rootView;
    this.bqRv = bqRv;
    this.btnLingqu = btnLingqu;
    this.gameMsg = gameMsg;
    this.ivGameName = ivGameName;
    this.ivImage = ivImage;
    this.topImg = topImg;
    this.topName = topName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTequanVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTequanVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned as is and parent, when given, only
    // supplies layout params; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_tequan_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTequanVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bqRv;
      // The inner list is looked up from this item's root, so it is this item's own RecyclerView,
      // not the one that holds the item.
      RecyclerView bqRv = rootView.findViewById(id);
      if (bqRv == null) {
        break missingId;
      }

      id = R.id.btnLingqu;
      // The view with id btnLingqu must be a Button or a subclass, or this assignment throws
      // ClassCastException.
      Button btnLingqu = rootView.findViewById(id);
      if (btnLingqu == null) {
        break missingId;
      }

      id = R.id.gameMsg;
      TextView gameMsg = rootView.findViewById(id);
      if (gameMsg == null) {
        break missingId;
      }

      id = R.id.ivGameName;
      // ivGameName is read as a TextView despite its prefix, so the view with this id must be a
      // TextView or a subclass.
      TextView ivGameName = rootView.findViewById(id);
      if (ivGameName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The layout id is top_img while the field is topImg; renaming the id breaks the lookup.
      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.topName;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the arguments must follow the
      // constructor's parameter order, where the two ImageViews and the three TextViews would
      // compile if swapped among themselves.
      return new ItemTequanVoucherBinding((RelativeLayout) rootView, bqRv, btnLingqu, gameMsg,
          ivGameName, ivImage, topImg, topName);
    }
    // Names the first view that could not be found; for example, a layout lacking both ivImage and
    // topName reports ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
