/*
 * Binds two string variables, title and description, onto the row's label and switch text. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits in one step and writes only the texts whose bit,
 * or the all bit, is set. setVariable routes the generic binding ids to these setters and returns
 * false for any other id.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Data binding for a settings row (item_settings_switch): the title is the row's label, the
 * description the switch's own text.
 */
public class ItemSettingsSwitchBindingImpl extends ItemSettingsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.toggle, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // Bit 1 the title, bit 2 the description, bit 4 everything.
    private long dirtyFlags = -1L;

    public ItemSettingsSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots, the root plus the two ids registered above; mapBindings
        // fills the array by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSettingsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: slot 2 is the Switch and slot 1 the label. The 0 means no
        // observable fields are bound.
        super(bindingComponent, root, 0, (Switch) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the all bit, so the first pass writes both texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the view itself is written later, by executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's invalidateAll leaves this non-zero until the first executeBindings
            // clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone already makes both texts be
            // written.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit afterwards and gets a later pass.
            this.dirtyFlags = 0;
        }
        // 0x5 is the title bit or the all bit. After setDescription alone the flags are 0x2, so
        // only the toggle text is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(label, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(toggle, description);
        }
    }
}
