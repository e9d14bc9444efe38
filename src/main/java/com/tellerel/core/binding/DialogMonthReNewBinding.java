/*
 * Binds the dialog_month_re_new layout: either inflate overload, or a direct call to bind, yields
 * an instance holding the RelativeLayout root and thirteen required child views, among them two
 * RecyclerViews and a WebView. bind resolves the ids in field order and keeps the current id so
 * that a failed lookup can be reported by resource name in a NullPointerException. Only when all
 * thirteen are found does it cast the root and call the private constructor. After that the
 * instance only holds these references and does no further work.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class DialogMonthReNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final ConstraintLayout choosePay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout midLin;

  /**
   * A RelativeLayout child found by id, separate from the root even though both share the same
   * type.
   */
  @NonNull
  public final RelativeLayout payPrice;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final RecyclerView payTypeRv;

  @NonNull
  public final TextView povTv;

  @NonNull
  public final RecyclerView reRv;

  @NonNull
  public final TextView textView;

  /**
   * Here titleView is a ConstraintLayout, unlike the TitleView-typed field of the same name in
   * ActivityReplyRebateBinding, so code using it must go by this binding's type.
   */
  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DialogMonthReNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBtn,
      @NonNull ConstraintLayout choosePay, @NonNull ImageView close, @NonNull LinearLayout midLin,
      @NonNull RelativeLayout payPrice, @NonNull TextView payTv, @NonNull RecyclerView payTypeRv,
      @NonNull TextView povTv, @NonNull RecyclerView reRv, @NonNull TextView textView,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.choosePay = choosePay;
    this.close = close;
    this.midLin = midLin;
    this.payPrice = payPrice;
    this.payTv = payTv;
    this.payTypeRv = payTypeRv;
    this.povTv = povTv;
    this.reRv = reRv;
    this.textView = textView;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthReNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root comes back unattached
    // and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthReNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's RelativeLayout; attaching
    // through inflate would instead return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_month_re_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthReNewBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so when several views are missing
      // only the earliest one in this order is reported.
      id = R.id.buyBtn;
      TextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.choosePay;
      ConstraintLayout choosePay = rootView.findViewById(id);
      if (choosePay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.midLin;
      LinearLayout midLin = rootView.findViewById(id);
      if (midLin == null) {
        break missingId;
      }

      id = R.id.payPrice;
      RelativeLayout payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.payTypeRv;
      RecyclerView payTypeRv = rootView.findViewById(id);
      if (payTypeRv == null) {
        break missingId;
      }

      id = R.id.povTv;
      TextView povTv = rootView.findViewById(id);
      if (povTv == null) {
        break missingId;
      }

      id = R.id.reRv;
      RecyclerView reRv = rootView.findViewById(id);
      if (reRv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbours are
      // TextViews, so swapping two of them would still compile and bind fields to the wrong views.
      return new DialogMonthReNewBinding((RelativeLayout) rootView, buyBtn, choosePay, close,
          midLin, payPrice, payTv, payTypeRv, povTv, reRv, textView, titleView, tvTitle, webView);
    }
    // Converts the numeric id of the failed lookup to its resource name, such as
    // package:id/webView, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
