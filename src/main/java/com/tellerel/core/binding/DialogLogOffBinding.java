/*
 * Holds typed references to the four text views of the log-off dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the new root to bind, which finds each child by id
 * and throws, naming the first one it cannot find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogLogOffBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A TextView despite its name, filled from the view with id ivClose.
     */
    @NonNull
    public final TextView closeIcon;

    @NonNull
    public final TextView outBtn;

    /**
     * Filled from tv1; text2 is filled from tv2.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private DialogLogOffBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeIcon,
            @NonNull TextView outBtn, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.outBtn = outBtn;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout parameters, and attaching is done
        // next when asked.
        View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogOffBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Breaking out leaves id holding the lookup that came back null, which the lines after the
        // block report.
        missingId: {
            id = R.id.ivClose;
            TextView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.outBtn;
            TextView outBtn = rootView.findViewById(id);
            if (outBtn == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException for any other root
            // type.
            return new DialogLogOffBinding((RelativeLayout) rootView, ivClose, outBtn, tv1, tv2);
        }
        // Fails at once with the id's resource name, rather than letting a null field surface
        // later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
