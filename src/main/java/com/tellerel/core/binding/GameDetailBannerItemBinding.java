package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.RadiusImageView;

import java.util.Objects;

/**
 * The layout holds a single RadiusImageView with no children, so there is nothing to look up by id.
 */
public final class GameDetailBannerItemBinding implements ViewBinding {
    @NonNull
    private final RadiusImageView rootView;

    // The layout's root is itself the banner image.
    @NonNull
    public final RadiusImageView bannerImage;

    private GameDetailBannerItemBinding(@NonNull RadiusImageView rootView,
            @NonNull RadiusImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RadiusImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.game_detail_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameDetailBannerItemBinding bind(@NonNull View rootView) {
        // This is the only check on a single-view layout; there is no missing-id path because no
        // child is searched.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root view is not a RadiusImageView.
        RadiusImageView bannerImage = (RadiusImageView) rootView;
        return new GameDetailBannerItemBinding(bannerImage, bannerImage);
    }
}
