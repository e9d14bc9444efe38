/*
 * Gives typed access to the views of the dialog_customer_service layout: a RelativeLayout root
 * holding three TextViews. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up ivClose, outBtn and tv1 in that order. The first missing id stops the lookup and
 * is reported in a NullPointerException; otherwise the views are kept in final fields.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView outBtn;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private DialogCustomerServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivClose,
      @NonNull TextView outBtn, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.outBtn = outBtn;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // ivClose is read as a TextView despite its name, so the view with this id must be a
      // TextView or a subclass, or this assignment throws ClassCastException.
      id = R.id.ivClose;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.outBtn;
      TextView outBtn = rootView.findViewById(id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new DialogCustomerServiceBinding((RelativeLayout) rootView, ivClose, outBtn, tv1);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
