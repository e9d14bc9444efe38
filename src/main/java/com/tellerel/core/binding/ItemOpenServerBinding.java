/*
 * Binds item_open_server, a ConstraintLayout root with four required TextViews. bind checks the
 * ids call_me, ser, service_data and service_time in that order and throws a NullPointerException
 * named after the first missing one. It also exposes the root a second time as the container
 * field.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemOpenServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callMe;

  /**
   * The same object as the root, not a separate child; no id lookup produces it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ser;

  @NonNull
  public final TextView serviceData;

  @NonNull
  public final TextView serviceTime;

  private ItemOpenServerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callMe,
      @NonNull ConstraintLayout container, @NonNull TextView ser,
      @NonNull TextView serviceData, @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.container = container;
    this.ser = ser;
    this.serviceData = serviceData;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenServerBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.call_me;
      TextView callMe = rootView.findViewById(id);
      if (callMe == null) {
        break missingId;
      }

      // Taken by casting the root rather than by findViewById, so it can never fail as a missing
      // view. A root of another type throws ClassCastException here, after call_me was found but
      // before the other lookups. id is left at call_me, which does not matter because no break
      // follows.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ser;
      TextView ser = rootView.findViewById(id);
      if (ser == null) {
        break missingId;
      }

      id = R.id.service_data;
      TextView serviceData = rootView.findViewById(id);
      if (serviceData == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      // rootView and container receive the same view, so getRoot() and container return one and
      // the same ConstraintLayout.
      return new ItemOpenServerBinding((ConstraintLayout) rootView, callMe, container, ser,
          serviceData, serviceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
