/*
 * Data binding holder for the notice list item layout, with one text view and a bindable
 * NotifyBeanItem. It is abstract, and setItem has no body here. The inflate and bind overloads
 * delegate to ViewDataBinding, which creates the concrete instance that is then cast back to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.tellerel.core.http.bean.NotifyBeanItem;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    /**
     * Read by getItem; writing it is left to the setItem implementation.
     */
    @Bindable
    protected NotifyBeanItem item;

    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setItem(@Nullable NotifyBeanItem item);

    @Nullable
    public NotifyBeanItem getItem() {
        return item;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_notice and returns the binding for it; attachToRoot is
        // passed through rather than handled here.
        return (ItemNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is not attached.
        return (ItemNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, null,
                false, component);
    }

    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for item_notice over an existing view and casts the result to this
        // type.
        return (ItemNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_notice);
    }
}
