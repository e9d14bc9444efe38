/*
 * Binds the activity_coinpay layout to typed fields, so callers reach its root and eleven views
 * without their own lookups. inflate builds the view tree and passes its root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up each id in a fixed order, stops at the
 * first one it cannot find and throws an error naming it. Otherwise it returns an immutable holder
 * whose root is the layout's ConstraintLayout.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityCoinPayBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView payListView;

  @NonNull
  public final RecyclerView payTypeListView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind is the only way to build an instance, and bind returns only after all
   * eleven lookups succeed, so no field is ever null.
   */
  private ActivityCoinPayBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
      @NonNull EditText inputEdit, @NonNull ImageView gifImage, @NonNull TextView payButton,
      @NonNull LinearLayout middleLayout, @NonNull RecyclerView payListView,
      @NonNull RecyclerView payTypeListView, @NonNull TextView descriptionText,
      @NonNull TitleView titleView, @NonNull TextView infoText, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.inputEdit = inputEdit;
    this.gifImage = gifImage;
    this.payButton = payButton;
    this.middleLayout = middleLayout;
    this.payListView = payListView;
    this.payTypeListView = payTypeListView;
    this.descriptionText = descriptionText;
    this.titleView = titleView;
    this.infoText = infoText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout parameters and stays detached until
    // the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when a parent is given, because a non-null parent still
    // lets the inflater build matching layout parameters and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_coinpay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id set to the id that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      // If several views are absent, the error names the first one in this order, so cardView is
      // reported before et.
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et;
      // The result of findViewById is cast to this local's type, so a view with this id but of
      // another class fails with ClassCastException rather than giving null.
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.gifImg;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.goPay;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.midLin;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.payRv;
      RecyclerView payListView = rootView.findViewById(id);
      if (payListView == null) {
        break missingId;
      }

      id = R.id.payTypeRv;
      RecyclerView payTypeListView = rootView.findViewById(id);
      if (payTypeListView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout fails here with ClassCastException instead of
      // the missing-view error.
      return new ActivityCoinPayBinding((ConstraintLayout) rootView, cardView, inputEdit, gifImage,
          payButton, middleLayout, payListView, payTypeListView, descriptionText, titleView,
          infoText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
