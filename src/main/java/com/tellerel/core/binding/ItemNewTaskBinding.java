/*
 * Binds one row of the new task list layout. The row is a RelativeLayout root with an image, a
 * card, three text views and a text view used as a button. bind finds the six children by id in a
 * fixed order and throws, naming the first one it cannot find; inflate creates the layout and
 * delegates to bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemNewTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final CardView cardView;

    /**
     * Filled from the view with id Img, with a capital I.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Parameter order differs from lookup order in bind, where img is found first; bind passes it
     * in the third slot.
     */
    private ItemNewTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
            @NonNull CardView cardView, @NonNull ImageView img, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.btn = btn;
        this.cardView = cardView;
        this.img = img;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so any attaching happens through addView below; attachToParent true
        // with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_new_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewTaskBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // The first lookup to return null ends the block, and the id it set is the one reported.
        missingId: {
            id = R.id.Img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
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

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with another root type throws
            // ClassCastException.
            return new ItemNewTaskBinding((RelativeLayout) rootView, btn, cardView, img, tv1, tv2,
                    tv3);
        }
        // The message carries the resource name in package:id/entry form, so a missing tv3 is
        // reported as tv3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
