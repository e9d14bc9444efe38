package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Data-binding class for the standard settings screen, with one public field per included layout.
 * The fields are final and set only in the constructor.
 */
public abstract class StandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsSwitchBinding titleBar;

  @NonNull
  public final BaseCardBinding settingsList;

  @NonNull
  public final SettingsSwitchBinding cacheItem;

  @NonNull
  public final SettingsSwitchBinding clearItem;

  @NonNull
  public final SettingsSwitchBinding aboutItem;

  @NonNull
  public final SettingsSwitchBinding logoutItem;

  /**
   * The views are handed in already bound, and each field keeps the reference it was given.
   */
  protected StandardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsSwitchBinding titleBar, BaseCardBinding settingsList, SettingsSwitchBinding cacheItem,
      SettingsSwitchBinding clearItem, SettingsSwitchBinding aboutItem,
      SettingsSwitchBinding logoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.settingsList = settingsList;
    this.cacheItem = cacheItem;
    this.clearItem = clearItem;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
  }

  /**
   * Binds an existing view tree with the default binding component from the one-argument overload.
   */
  public static StandardSettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StandardSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_standard_settings);
  }

  @NonNull
  public static StandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation and binding happen in one call. The result is cast to this type, so the layout id
    // and this class must stay matched.
    return (StandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the root to a hierarchy.
    return (StandardSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, null, false, bindingComponent);
  }
}
