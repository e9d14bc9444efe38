/*
 * Wraps the views of the activity_game_detail_ke layout in typed final fields so callers reach
 * each one directly instead of searching the tree again. Callers either inflate, which builds the
 * layout and hands its root to bind, or call bind on a tree that already exists. bind looks up
 * seventeen child views by id in a fixed order. It stops at the first one it cannot find and
 * throws with that id's resource name; otherwise it passes the root and every view to the private
 * constructor. The fields are final, so a binding keeps the same view objects for as long as it
 * lives, and getRoot returns the RelativeLayout at the top.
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

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.youxiaoke.myview.CustomViewPager;

// Binding for activity_game_detail_ke
public final class ActivityGameDetailKeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bqLayout;
    @NonNull
    public final RecyclerView bqRecycler;
    @NonNull
    public final TextView description;
    /**
     * A separate view from gameDetailLayout: this one is the RelativeLayout under R.id.gameDeta,
     * the other is the LinearLayout under R.id.gameDetail.
     */
    @NonNull
    public final RelativeLayout gameDetaLayout;
    @NonNull
    public final LinearLayout gameDetailLayout;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gameScore;
    @NonNull
    public final TextView gameSize;
    @NonNull
    public final TextView accountButton;  // getAccount
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView firstText;  // tv1
    /**
     * Looked up as a LinearLayout under R.id.tvComment, so it holds a container rather than a text
     * view.
     */
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView gameType;
    @NonNull
    public final RecyclerView videoRecycler;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of the fields can
     * start out null.
     */
    private ActivityGameDetailKeBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout bqLayout,
                                @NonNull RecyclerView bqRecycler,
                                @NonNull TextView description,
                                @NonNull RelativeLayout gameDetaLayout,
                                @NonNull LinearLayout gameDetailLayout,
                                @NonNull TextView gameName,
                                @NonNull TextView gameScore,
                                @NonNull TextView gameSize,
                                @NonNull TextView accountButton,
                                @NonNull ImageView iconImage,
                                @NonNull TabLayout tabLayout,
                                @NonNull TitleView titleView,
                                @NonNull TextView firstText,
                                @NonNull LinearLayout commentLayout,
                                @NonNull TextView gameType,
                                @NonNull RecyclerView videoRecycler,
                                @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.bqLayout = bqLayout;
        this.bqRecycler = bqRecycler;
        this.description = description;
        this.gameDetaLayout = gameDetaLayout;
        this.gameDetailLayout = gameDetailLayout;
        this.gameName = gameName;
        this.gameScore = gameScore;
        this.gameSize = gameSize;
        this.accountButton = accountButton;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.firstText = firstText;
        this.commentLayout = commentLayout;
        this.gameType = gameType;
        this.videoRecycler = videoRecycler;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGameDetailKeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater is always told not to attach, so parent only supplies layout params for the new
     * root. Attaching happens afterwards with addView, which keeps root as the layout's own top
     * view for bind to cast, rather than the parent that an attaching inflate would return.
     */
    @NonNull
    public static ActivityGameDetailKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_detail_ke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameDetailKeBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing. Breaking out of missingId skips the constructor call and lands on the error
        // code below the block.
        int id;
        missingId:
        {
            id = R.id.bq;
            LinearLayout bqLayout = rootView.findViewById(id);
            if (bqLayout == null) break missingId;

            id = R.id.bqRv;
            RecyclerView bqRv = rootView.findViewById(id);
            if (bqRv == null) break missingId;

            // The first missing id wins because lookups run one after another. If desc and
            // game_name are both absent, the break here leaves id at R.id.desc and the message
            // names desc only.
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) break missingId;

            id = R.id.gameDeta;
            RelativeLayout gameDeta = rootView.findViewById(id);
            if (gameDeta == null) break missingId;

            id = R.id.gameDetail;
            LinearLayout gameDetail = rootView.findViewById(id);
            if (gameDetail == null) break missingId;

            id = R.id.game_name;
            TextView gameName = rootView.findViewById(id);
            if (gameName == null) break missingId;

            id = R.id.gameScore;
            TextView gameScore = rootView.findViewById(id);
            if (gameScore == null) break missingId;

            id = R.id.gameSize;
            TextView gameSize = rootView.findViewById(id);
            if (gameSize == null) break missingId;

            id = R.id.getAccount;
            TextView getAccount = rootView.findViewById(id);
            if (getAccount == null) break missingId;

            id = R.id.icon_img;
            ImageView iconImg = rootView.findViewById(id);
            if (iconImg == null) break missingId;

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) break missingId;

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) break missingId;

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) break missingId;

            id = R.id.tvComment;
            LinearLayout tvComment = rootView.findViewById(id);
            if (tvComment == null) break missingId;

            id = R.id.tvGameType;
            TextView tvGameType = rootView.findViewById(id);
            if (tvGameType == null) break missingId;

            id = R.id.videoRv;
            RecyclerView videoRv = rootView.findViewById(id);
            if (videoRv == null) break missingId;

            id = R.id.viewpager;
            CustomViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) break missingId;

            // Reached only when all seventeen lookups found a view for their id.
            return new ActivityGameDetailKeBinding(
                    (RelativeLayout) rootView,
                    bqLayout, bqRv, desc, gameDeta, gameDetail, gameName, gameScore, gameSize, getAccount,
                    iconImg, tabLayout, titleView, tv1, tvComment, tvGameType, videoRv, viewpager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id rather than a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
