/*
 * Gives typed access to three required TextViews of the item_account_gift layout, rooted in a
 * LinearLayout. inflate builds the layout and calls bind, which returns an instance only when all
 * three IDs resolve and otherwise throws naming the first missing one.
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

public final class ItemAccountGiftBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView giftName;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private ItemAccountGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView giftContent, @NonNull TextView giftName) {
    this.root = rootView;
    this.copy = copy;
    this.giftContent = giftContent;
    this.giftName = giftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives attachToRoot false, so the item root is returned with the parent's
    // LayoutParams; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_account_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountGiftBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a break leaves the failing ID in place.
    int id;
    // Checked in the order copy, giftContent, giftName; the first miss ends the search.
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.giftContent;
      TextView giftContent = rootView.findViewById(id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      return new ItemAccountGiftBinding((LinearLayout) rootView, copy, giftContent, giftName);
    }
    // The int ID becomes its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
