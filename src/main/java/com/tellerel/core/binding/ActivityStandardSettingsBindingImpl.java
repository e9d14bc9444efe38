/*
 * Builds the settings screen's data binding from a root LinearLayout and six included item
 * bindings, and tracks pending work in one long bit mask, dirtyFlags. The constructor maps the
 * view tree into a seven-slot array, hands the includes to the superclass, registers each as
 * contained, and then marks everything dirty. A change notification from an include sets that
 * include's bit. hasPendingBindings checks the mask first and then each include, and
 * executeBindings clears the mask and runs each include in turn. Every read and write of
 * dirtyFlags happens while holding this binding's monitor.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Data binding for the standard settings screen, whose root LinearLayout holds six included
 * layouts: five ItemSettingsSwitchBinding rows and one ItemSettingsTextBinding. It declares no
 * variables of its own, so its only work is forwarding invalidation, lifecycle and execution to
 * those children.
 */
public class ActivityStandardSettingsBindingImpl extends ActivityStandardSettingsBinding  {

    /**
     * All six include tags sit directly inside the view in slot 0, the root, and map to binding
     * slots 1 to 6 in the listed order. That makes slot 6 the text item and slots 1 to 5 the
     * switch items. The 7 is the total slot count, root included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[]{"item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_text"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_text});
        // Null because no view besides the root and the includes has to be captured by id.
        VIEWS_WITH_IDS = null;
    }
    /**
     * Bits 0 to 5 mark local fields 0 to 5 as changed, and bit 6 (0x40) is the full-invalidation
     * bit set by invalidateAll. Starting at -1, with every bit set, makes hasPendingBindings
     * report true even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public ActivityStandardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 7. Index 0 holds the root
        // LinearLayout and indices 1 to 6 hold the inflated include bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityStandardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields this binding observes, which matches the six cases
        // handled in onFieldChange. The include slots are passed out of numeric order: slot 1
        // first, then the text item from slot 6, then slots 2 to 5.
        super(bindingComponent, root, 6
                , (ItemSettingsSwitchBinding) bindings[1]
                , (ItemSettingsTextBinding) bindings[6]
                , (ItemSettingsSwitchBinding) bindings[2]
                , (ItemSettingsSwitchBinding) bindings[3]
                , (ItemSettingsSwitchBinding) bindings[4]
                , (ItemSettingsSwitchBinding) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root by data binding's layout processing. setRootTag
        // below then stores this binding on the root instead.
        this.rootLayout.setTag(null);
        // Marks each include as contained by this binding, so a rebind that an include requests is
        // passed up to this one.
        setContainedBinding(titleBar);
        setContainedBinding(settingsList);
        setContainedBinding(cacheItem);
        setContainedBinding(clearItem);
        setContainedBinding(aboutItem);
        setContainedBinding(logoutItem);
        setRootTag(root);
        // This must come last, after all six includes are assigned, because it calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under its lock. The includes are queried
            // after the lock is released, and the first one with pending work ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (aboutItem.hasPendingBindings()) {
            return true;
        }
        if (cacheItem.hasPendingBindings()) {
            return true;
        }
        if (clearItem.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (logoutItem.hasPendingBindings()) {
            return true;
        }
        if (settingsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-include bits are dropped. The includes are
            // invalidated directly on the following lines, and requestRebind then schedules one
            // executeBindings pass.
            dirtyFlags = 0x40L;
        }
        aboutItem.invalidateAll();
        cacheItem.invalidateAll();
        clearItem.invalidateAll();
        titleBar.invalidateAll();
        logoutItem.invalidateAll();
        settingsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding. Each include is a separate binding, so
        // it must be given the owner too.
        super.setLifecycleOwner(lifecycleOwner);
        aboutItem.setLifecycleOwner(lifecycleOwner);
        cacheItem.setLifecycleOwner(lifecycleOwner);
        clearItem.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        logoutItem.setLifecycleOwner(lifecycleOwner);
        settingsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the settingsList card and 1 to 5 are the switch rows, an order that is
        // neither the superclass constructor's nor the include slots'.
        switch (localFieldId) {
            case 0 :
                return onChangeChild0((ItemSettingsTextBinding) object, fieldId);
            case 1 :
                return onChangeChild1((ItemSettingsSwitchBinding) object, fieldId);
            case 2 :
                return onChangeChild2((ItemSettingsSwitchBinding) object, fieldId);
            case 3 :
                return onChangeChild3((ItemSettingsSwitchBinding) object, fieldId);
            case 4 :
                return onChangeChild4((ItemSettingsSwitchBinding) object, fieldId);
            case 5 :
                return onChangeChild5((ItemSettingsSwitchBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChangeChildN tracks only BR._all, a change to the whole include. It sets bit N (here
     * bit 5, 0x20) and returns true so that a rebind is requested. Any other field id returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangeChild5(ItemSettingsSwitchBinding aboutItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild0(ItemSettingsTextBinding settingsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild4(ItemSettingsSwitchBinding clearItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild1(ItemSettingsSwitchBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild2(ItemSettingsSwitchBinding logoutItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChild3(ItemSettingsSwitchBinding cacheItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the includes run. A change notified while they execute
            // therefore sets a fresh bit and is picked up by the next pass rather than lost.
            dirtyFlags = 0L;
        }
        // The includes are updated one after another in this fixed order, on the thread that runs
        // executeBindings.
        ViewDataBinding.executeBindingsOn(aboutItem);
        ViewDataBinding.executeBindingsOn(cacheItem);
        ViewDataBinding.executeBindingsOn(clearItem);
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(logoutItem);
        ViewDataBinding.executeBindingsOn(settingsList);
    }
}
