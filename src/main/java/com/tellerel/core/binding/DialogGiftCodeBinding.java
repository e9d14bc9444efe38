/*
 * Collects the views of the gift code dialog layout into typed fields. inflate creates the layout
 * and hands its root to bind, which looks up nine children by id in order. If one is missing, bind
 * throws with that id's name. Several fields are filled from ids whose names differ from the field
 * names, so the mapping in bind tells which view a field holds. The root must be a
 * ConstraintLayout.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DialogGiftCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view the layout was inflated into, not one of the looked-up
     * children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Filled from the view with id imageView3.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Filled from the view with id ivClose.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Filled from textView10; the next three fields take textView12, textView15 and textView16, in
     * that order.
     */
    @NonNull
    public final TextView codeCopyToClipboard;

    @NonNull
    public final TextView giftCodeText;

    @NonNull
    public final TextView giftContentText;

    @NonNull
    public final TextView giftGameNameText;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView9;

    private DialogGiftCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ImageView closeIcon, @NonNull ImageView closeImage,
            @NonNull TextView codeCopyToClipboard, @NonNull TextView giftCodeText,
            @NonNull TextView giftContentText, @NonNull TextView giftGameNameText,
            @NonNull TextView textView17, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.button = button;
        this.closeIcon = closeIcon;
        this.closeImage = closeImage;
        this.codeCopyToClipboard = codeCopyToClipboard;
        this.giftCodeText = giftCodeText;
        this.giftContentText = giftContentText;
        this.giftGameNameText = giftGameNameText;
        this.textView17 = textView17;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards, so the same bind call runs whether or
        // not a parent is supplied.
        View root = inflater.inflate(R.layout.dialog_gift_code, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftCodeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Lookups run in the listed order and stop at the first null, so only that one id is
        // reported even if more are missing.
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which pairs imageView3 with closeIcon and
            // ivClose with closeImage.
            return new DialogGiftCodeBinding((ConstraintLayout) rootView, button, imageView3, ivClose,
                    textView10, textView12, textView15, textView16, textView17, textView9);
        }
        // getResourceName yields a package:id/entry string, so a missing textView9, for example,
        // is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
