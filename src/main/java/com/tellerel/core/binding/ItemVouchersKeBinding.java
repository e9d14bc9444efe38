/*
 * Binds one voucher row layout whose root is a LinearLayout. It gives typed access to eight child
 * views: three LinearLayouts and five text views. Both inflate overloads end in bind, which finds
 * the children by id in a fixed order and throws, naming the first one missing. Ids with
 * underscores map to camel-case fields, for example get_vouch to getVouch.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemVouchersKeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnLin;

    @NonNull
    public final TextView getVouch;

    @NonNull
    public final LinearLayout leftName;

    @NonNull
    public final TextView moneyUse;

    /**
     * Filled from the id moneyv as written, with no underscore, unlike money_use above it.
     */
    @NonNull
    public final TextView moneyv;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final TextView vouchName;

    @NonNull
    public final TextView vouchTime;

    private ItemVouchersKeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLin,
            @NonNull TextView getVouch, @NonNull LinearLayout leftName,
            @NonNull TextView moneyUse, @NonNull TextView moneyv, @NonNull LinearLayout top,
            @NonNull TextView vouchName, @NonNull TextView vouchTime) {
        this.rootView = rootView;
        this.btnLin = btnLin;
        this.getVouch = getVouch;
        this.leftName = leftName;
        this.moneyUse = moneyUse;
        this.moneyv = moneyv;
        this.top = top;
        this.vouchName = vouchName;
        this.vouchTime = vouchTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVouchersKeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVouchersKeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so addView below does the attaching; that needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vouchers_ke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVouchersKeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Lookups follow the order below; the first null one breaks out with id still pointing at
        // it, and later ids are not checked.
        missingId: {
            id = R.id.btnLin;
            LinearLayout btnLin = rootView.findViewById(id);
            if (btnLin == null) {
                break missingId;
            }

            id = R.id.get_vouch;
            TextView getVouch = rootView.findViewById(id);
            if (getVouch == null) {
                break missingId;
            }

            id = R.id.left_name;
            LinearLayout leftName = rootView.findViewById(id);
            if (leftName == null) {
                break missingId;
            }

            id = R.id.money_use;
            TextView moneyUse = rootView.findViewById(id);
            if (moneyUse == null) {
                break missingId;
            }

            id = R.id.moneyv;
            TextView moneyv = rootView.findViewById(id);
            if (moneyv == null) {
                break missingId;
            }

            // top is a LinearLayout; a view with this id of another type would throw
            // ClassCastException here rather than return null.
            id = R.id.top;
            LinearLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.vouch_name;
            TextView vouchName = rootView.findViewById(id);
            if (vouchName == null) {
                break missingId;
            }

            id = R.id.vouch_time;
            TextView vouchTime = rootView.findViewById(id);
            if (vouchTime == null) {
                break missingId;
            }

            // Argument order matches the constructor; the root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ItemVouchersKeBinding((LinearLayout) rootView, btnLin, getVouch, leftName,
                    moneyUse, moneyv, top, vouchName, vouchTime);
        }
        // Reports the missing view by resource name in package:id/entry form, such as one ending
        // in id/vouch_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
