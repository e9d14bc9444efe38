/*
 * Data-binding implementation that pushes three String values into three TextViews of a
 * ConstraintLayout row. Each setter stores its value, sets its dirty bit under the object lock,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the flags,
 * and writes only the views whose bit, or the full-refresh bit 8, is set. setVariable routes
 * values by their BR id to the same setters.
 */
package com.tellerel.core.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSettingsTextBindingImpl extends ItemSettingsTextBinding {

    /**
     * Both are null, so mapBindings handles no included layouts and no views that have only an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    // Bits 1, 2 and 4 mark the first, second and third value as changed; 8 marks everything.
    private long dirtyFlags = -1L;

    public ItemSettingsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // mapBindings fills an array of 4 slots from the tree; the private constructor unpacks
        // indices 0 to 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSettingsTextBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] childBindings) {
        // Slot 1 goes to the parent constructor; thirdText, which this class does not declare, is
        // tagged below together with the others.
        super(bindings, root, 0, (android.widget.TextView) childBindings[1]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) childBindings[0];
        rootLayout.setTag(null);
        firstText = (android.widget.TextView) childBindings[2];
        firstText.setTag(null);
        secondText = (android.widget.TextView) childBindings[3];
        secondText.setTag(null);
        thirdText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 8, so the first executeBindings writes all three views even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Values are cast to String without a check, so a non-String value for these ids throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (com.tellerel.core.BR.firstValue == variableId) {
            setFirstText((String) value);
        } else if (com.tellerel.core.BR.secondValue == variableId) {
            setSecondText((String) value);
        } else if (com.tellerel.core.BR.thirdValue == variableId) {
            setThirdText((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
            // resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setFirstText(@Nullable String firstValue) {
        this.firstValue = firstValue;
        synchronized (this) {
            // The OR keeps bits set by earlier calls, so several setters before one pass are all
            // applied in that pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tellerel.core.BR.firstValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String secondValue;
        String firstValue;
        String thirdValue;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A setter running during the
            // pass then sets its bit afterwards and is picked up by the next pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        firstValue = this.firstValue;
        secondValue = this.secondValue;
        thirdValue = this.thirdValue;
        // 0x9 is bit 1 plus bit 8. After only setFirstText the flags are 1, so just firstText is
        // written. After invalidateAll the flags are 8, and 8 & 0x9, 8 & 0xa and 8 & 0xc are all
        // nonzero, so all three views are written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstText, firstValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, secondValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, thirdValue);
        }
    }

    @Override
    public void setSecondText(@Nullable String secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellerel.core.BR.secondValue);
        super.requestRebind();
    }

    @Override
    public void setThirdText(@Nullable String thirdValue) {
        this.thirdValue = thirdValue;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellerel.core.BR.thirdValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
}
