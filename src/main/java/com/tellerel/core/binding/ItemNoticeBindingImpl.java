/*
 * Binds a NotifyBeanItem to a notice row that has three TextViews, setting each view's text colour
 * from the item's read status. Setters and invalidateAll mark bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits, and when bit 0 or bit 1
 * was set it copies the item's content and time into two views and recolours all three. The lock
 * is always this instance.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.NotifyBeanItem;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null map: no view here is looked up by ID, and mapBindings collects the views through their
     * layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView contentView;

    /**
     * Bit 0 (0x1) marks a new item and bit 1 (0x2) marks a full invalidation; read and written
     * only inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 tells mapBindings to collect four tagged views into the bindings array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    /**
     * Array slots: 0 is the root, 1 is the superclass's text view, 2 is the time view, 3 is the
     * content view.
     */
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the mapping tags stops them from colliding with later uses of setTag on these
        // views.
        this.root.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.text.setTag(null);

        setRootTag(view);
        // The constructor ends with invalidateAll, which replaces the initial all-ones value with
        // 0x2, so the first executeBindings runs the full update.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.item; any other variable ID is ignored and reported as not set.
        if (BR.item == variableId) {
            setItem((NotifyBeanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, from setItem or invalidateAll until
            // executeBindings clears them.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable NotifyBeanItem item) {
        // The item is stored before the flag is set, so a rebind triggered by the flag reads the
        // new value.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setItem that arrives during
            // this method sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String content = null;
        String time = null;
        int status = 0;
        int containerTextColor = 0;
        int textViewTextColor = 0;
        int timeViewTextColor = 0;
        boolean itemLevel = false;
        NotifyBeanItem item = this.item;

        // bit 0: item changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves status 0, content null and time null, so the row is cleared and
            // falls into the non-black branch.
            if (item != null) {
                status = item.getReadStatus();
                content = item.getNotifyContent();
                time = item.getCreateTime();
            }
            // Only a status of exactly 1 selects black. For example, statuses 0 and 2 both resolve
            // to font_66.
            itemLevel = status == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemLevel) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // read notifications are shown in black, unread ones in grey
            containerTextColor = getColorFromResource(contentView, itemLevel ? R.color.black : R.color.font_66
            );
            timeViewTextColor = getColorFromResource(timeView, itemLevel ? R.color.black : R.color.font_66
            );
            textViewTextColor = getColorFromResource(text, itemLevel ? R.color.black : R.color.font_66
            );
        }


        // The text view supplied by the superclass only gets its colour here, never its text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, time);
            this.timeView.setTextColor(timeViewTextColor);
            TextViewBindingAdapter.setText(this.contentView, content);
            this.contentView.setTextColor(containerTextColor);
            this.text.setTextColor(textViewTextColor);
        }
    }
}
