/*
 * Data-binding class for the item_month_choose layout, exposing a LinearLayout and four TextViews.
 * It is abstract: each static method delegates to ViewDataBinding's bind or inflateInternal with
 * the layout id and casts the returned object to this type, so the concrete instance comes from
 * the data binding library. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * A data binding for the item_month_choose layout.
 */
public abstract class ItemMonthChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Protected so only subclasses construct it. The binding component, root view and local field
   * count go to ViewDataBinding unchanged, and the five views are stored as given.
   */
  protected ItemMonthChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout container, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static ItemMonthChooseBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthChooseBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The layout id tells the library which binding to produce for rootView; the cast relies on
    // that binding extending this class.
    return (ItemMonthChooseBinding)ViewDataBinding.bind(component, rootView, R.layout.item_month_choose);
  }

  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attaching is left to the library through
    // attachToRoot instead of a separate addView call.
    return (ItemMonthChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_month_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMonthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMonthChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_month_choose, null, false, component);
  }
}
