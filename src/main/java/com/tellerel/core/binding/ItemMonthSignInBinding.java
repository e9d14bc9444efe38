/*
 * Gives typed access to the item_month_sign_in layout: a LinearLayout root with an ImageView,
 * three TextViews and a RelativeLayout. Inflating goes through bind, which checks coidImg, coinTv,
 * dataTv, linBj and tv2 in that order. A missing view stops the lookup and raises a
 * NullPointerException naming its id; otherwise the five views are stored in final fields and the
 * root is returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemMonthSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coidImg;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final RelativeLayout linBj;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so the only way in is bind, which guarantees each argument is non-null.
   */
  private ItemMonthSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView coidImg,
      @NonNull TextView coinTv, @NonNull TextView dataTv, @NonNull RelativeLayout linBj,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.coidImg = coidImg;
    this.coinTv = coinTv;
    this.dataTv = dataTv;
    this.linBj = linBj;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent, when given, only shapes layout params, and with
    // attachToParent true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_month_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.coidImg;
      // The view with this id must be an ImageView or a subclass, or this assignment throws
      // ClassCastException.
      ImageView coidImg = rootView.findViewById(id);
      if (coidImg == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.dataTv;
      TextView dataTv = rootView.findViewById(id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.linBj;
      // linBj is read as a RelativeLayout, so the view with this id has to be a RelativeLayout or
      // a subclass.
      RelativeLayout linBj = rootView.findViewById(id);
      if (linBj == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, since getRoot returns that type.
      return new ItemMonthSignInBinding((LinearLayout) rootView, coidImg, coinTv, dataTv, linBj,
          tv2);
    }
    // id still holds the lookup that failed; if dataTv and tv2 were both missing, the message
    // would name dataTv because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
