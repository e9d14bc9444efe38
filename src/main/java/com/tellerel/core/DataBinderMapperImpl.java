/*
 * Maps each of the app's five data-binding layouts to the class that binds it, and maps BR ids to
 * their names. getDataBinder checks the layout id first and then the root view's tag, which must
 * read "layout/<layout name>_0" for that layout. getLayoutId goes the other way, from a tag to a
 * layout id. The merged mapper in androidx.databinding adds an instance of this class.
 * collectDependencies adds the base adapters library's mapper so that its ids resolve too. The
 * only state is the constant name table.
 */
package com.tellerel.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.binding.ActivityStandardSettingsBindingImpl;
import com.tellerel.core.binding.ItemMonthChooseBindingImpl;
import com.tellerel.core.binding.ItemNoticeBindingImpl;
import com.tellerel.core.binding.ItemSettingsSwitchBindingImpl;
import com.tellerel.core.binding.ItemSettingsTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding layouts and the classes that bind them (what the dataBinding build step
 * generates; this build has none). DataBindingUtil finds it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Names of BR's ids, by id. */
  private static final String[] BR_NAMES = {
      "_all", "description", "firstValue", "item", "secondValue", "thirdValue", "title"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag comes from the layout's root view. A view without one can't be matched to any
    // binding, so every call with it throws, whatever the layout id.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A known layout id with the wrong tag throws rather than returning null, so a mismatched view
    // fails at once. For example, layout item_notice with the tag "layout/item_month_choose_0"
    // throws here.
    if (layoutId == R.layout.item_notice) {
      if ("layout/item_notice_0".equals(tag)) {
        return new ItemNoticeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_month_choose) {
      if ("layout/item_month_choose_0".equals(tag)) {
        return new ItemMonthChooseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_month_choose is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_standard_settings) {
      if ("layout/activity_standard_settings_0".equals(tag)) {
        return new ActivityStandardSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_standard_settings is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_settings_switch) {
      if ("layout/item_settings_switch_0".equals(tag)) {
        return new ItemSettingsSwitchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_settings_switch is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_settings_text) {
      if ("layout/item_settings_text_0".equals(tag)) {
        return new ItemSettingsTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_settings_text is invalid. Received: " + tag);
    }
    // A layout id not listed here gives null, and the merged mapper then asks its other mappers
    // for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the value that means no layout from this mapper.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/item_notice_0":
        return R.layout.item_notice;
      case "layout/item_month_choose_0":
        return R.layout.item_month_choose;
      case "layout/activity_standard_settings_0":
        return R.layout.activity_standard_settings;
      case "layout/item_settings_switch_0":
        return R.layout.item_settings_switch;
      case "layout/item_settings_text_0":
        return R.layout.item_settings_text;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 give null. For example, 3 gives "item" and 7 gives null. This only works
    // while BR_NAMES stays in the same order as BR's constants.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The binding adapters library's own mapper.
    List<DataBinderMapper> result = new ArrayList<>(1);
    // This mapper is added so that the base adapters library's layouts and ids are found alongside
    // the app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
