/*
 * Wraps the banner_dialog layout, whose root view is itself a BannerViewPager, so bind needs no
 * child lookups. inflate creates the view and bind casts it, which makes rootView and bannerPager
 * the same object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  private BannerDialogBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView only on request. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, rather than later at a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BannerViewPager.
    BannerViewPager bannerPager = (BannerViewPager) rootView;

    return new BannerDialogBinding((BannerViewPager) rootView, bannerPager);
  }
}
