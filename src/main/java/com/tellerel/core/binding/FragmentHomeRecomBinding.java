/*
 * Binds fragment_home_recom, whose root is a SmartRefreshLayout wrapping a banner pager, an
 * HIndicator, a LinearLayout, two recycler views and a RelativeLayout bar. Either inflate overload
 * ends in bind, which resolves each child in turn and fails at the first one that is absent.
 * refreshLayout and getRoot return the same root object.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.utils.HIndicator;
import com.tellerel.core.utils.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeRecomBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final HIndicator indicator;

  @NonNull
  public final LinearLayout homeMid;

  @NonNull
  public final RecyclerView homeRv;

  /**
   * Same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyRecyclerView rvList;

  /**
   * Looked up by R.id.toobg.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private FragmentHomeRecomBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BannerViewPager banner, @NonNull HIndicator indicator,
      @NonNull LinearLayout homeMid, @NonNull RecyclerView homeRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyRecyclerView rvList,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.homeMid = homeMid;
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView is called only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookup order decides which id is reported: banner, hIndicator, homeMid, homeRv, rvList,
    // then toobg. For example, with the first four present and rvList absent, the message names
    // R.id.rvList and toobg is never searched.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hIndicator;
      HIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.homeMid;
      LinearLayout homeMid = rootView.findViewById(id);
      if (homeMid == null) {
        break missingId;
      }

      id = R.id.homeRv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break out. A root of another type throws
      // ClassCastException here, before rvList is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvList;
      // findViewById matches only by id, so a view with this id but of another class fails with
      // ClassCastException, not with the missing-view message.
      MyRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toobg;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHomeRecomBinding((SmartRefreshLayout) rootView, banner, indicator, homeMid,
          homeRv, refreshLayout, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
