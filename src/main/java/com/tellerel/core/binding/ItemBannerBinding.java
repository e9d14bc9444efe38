/*
 * Wraps an inflated item_banner tree, rooted at a ConstraintLayout, and exposes its single
 * BannerViewPager child. bind throws NullPointerException when that child is missing, and both
 * inflate overloads go through bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Private, so bind is the only source of instances.
   */
  private ItemBannerBinding(@NonNull ConstraintLayout root, @NonNull BannerViewPager banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches through addView, so the inflated view, not the parent,
    // reaches bind; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the banner lookup, so a wrong root type gives
      // ClassCastException only once the banner is found.
      return new ItemBannerBinding((ConstraintLayout) rootView, banner);
    }
    // Reached only when banner is null; id still holds R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
