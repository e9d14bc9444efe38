/*
 * Binds fragment_account_ke, whose RelativeLayout root holds a RecyclerView (accRv), an ImageView
 * (customerService) and a TitleView from com.tellerel.core.uis. inflate parses the layout without
 * attaching, optionally adds it to the parent, and passes it to bind, which looks up the three
 * views in order and throws a NullPointerException naming the first absent id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountKeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accRv;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TitleView titleView;

  private FragmentAccountKeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView accRv,
      @NonNull ImageView customerService, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.accRv = accRv;
    this.customerService = customerService;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountKeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountKeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView, so callers
    // that attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_account_ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountKeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accRv;
      RecyclerView accRv = rootView.findViewById(id);
      if (accRv == null) {
        break missingId;
      }

      id = R.id.customerService;
      ImageView customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.titleView;
      // This view must be of the TitleView class; a different view type under this id throws
      // ClassCastException on assignment.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the passed view to be a RelativeLayout, matching the type getRoot returns.
      return new FragmentAccountKeBinding((RelativeLayout) rootView, accRv, customerService,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
