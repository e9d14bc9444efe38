/*
 * Binds a gift list item whose ConstraintLayout root holds five TextViews (copy_code, get_gift,
 * giftContent, giftName, giftNum) and a LinearLayout. inflate builds the item and bind resolves
 * all six children, throwing with the first missing id. Callers can then set text and listeners on
 * the fields without null checks.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView copyCode;

  /**
   * Declared as a TextView, so the layout's get_gift view must be a TextView or a subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView getGiftButton;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final LinearLayout contentLayout;

  private ItemGiftBinding(@NonNull ConstraintLayout root, @NonNull TextView copyCode,
      @NonNull TextView getGiftButton, @NonNull TextView giftContent, @NonNull TextView giftName,
      @NonNull TextView giftNumber, @NonNull LinearLayout contentLayout) {
    this.root = root;
    this.copyCode = copyCode;
    this.getGiftButton = getGiftButton;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftNumber = giftNumber;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of item_gift must be a ConstraintLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run as copy_code, get_gift, giftContent, giftName, giftNum, linearLayout. If
      // get_gift and giftNum are both missing, the error names get_gift.
      id = R.id.copy_code;
      TextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.get_gift;
      TextView getGiftButton = rootView.findViewById(id);
      if (getGiftButton == null) {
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

      id = R.id.giftNum;
      TextView giftNumber = rootView.findViewById(id);
      if (giftNumber == null) {
        break missingId;
      }

      // The generic linearLayout id is searched only within this item's root, so a LinearLayout
      // with the same id elsewhere in the window does not interfere.
      id = R.id.linearLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, copyCode, getGiftButton, giftContent,
          giftName, giftNumber, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
