/*
 * Binds the voucher list fragment layout, exposing its SmartRefreshLayout and its RecyclerView.
 * bind finds both by id and throws, naming the first one missing. The root must be a
 * ConstraintLayout.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoucherKeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id root; getRoot returns a different view, the ConstraintLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled from the view with id vouRv.
     */
    @NonNull
    public final RecyclerView voucherRecycler;

    private FragmentVoucherKeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView voucherRecycler) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.voucherRecycler = voucherRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoucherKeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoucherKeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to the parent below only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_voucher_ke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoucherKeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // A null from either lookup skips construction and falls to the throw, with id naming that
        // view.
        missingId: {
            id = R.id.root;
            SmartRefreshLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.vouRv;
            RecyclerView vouRv = rootView.findViewById(id);
            if (vouRv == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentVoucherKeBinding((ConstraintLayout) rootView, root, vouRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
