package com.tellerel.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.item_settings_text: three texts, the third of them a public view; the
 * concrete subclass implements the setters of the bindable values.
 */
public abstract class ItemSettingsTextBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the first and second text views are held privately by the
   * subclass.
   */
  @NonNull
  public final TextView thirdText;

  @Bindable
  protected String firstValue;

  @Bindable
  protected String secondValue;

  @Bindable
  protected String thirdValue;

  protected ItemSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdText = thirdText;
  }

  /**
   * The setters are named for the texts; the values are kept in firstValue, secondValue and
   * thirdValue.
   */
  public abstract void setFirstText(@Nullable String firstValue);

  public abstract void setSecondText(@Nullable String secondValue);

  public abstract void setThirdText(@Nullable String thirdValue);
}
