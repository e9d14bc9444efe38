/*
 * Binds the item_small_manger layout, a RelativeLayout root with three TextViews and an ImageView,
 * to final fields. inflate creates the tree unattached, optionally adds it to a parent, and calls
 * bind. bind looks up accountName, gameIcon, gameName and roleName in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * A view binding for the item_small_manger layout.
 */
public final class ItemSmallMangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView roleName;

  /**
   * Views are passed by position, and three share the TextView type, so bind must keep this order
   * or those fields would point at the wrong text views.
   */
  private ItemSmallMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountName, @NonNull ImageView gameIcon, @NonNull TextView gameName,
      @NonNull TextView roleName) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when a
    // parent is given; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_small_manger, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallMangerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the message after the block names the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.accountName;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemSmallMangerBinding((RelativeLayout) rootView, accountName, gameIcon, gameName,
          roleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
