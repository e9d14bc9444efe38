/*
 * Binds a layout of three LinearLayouts and five TextViews under a LinearLayout root. The root is
 * reached through getRoot and the children through public final fields. inflate creates the tree
 * and hands it to bind, which resolves the eight ids in order. It then either builds the binding
 * through the private constructor or throws NullPointerException naming the first id it could not
 * find. A binding is tied to one tree, so inflating again gives new views that need a new binding.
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

public final class ItemVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLayout and topLayout are LinearLayouts found inside the root. The root, also a
   * LinearLayout, comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView getVouchText;

  @NonNull
  public final LinearLayout leftNameLayout;

  @NonNull
  public final TextView moneyUseText;

  /**
   * The field moneyText maps to the id moneyv and moneyUseText maps to money_use. Missing-view
   * messages show the id names, not the field names.
   */
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView vouchNameText;

  @NonNull
  public final TextView vouchTimeText;

  private ItemVouchersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView getVouchText, @NonNull LinearLayout leftNameLayout,
      @NonNull TextView moneyUseText, @NonNull TextView moneyText,
      @NonNull LinearLayout topLayout, @NonNull TextView vouchNameText,
      @NonNull TextView vouchTimeText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.getVouchText = getVouchText;
    this.leftNameLayout = leftNameLayout;
    this.moneyUseText = moneyUseText;
    this.moneyText = moneyText;
    this.topLayout = topLayout;
    this.vouchNameText = vouchNameText;
    this.vouchTimeText = vouchTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent, so no parent-based layout params are created and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the next step calls
    // addView on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVouchersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnLin;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      // The field getVouchText maps to the id get_vouch. If it is absent, bind stops here without
      // looking up the six later ids.
      id = R.id.get_vouch;
      TextView getVouchText = rootView.findViewById(id);
      if (getVouchText == null) {
        break missingId;
      }

      id = R.id.left_name;
      LinearLayout leftNameLayout = rootView.findViewById(id);
      if (leftNameLayout == null) {
        break missingId;
      }

      id = R.id.money_use;
      TextView moneyUseText = rootView.findViewById(id);
      if (moneyUseText == null) {
        break missingId;
      }

      id = R.id.moneyv;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vouch_name;
      TextView vouchNameText = rootView.findViewById(id);
      if (vouchNameText == null) {
        break missingId;
      }

      id = R.id.vouch_time;
      TextView vouchTimeText = rootView.findViewById(id);
      if (vouchTimeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all eight lookups succeed.
      return new ItemVouchersBinding((LinearLayout) rootView, btnLayout, getVouchText,
          leftNameLayout, moneyUseText, moneyText, topLayout, vouchNameText, vouchTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the id's full resource name. For example,
    // when only the vouch_time view is missing, the message names vouch_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
