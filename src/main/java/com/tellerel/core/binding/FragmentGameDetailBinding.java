/*
 * Wraps the views of the fragment_game_detail layout in typed final fields, resolved once so
 * callers reach each one directly. The inflate methods build the layout and pass its root to bind;
 * bind can also be called on a tree built elsewhere. bind looks up thirty-seven child views by id
 * in a fixed order. It stops at the first id it cannot find and throws with that id's resource
 * name; otherwise it hands the root and all the views to the private constructor. Several fields
 * carry names that differ from their ids, so the lookups in bind are the place to check which view
 * a field holds.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.ratingbar.ScaleRatingBar;

// Binding for fragment_game_detail
public final class FragmentGameDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView allComment;
    @NonNull
    public final LinearLayout bqLayout;
    @NonNull
    public final RecyclerView bqRecycler;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView commentRecycler;
    /**
     * Holds the TextView under R.id.conpanyName. The field and the id are spelled differently, so
     * a search for one name will not find the other.
     */
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout gameAgeLayout;
    @NonNull
    public final LinearLayout gameCharaLayout;
    @NonNull
    public final LinearLayout gameDetailLayout;
    @NonNull
    public final TextView gameGeneralize;
    @NonNull
    public final LinearLayout gameInfoLayout;
    /**
     * Distinct from gameInfoLayout: this field holds R.id.gameInfo2 and that one holds
     * R.id.gameInfo.
     */
    @NonNull
    public final LinearLayout gameInfo2Layout;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView gameScore;
    @NonNull
    public final TextView gameSize;
    /**
     * A LinearLayout under R.id.giftBtn, not a Button widget. voucherButton is likewise a
     * LinearLayout under R.id.voucherBtn, so any click listener is set on the layout itself.
     */
    @NonNull
    public final LinearLayout giftButton;
    @NonNull
    public final LinearLayout gradeLayout;
    @NonNull
    public final TextView gradeNum;
    @NonNull
    public final ImageView iconImage;
    /**
     * progressBar through progressBar4 hold R.id.my_progress, my_progress1, my_progress2,
     * my_progress3 and my_progress4 in that order, so progressBar (no suffix) is the my_progress
     * bar.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final ProgressBar progressBar4;
    @NonNull
    public final LinearLayout openServerLayout;
    @NonNull
    public final TextView pingfenRule;
    /**
     * Each star field holds the rbStar view with the same suffix: star for rbStar, star1 for
     * rbStar1, and so on up to star5 for rbStar5. The five fields cover the suffixes none, 1, 2, 3
     * and 5.
     */
    @NonNull
    public final ScaleRatingBar star;
    @NonNull
    public final ScaleRatingBar star1;
    @NonNull
    public final ScaleRatingBar star2;
    @NonNull
    public final ScaleRatingBar star3;
    @NonNull
    public final ScaleRatingBar star5;
    @NonNull
    public final TextView startServiceTime;
    /**
     * Bound to R.id.tvGameType.
     */
    @NonNull
    public final TextView gameType;
    @NonNull
    public final RecyclerView videoRecycler;
    @NonNull
    public final LinearLayout voucherButton;
    @NonNull
    public final TextView welfareIntroduction;

    /**
     * Called only from bind once every lookup has returned a view, so no field starts out null.
     * Arguments arrive in the same order as the fields are declared.
     */
    private FragmentGameDetailBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView allComment,
                              @NonNull LinearLayout bqLayout,
                              @NonNull RecyclerView bqRecycler,
                              @NonNull CardView cardView,
                              @NonNull RecyclerView commentRecycler,
                              @NonNull TextView companyName,
                              @NonNull TextView description,
                              @NonNull LinearLayout gameAgeLayout,
                              @NonNull LinearLayout gameCharaLayout,
                              @NonNull LinearLayout gameDetailLayout,
                              @NonNull TextView gameGeneralize,
                              @NonNull LinearLayout gameInfoLayout,
                              @NonNull LinearLayout gameInfo2Layout,
                              @NonNull TextView gameName,
                              @NonNull TextView gameScore,
                              @NonNull TextView gameSize,
                              @NonNull LinearLayout giftButton,
                              @NonNull LinearLayout gradeLayout,
                              @NonNull TextView gradeNum,
                              @NonNull ImageView iconImage,
                              @NonNull ProgressBar progressBar,
                              @NonNull ProgressBar progressBar1,
                              @NonNull ProgressBar progressBar2,
                              @NonNull ProgressBar progressBar3,
                              @NonNull ProgressBar progressBar4,
                              @NonNull LinearLayout openServerLayout,
                              @NonNull TextView pingfenRule,
                              @NonNull ScaleRatingBar star,
                              @NonNull ScaleRatingBar star1,
                              @NonNull ScaleRatingBar star2,
                              @NonNull ScaleRatingBar star3,
                              @NonNull ScaleRatingBar star5,
                              @NonNull TextView startServiceTime,
                              @NonNull TextView gameType,
                              @NonNull RecyclerView videoRecycler,
                              @NonNull LinearLayout voucherButton,
                              @NonNull TextView welfareIntroduction) {
        this.rootView = rootView;
        this.allComment = allComment;
        this.bqLayout = bqLayout;
        this.bqRecycler = bqRecycler;
        this.cardView = cardView;
        this.commentRecycler = commentRecycler;
        this.companyName = companyName;
        this.description = description;
        this.gameAgeLayout = gameAgeLayout;
        this.gameCharaLayout = gameCharaLayout;
        this.gameDetailLayout = gameDetailLayout;
        this.gameGeneralize = gameGeneralize;
        this.gameInfoLayout = gameInfoLayout;
        this.gameInfo2Layout = gameInfo2Layout;
        this.gameName = gameName;
        this.gameScore = gameScore;
        this.gameSize = gameSize;
        this.giftButton = giftButton;
        this.gradeLayout = gradeLayout;
        this.gradeNum = gradeNum;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.openServerLayout = openServerLayout;
        this.pingfenRule = pingfenRule;
        this.star = star;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star5 = star5;
        this.startServiceTime = startServiceTime;
        this.gameType = gameType;
        this.videoRecycler = videoRecycler;
        this.voucherButton = voucherButton;
        this.welfareIntroduction = welfareIntroduction;
    }

    @NonNull
    public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params generated from a container
        // and is attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null since addView is called on it. The
     * inflater is always told not to attach, so parent only supplies layout params for the root.
     * Attaching later with addView keeps root pointing at the layout's own top view, which bind
     * needs to cast, instead of at parent, which an attaching inflate would return.
     */
    @NonNull
    public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameDetailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and read only after a break, so the exception always
        // reports the id that failed. A break from missingId skips the constructor call.
        int id;
        missingId:
        {
            // findViewById searches rootView together with its descendants, so these views may sit
            // at any depth in the layout. A null result means no view in the tree carries the id.
            id = R.id.allComment;
            TextView allComment = rootView.findViewById(id);
            if (allComment == null) break missingId;

            id = R.id.bq;
            LinearLayout bqLayout = rootView.findViewById(id);
            if (bqLayout == null) break missingId;

            id = R.id.bqRv;
            RecyclerView bqRv = rootView.findViewById(id);
            if (bqRv == null) break missingId;

            // Traced case: cardView is absent, but allComment, bq and bqRv are present. The first
            // three checks pass, id is R.id.cardView at this break, and the message names cardView
            // even if later ids are missing too.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) break missingId;

            id = R.id.commentRv;
            RecyclerView commentRv = rootView.findViewById(id);
            if (commentRv == null) break missingId;

            id = R.id.conpanyName;
            TextView conpanyName = rootView.findViewById(id);
            if (conpanyName == null) break missingId;

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) break missingId;

            id = R.id.gameAge;
            LinearLayout gameAge = rootView.findViewById(id);
            if (gameAge == null) break missingId;

            id = R.id.gameChara;
            LinearLayout gameChara = rootView.findViewById(id);
            if (gameChara == null) break missingId;

            id = R.id.gameDetail;
            LinearLayout gameDetail = rootView.findViewById(id);
            if (gameDetail == null) break missingId;

            id = R.id.gameGeneralize;
            TextView gameGeneralize = rootView.findViewById(id);
            if (gameGeneralize == null) break missingId;

            id = R.id.gameInfo;
            LinearLayout gameInfo = rootView.findViewById(id);
            if (gameInfo == null) break missingId;

            id = R.id.gameInfo2;
            LinearLayout gameInfo2 = rootView.findViewById(id);
            if (gameInfo2 == null) break missingId;

            id = R.id.game_name;
            TextView gameName = rootView.findViewById(id);
            if (gameName == null) break missingId;

            id = R.id.gameScore;
            TextView gameScore = rootView.findViewById(id);
            if (gameScore == null) break missingId;

            id = R.id.gameSize;
            TextView gameSize = rootView.findViewById(id);
            if (gameSize == null) break missingId;

            id = R.id.giftBtn;
            LinearLayout giftBtn = rootView.findViewById(id);
            if (giftBtn == null) break missingId;

            id = R.id.grade;
            LinearLayout grade = rootView.findViewById(id);
            if (grade == null) break missingId;

            id = R.id.grade_num;
            TextView gradeNum = rootView.findViewById(id);
            if (gradeNum == null) break missingId;

            id = R.id.icon_img;
            ImageView iconImg = rootView.findViewById(id);
            if (iconImg == null) break missingId;

            // The progress bars are read in suffix order, from my_progress to my_progress4, so a
            // missing my_progress2 is reported before a missing my_progress4.
            id = R.id.my_progress;
            ProgressBar myProgress0 = rootView.findViewById(id);
            if (myProgress0 == null) break missingId;

            id = R.id.my_progress1;
            ProgressBar myProgress1 = rootView.findViewById(id);
            if (myProgress1 == null) break missingId;

            id = R.id.my_progress2;
            ProgressBar myProgress2 = rootView.findViewById(id);
            if (myProgress2 == null) break missingId;

            id = R.id.my_progress3;
            ProgressBar myProgress3 = rootView.findViewById(id);
            if (myProgress3 == null) break missingId;

            id = R.id.my_progress4;
            ProgressBar myProgress4 = rootView.findViewById(id);
            if (myProgress4 == null) break missingId;

            id = R.id.openServer;
            LinearLayout openServer = rootView.findViewById(id);
            if (openServer == null) break missingId;

            id = R.id.pingfen_rule;
            TextView pingfenRule = rootView.findViewById(id);
            if (pingfenRule == null) break missingId;

            // These five lookups fill star through star5. The ScaleRatingBar variable type must
            // match the view in the layout, or the assignment from the generic findViewById throws
            // ClassCastException.
            id = R.id.rbStar;
            ScaleRatingBar rbStar = rootView.findViewById(id);
            if (rbStar == null) break missingId;

            id = R.id.rbStar1;
            ScaleRatingBar rbStar1 = rootView.findViewById(id);
            if (rbStar1 == null) break missingId;

            id = R.id.rbStar2;
            ScaleRatingBar rbStar2 = rootView.findViewById(id);
            if (rbStar2 == null) break missingId;

            id = R.id.rbStar3;
            ScaleRatingBar rbStar3 = rootView.findViewById(id);
            if (rbStar3 == null) break missingId;

            id = R.id.rbStar5;
            ScaleRatingBar rbStar5 = rootView.findViewById(id);
            if (rbStar5 == null) break missingId;

            id = R.id.startServiceTime;
            TextView startServiceTime = rootView.findViewById(id);
            if (startServiceTime == null) break missingId;

            id = R.id.tvGameType;
            TextView tvGameType = rootView.findViewById(id);
            if (tvGameType == null) break missingId;

            id = R.id.videoRv;
            RecyclerView videoRv = rootView.findViewById(id);
            if (videoRv == null) break missingId;

            id = R.id.voucherBtn;
            LinearLayout voucherBtn = rootView.findViewById(id);
            if (voucherBtn == null) break missingId;

            id = R.id.welfareIntroduction;
            TextView welfareIntroduction = rootView.findViewById(id);
            if (welfareIntroduction == null) break missingId;

            // Reached only when all thirty-seven lookups succeeded. Argument order must match the
            // constructor's parameter order, since several neighbours share a type and a swap
            // would still compile.
            return new FragmentGameDetailBinding(
                    (RelativeLayout) rootView, allComment, bqLayout, bqRv, cardView, commentRv, conpanyName,
                    desc, gameAge, gameChara, gameDetail, gameGeneralize, gameInfo, gameInfo2,
                    gameName, gameScore, gameSize, giftBtn, grade, gradeNum, iconImg,
                    myProgress0, myProgress1, myProgress2, myProgress3, myProgress4, openServer, pingfenRule,
                    rbStar, rbStar1, rbStar2, rbStar3, rbStar5, startServiceTime, tvGameType,
                    videoRv, voucherBtn, welfareIntroduction);
        }
        // Converts the numeric id into its full package:type/entry resource name, so the message
        // shows a readable id.
        String resourceName = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException at bind time, so a layout that lacks a required view
        // fails here rather than leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same view passed to bind. After inflate, that is the view the inflater
        // created from fragment_game_detail.
        return rootView;
    }
}
