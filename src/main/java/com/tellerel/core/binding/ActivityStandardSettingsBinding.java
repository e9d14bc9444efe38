/*
 * Declares the data-binding holder for activity_standard_settings, whose six fields hold
 * ItemSettingsSwitchBinding and ItemSettingsTextBinding instances. Every factory goes through
 * ViewDataBinding. bind wraps a view that is already inflated, and inflate builds the layout. The
 * non-deprecated overloads fill in DataBindingUtil's default binding component. The class is
 * abstract, so each factory returns whatever instance ViewDataBinding produces, cast to this type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityStandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsSwitchBinding titleBar;

  @NonNull
  public final ItemSettingsTextBinding settingsList;

  @NonNull
  public final ItemSettingsSwitchBinding cacheItem;

  @NonNull
  public final ItemSettingsSwitchBinding clearItem;

  @NonNull
  public final ItemSettingsSwitchBinding aboutItem;

  @NonNull
  public final ItemSettingsSwitchBinding logoutItem;

  /**
   * Protected, so instances come from subclasses. It only stores the six item bindings after
   * passing the component, root view and local field count up to ViewDataBinding.
   */
  protected ActivityStandardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsSwitchBinding titleBar, ItemSettingsTextBinding settingsList, ItemSettingsSwitchBinding cacheItem,
      ItemSettingsSwitchBinding clearItem, ItemSettingsSwitchBinding aboutItem,
      ItemSettingsSwitchBinding logoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.settingsList = settingsList;
    this.cacheItem = cacheItem;
    this.clearItem = clearItem;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
  }

  public static ActivityStandardSettingsBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout the view must come from, and the cast
    // assumes the result belongs to this class.
    return (ActivityStandardSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_standard_settings);
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding holders, attaching to root is left to inflateInternal rather than
    // done here with addView.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityStandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach leave the result detached, just as the three-argument inflate
    // with no parent does.
    return (ActivityStandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, null, false, bindingComponent);
  }
}
