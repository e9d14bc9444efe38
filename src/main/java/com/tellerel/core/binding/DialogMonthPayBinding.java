/*
 * Gives typed access to the fifteen required views of the dialog_month_pay layout, including a
 * RecyclerView and a WebView, under a RelativeLayout root. inflate builds the layout and calls
 * bind. bind checks each ID in a fixed order and constructs the instance only when all fifteen
 * resolve; otherwise it throws NullPointerException naming the first missing ID. The fields are
 * final and set only through the private constructor.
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

public final class DialogMonthPayBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so a different top-level type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up by the ID buyBtn.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ConstraintLayout choosePay;

  /**
   * Looked up by the ID close.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * LinearLayout found at the ID midLin.
   */
  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView payMoney;

  /**
   * A RelativeLayout container, not a text view, found at payPrice.
   */
  @NonNull
  public final RelativeLayout payPrice;

  /**
   * Found at the ID payTv.
   */
  @NonNull
  public final TextView payText;

  /**
   * RecyclerView found at payTypeRv; this binding only locates it.
   */
  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final TextView povText;

  /**
   * RelativeLayout container found at ptCoin.
   */
  @NonNull
  public final RelativeLayout ptCoin;

  @NonNull
  public final TextView ptText;

  /**
   * Found at the generic ID textView.
   */
  @NonNull
  public final TextView contentText;

  /**
   * ConstraintLayout found at the ID titleView, not a TitleView widget.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Found at the ID tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * WebView found at the ID webView; it is located here and nothing more.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes every view in the same order in which bind looks them up.
   */
  private DialogMonthPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyButton,
      @NonNull ConstraintLayout choosePay, @NonNull ImageView closeButton,
      @NonNull LinearLayout middleLayout, @NonNull TextView payMoney,
      @NonNull RelativeLayout payPrice, @NonNull TextView payText,
      @NonNull RecyclerView payTypeList, @NonNull TextView povText,
      @NonNull RelativeLayout ptCoin, @NonNull TextView ptText, @NonNull TextView contentText,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText,
      @NonNull WebView webView) {
    this.root = rootView;
    this.buyButton = buyButton;
    this.choosePay = choosePay;
    this.closeButton = closeButton;
    this.middleLayout = middleLayout;
    this.payMoney = payMoney;
    this.payPrice = payPrice;
    this.payText = payText;
    this.payTypeList = payTypeList;
    this.povText = povText;
    this.ptCoin = ptCoin;
    this.ptText = ptText;
    this.contentText = contentText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMonthPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams. Because attachToRoot is false, inflate
    // returns the dialog root itself, and attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_month_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPayBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view.
    int id;
    // The order runs buyBtn through webView; with several views absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.buyBtn;
      TextView buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.choosePay;
      ConstraintLayout choosePay = rootView.findViewById(id);
      if (choosePay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.midLin;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payPrice;
      RelativeLayout payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.payTypeRv;
      RecyclerView payTypeList = rootView.findViewById(id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.povTv;
      TextView povText = rootView.findViewById(id);
      if (povText == null) {
        break missingId;
      }

      id = R.id.ptCoin;
      RelativeLayout ptCoin = rootView.findViewById(id);
      if (ptCoin == null) {
        break missingId;
      }

      id = R.id.ptTv;
      TextView ptText = rootView.findViewById(id);
      if (ptText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The declared type must match the view at this ID; a TitleView-class view here would fail
      // the assignment.
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new DialogMonthPayBinding((RelativeLayout) rootView, buyButton, choosePay, closeButton,
          middleLayout, payMoney, payPrice, payText, payTypeList, povText, ptCoin, ptText,
          contentText, titleLayout, titleText, webView);
    }
    // getResourceName gives the full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
