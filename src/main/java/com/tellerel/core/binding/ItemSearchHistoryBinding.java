/*
 * Binds the item_serach_history layout, whose top view is itself the ArcButton. No child lookups
 * are needed, so bind only checks and casts the root.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.ArcButton;
import com.tellerel.core.R;

// Binding for item_serach_history
public final class ItemSearchHistoryBinding implements ViewBinding {

    @NonNull
    private final ArcButton rootView;

    /**
     * The same object as rootView; bind passes the one view for both.
     */
    @NonNull
    public final ArcButton button;

    private ItemSearchHistoryBinding(@NonNull ArcButton rootView, @NonNull ArcButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_serach_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts and yield a binding with null
        // fields, so the failure is raised here instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not an ArcButton.
        return new ItemSearchHistoryBinding((ArcButton) rootView, (ArcButton) rootView);
    }

    @Override
    @NonNull
    public ArcButton getRoot() {
        return rootView;
    }
}
