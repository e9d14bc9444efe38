/*
 * Holds typed references to the RelativeLayout root and sixteen child views of the
 * activity_month_vip layout, so callers can reach them without doing their own lookups. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated tree straight to bind. bind resolves each child by id and builds an
 * instance only once all sixteen are found. The first missing child stops binding with an
 * exception that names its resource. Every reference is final, so an instance stays tied to one
 * view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * A view binding for the activity_month_vip layout.
 */
public final class ActivityMonthVipBinding implements ViewBinding {
  /**
   * The top element of the view tree, kept private and exposed only through getRoot; bind sets it
   * by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView isVipRv;

  @NonNull
  public final TextView isVipTv;

  @NonNull
  public final LinearLayout noVip;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleMore;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final LinearLayout yesVip;

  /**
   * Arguments are positional, so bind must pass them in exactly this order. Eight of them are
   * TextViews, so swapping two would still compile and silently wire the wrong view to a field.
   */
  private ActivityMonthVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageView, @NonNull RecyclerView isVipRv, @NonNull TextView isVipTv,
      @NonNull LinearLayout noVip, @NonNull TextView payBtn, @NonNull TextView renew,
      @NonNull TextView textView2, @NonNull TextView titleMore,
      @NonNull ConstraintLayout titleView, @NonNull ConstraintLayout topCon, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tvTitle, @NonNull RecyclerView vipRv,
      @NonNull LinearLayout yesVip) {
    this.rootView = rootView;
    this.close = close;
    this.imageView = imageView;
    this.isVipRv = isVipRv;
    this.isVipTv = isVipTv;
    this.noVip = noVip;
    this.payBtn = payBtn;
    this.renew = renew;
    this.textView2 = textView2;
    this.titleMore = titleMore;
    this.titleView = titleView;
    this.topCon = topCon;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tvTitle = tvTitle;
    this.vipRv = vipRv;
    this.yesVip = yesVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated root gets no layout params from a parent and stays
    // detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by hand below, because with true the inflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_month_vip, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // A null from any lookup breaks out of this block, skips the constructor and falls through to
    // the throw below. Lookups run in field order, so if both payBtn and vipRv are absent, only
    // payBtn is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.isVipRv;
      RecyclerView isVipRv = rootView.findViewById(id);
      if (isVipRv == null) {
        break missingId;
      }

      id = R.id.isVipTv;
      TextView isVipTv = rootView.findViewById(id);
      if (isVipTv == null) {
        break missingId;
      }

      id = R.id.noVip;
      LinearLayout noVip = rootView.findViewById(id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleMore;
      TextView titleMore = rootView.findViewById(id);
      if (titleMore == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topCon;
      ConstraintLayout topCon = rootView.findViewById(id);
      if (topCon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipRv;
      RecyclerView vipRv = rootView.findViewById(id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.yesVip;
      LinearLayout yesVip = rootView.findViewById(id);
      if (yesVip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast requires the layout root to
      // be a RelativeLayout, and any other root type throws ClassCastException here.
      return new ActivityMonthVipBinding((RelativeLayout) rootView, close, imageView, isVipRv,
          isVipTv, noVip, payBtn, renew, textView2, titleMore, titleView, topCon, tv1, tv10, tvTitle,
          vipRv, yesVip);
    }
    // getResourceName turns the numeric id into a string of the form package:id/payBtn, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
