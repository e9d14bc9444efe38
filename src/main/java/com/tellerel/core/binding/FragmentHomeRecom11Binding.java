/*
 * Binds fragment_home_recom11, a RelativeLayout root holding one RecyclerView. bind looks up the
 * recycler by R.id.homeRv and exposes the root twice, once through getRoot and once as container,
 * so both refer to the same view.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

public final class FragmentHomeRecom11Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  private FragmentHomeRecom11Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecom11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecom11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recom11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecom11Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Only the recycler lookup can break out. The id then still holds R.id.homeRv, which the
    // exception message reports.
    missingId: {
      id = R.id.homeRv;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself. This cast and the one below both
      // require a RelativeLayout root.
      RelativeLayout container = (RelativeLayout) rootView;

      return new FragmentHomeRecom11Binding((RelativeLayout) rootView, homeRecyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
