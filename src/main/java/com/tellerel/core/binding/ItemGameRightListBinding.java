/*
 * Wraps the item_game_right_list layout in typed final fields. inflate builds the layout and calls
 * bind. bind resolves nine child views by id; it throws with the first missing id's resource name,
 * or else passes all of them with the RelativeLayout root to the private constructor. Because each
 * field is final, a binding stays tied to the one tree it was built from, and getRoot returns that
 * tree's root.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume;

// Binding for item_game_right_list
public final class ItemGameRightListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bqLayout;
    @NonNull
    public final RecyclerView bqRecycler;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout gameDetailLayout;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gameSize;
    @NonNull
    public final ImageView iconImage;
    /**
     * Holds the JzvdStdVolume under R.id.jzvideo. The lookup's variable type must match the view
     * declared in the layout, or the generic findViewById assignment throws ClassCastException.
     */
    @NonNull
    public final JzvdStdVolume videoPlayer;
    @NonNull
    public final TextView gameType;

    /**
     * Called only by bind after all nine lookups returned a view, so every field is non-null from
     * the start.
     */
    private ItemGameRightListBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout bqLayout,
                                    @NonNull RecyclerView bqRecycler,
                                    @NonNull TextView description,
                                    @NonNull LinearLayout gameDetailLayout,
                                    @NonNull TextView gameName,
                                    @NonNull TextView gameSize,
                                    @NonNull ImageView iconImage,
                                    @NonNull JzvdStdVolume videoPlayer,
                                    @NonNull TextView gameType) {
        this.rootView = rootView;
        this.bqLayout = bqLayout;
        this.bqRecycler = bqRecycler;
        this.description = description;
        this.gameDetailLayout = gameDetailLayout;
        this.gameName = gameName;
        this.gameSize = gameSize;
        this.iconImage = iconImage;
        this.videoPlayer = videoPlayer;
        this.gameType = gameType;
    }

    @NonNull
    public static ItemGameRightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. The
     * inflater never attaches, so parent only supplies layout params, and root stays the item's
     * own RelativeLayout for bind to cast.
     */
    @NonNull
    public static ItemGameRightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_right_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameRightListBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break from missingId, it still holds the id
        // whose view was missing.
        int id;
        missingId:
        {
            id = R.id.bq;
            LinearLayout bqLayout = rootView.findViewById(id);
            if (bqLayout == null) break missingId;

            id = R.id.bqRv;
            RecyclerView bqRv = rootView.findViewById(id);
            if (bqRv == null) break missingId;

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) break missingId;

            id = R.id.gameDetail;
            LinearLayout gameDetail = rootView.findViewById(id);
            if (gameDetail == null) break missingId;

            id = R.id.game_name;
            TextView gameName = rootView.findViewById(id);
            if (gameName == null) break missingId;

            id = R.id.gameSize;
            TextView gameSize = rootView.findViewById(id);
            if (gameSize == null) break missingId;

            id = R.id.icon_img;
            ImageView iconImg = rootView.findViewById(id);
            if (iconImg == null) break missingId;

            // Example: if only jzvideo is missing, the first seven lookups pass, id is
            // R.id.jzvideo here, and the exception names jzvideo; tvGameType is never looked up.
            id = R.id.jzvideo;
            JzvdStdVolume jzvideo = rootView.findViewById(id);
            if (jzvideo == null) break missingId;

            id = R.id.tvGameType;
            TextView tvGameType = rootView.findViewById(id);
            if (tvGameType == null) break missingId;

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemGameRightListBinding(
                    (RelativeLayout) rootView,
                    bqLayout, bqRv, desc, gameDetail, gameName, gameSize, iconImg, jzvideo, tvGameType);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
