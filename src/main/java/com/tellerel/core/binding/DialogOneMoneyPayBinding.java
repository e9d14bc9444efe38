/*
 * Wraps an inflated dialog_one_money_pay tree in an object whose public final fields hold its
 * child views. Both inflate overloads inflate the layout and pass the root to bind. bind looks the
 * children up by id in a fixed order and builds the object through the private constructor only
 * when all of them are found. Otherwise it throws with the name of the first id that is absent.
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

import com.tellerel.core.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_one_money_pay, whose root must be a RelativeLayout. It requires thirteen child
 * views, including a WebView, so inflating it needs a working WebView on the device.
 */
public final class DialogOneMoneyPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final ConstraintLayout choosePay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout midLin;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final RecyclerView payTypeRv;

  @NonNull
  public final RelativeLayout ptCoin;

  @NonNull
  public final TextView ptTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogOneMoneyPayBinding(@NonNull RelativeLayout root, @NonNull TextView buyBtn,
      @NonNull ConstraintLayout choosePay, @NonNull ImageView close, @NonNull LinearLayout midLin,
      @NonNull TextView payMoney, @NonNull RecyclerView payTypeRv, @NonNull RelativeLayout ptCoin,
      @NonNull TextView ptTv, @NonNull TextView textView, @NonNull TextView tips,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.root = root;
    this.buyBtn = buyBtn;
    this.choosePay = choosePay;
    this.close = close;
    this.midLin = midLin;
    this.payMoney = payMoney;
    this.payTypeRv = payTypeRv;
    this.ptCoin = ptCoin;
    this.ptTv = ptTv;
    this.textView = textView;
    this.tips = tips;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOneMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with no parent to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the result while still letting the parent supply
    // layout params; attaching is done by addView below. attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_one_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child must sit in rootView's subtree under its id with the declared class; a view of
   * another class under that id throws ClassCastException at the assignment.
   */
  @NonNull
  public static DialogOneMoneyPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.payMoney;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payTypeRv;
      RecyclerView payTypeRv = rootView.findViewById(id);
      if (payTypeRv == null) {
        break missingId;
      }

      id = R.id.ptCoin;
      RelativeLayout ptCoin = rootView.findViewById(id);
      if (ptCoin == null) {
        break missingId;
      }

      id = R.id.ptTv;
      TextView ptTv = rootView.findViewById(id);
      if (ptTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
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

      // Lookups run in field order and the first null wins: if both close and webView were absent,
      // the message would name close, because the block is left before webView is tried.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a non-RelativeLayout root
      // throws ClassCastException, not the missing-view error.
      return new DialogOneMoneyPayBinding((RelativeLayout) rootView, buyBtn, choosePay, close,
          midLin, payMoney, payTypeRv, ptCoin, ptTv, textView, tips, titleView, tvTitle, webView);
    }
    // id still holds the id that failed, which getResourceName turns into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
