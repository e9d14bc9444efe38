/*
 * Binds one row of the item_zerogift layout. The row is a RelativeLayout holding a Button, four
 * text views, an image, a plain View and a LinearLayout. inflate creates the layout and passes its
 * root to bind. bind looks up the eight children by id in a fixed order and throws with the name
 * of the first id not found.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemZeroGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLingqu;

    @NonNull
    public final TextView fuhao;

    @NonNull
    public final TextView gameMoney;

    @NonNull
    public final TextView gameMsg;

    /**
     * A TextView despite its name, filled from the view with id ivGameName.
     */
    @NonNull
    public final TextView ivGameName;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View lineUi;

    @NonNull
    public final LinearLayout topLin;

    private ItemZeroGiftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLingqu,
            @NonNull TextView fuhao, @NonNull TextView gameMoney, @NonNull TextView gameMsg,
            @NonNull TextView ivGameName, @NonNull ImageView ivImage, @NonNull View lineUi,
            @NonNull LinearLayout topLin) {
        this.rootView = rootView;
        this.btnLingqu = btnLingqu;
        this.fuhao = fuhao;
        this.gameMoney = gameMoney;
        this.gameMsg = gameMsg;
        this.ivGameName = ivGameName;
        this.ivImage = ivImage;
        this.lineUi = lineUi;
        this.topLin = topLin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZeroGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZeroGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates item_zerogift detached; when attachToParent is true, the parent must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.item_zerogift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZeroGiftBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block, so the code after it runs only when a
        // view is missing.
        missingId: {
            id = R.id.btnLingqu;
            // A view with this id that is not a Button would throw ClassCastException here instead
            // of reaching the missing-view path.
            Button btnLingqu = rootView.findViewById(id);
            if (btnLingqu == null) {
                break missingId;
            }

            id = R.id.fuhao;
            TextView fuhao = rootView.findViewById(id);
            if (fuhao == null) {
                break missingId;
            }

            id = R.id.gameMoney;
            TextView gameMoney = rootView.findViewById(id);
            if (gameMoney == null) {
                break missingId;
            }

            id = R.id.gameMsg;
            TextView gameMsg = rootView.findViewById(id);
            if (gameMsg == null) {
                break missingId;
            }

            id = R.id.ivGameName;
            TextView ivGameName = rootView.findViewById(id);
            if (ivGameName == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // line_ui and top_lin map to the fields lineUi and topLin.
            id = R.id.line_ui;
            View lineUi = rootView.findViewById(id);
            if (lineUi == null) {
                break missingId;
            }

            id = R.id.top_lin;
            LinearLayout topLin = rootView.findViewById(id);
            if (topLin == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; another root type throws ClassCastException.
            return new ItemZeroGiftBinding((RelativeLayout) rootView, btnLingqu, fuhao, gameMoney,
                    gameMsg, ivGameName, ivImage, lineUi, topLin);
        }
        // Names the missing view by its resource name, so the exception tells which id the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
