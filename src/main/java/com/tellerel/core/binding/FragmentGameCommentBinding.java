/*
 * Binds fragment_game_comment, whose RelativeLayout root holds a comment RecyclerView, a
 * SmartRefreshLayout, a LinearLayout and a TextView for the grade, five ProgressBars, five
 * ScaleRatingBars and a TextView named pingfenRule. inflate parses the layout without attaching,
 * optionally adds it to the parent, and hands it to bind. bind resolves the ids one after another
 * in field order and builds the binding only after all are found; the first lookup that returns
 * null ends the search, and its id is reported by resource name in a NullPointerException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.ratingbar.ScaleRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds fragment_game_comment with fifteen required views; field names are camelCase forms of ids
 * such as grade_num and my_progress1.
 */
public final class FragmentGameCommentBinding implements ViewBinding {
  /**
   * Outer layout view returned by getRoot; it is distinct from the root field, which is the
   * SmartRefreshLayout inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final LinearLayout grade;

  @NonNull
  public final TextView gradeNum;

  /**
   * myProgress through myProgress4 are five separate ProgressBars, each tied to its own id from
   * my_progress to my_progress4; nothing in this class links them to the rbStar bars.
   */
  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final ProgressBar myProgress1;

  @NonNull
  public final ProgressBar myProgress2;

  @NonNull
  public final ProgressBar myProgress3;

  @NonNull
  public final ProgressBar myProgress4;

  @NonNull
  public final TextView pingfenRule;

  @NonNull
  public final ScaleRatingBar rbStar;

  @NonNull
  public final ScaleRatingBar rbStar2;

  @NonNull
  public final ScaleRatingBar rbStar3;

  @NonNull
  public final ScaleRatingBar rbStar4;

  @NonNull
  public final ScaleRatingBar rbStar5;

  @NonNull
  public final SmartRefreshLayout root;

  /**
   * Parameter order matches the field order and the lookup order in bind; several parameters share
   * a type, so swapping two of the same type would still compile but bind the wrong views.
   */
  private FragmentGameCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRv, @NonNull LinearLayout grade, @NonNull TextView gradeNum,
      @NonNull ProgressBar myProgress, @NonNull ProgressBar myProgress1,
      @NonNull ProgressBar myProgress2, @NonNull ProgressBar myProgress3,
      @NonNull ProgressBar myProgress4, @NonNull TextView pingfenRule,
      @NonNull ScaleRatingBar rbStar, @NonNull ScaleRatingBar rbStar2,
      @NonNull ScaleRatingBar rbStar3, @NonNull ScaleRatingBar rbStar4,
      @NonNull ScaleRatingBar rbStar5, @NonNull SmartRefreshLayout root) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.grade = grade;
    this.gradeNum = gradeNum;
    this.myProgress = myProgress;
    this.myProgress1 = myProgress1;
    this.myProgress2 = myProgress2;
    this.myProgress3 = myProgress3;
    this.myProgress4 = myProgress4;
    this.pingfenRule = pingfenRule;
    this.rbStar = rbStar;
    this.rbStar2 = rbStar2;
    this.rbStar3 = rbStar3;
    this.rbStar4 = rbStar4;
    this.rbStar5 = rbStar5;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With fifteen sequential lookups, one missing id skips all later ones; for example, if
    // my_progress2 is absent, commentRv through myProgress1 were found, id holds R.id.my_progress2
    // and rbStar is never looked up.
    missingId: {
      id = R.id.commentRv;
      RecyclerView commentRv = rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.grade;
      LinearLayout grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.grade_num;
      TextView gradeNum = rootView.findViewById(id);
      if (gradeNum == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.my_progress1;
      ProgressBar myProgress1 = rootView.findViewById(id);
      if (myProgress1 == null) {
        break missingId;
      }

      id = R.id.my_progress2;
      ProgressBar myProgress2 = rootView.findViewById(id);
      if (myProgress2 == null) {
        break missingId;
      }

      id = R.id.my_progress3;
      ProgressBar myProgress3 = rootView.findViewById(id);
      if (myProgress3 == null) {
        break missingId;
      }

      id = R.id.my_progress4;
      ProgressBar myProgress4 = rootView.findViewById(id);
      if (myProgress4 == null) {
        break missingId;
      }

      id = R.id.pingfen_rule;
      TextView pingfenRule = rootView.findViewById(id);
      if (pingfenRule == null) {
        break missingId;
      }

      id = R.id.rbStar;
      ScaleRatingBar rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rbStar2;
      ScaleRatingBar rbStar2 = rootView.findViewById(id);
      if (rbStar2 == null) {
        break missingId;
      }

      id = R.id.rbStar3;
      ScaleRatingBar rbStar3 = rootView.findViewById(id);
      if (rbStar3 == null) {
        break missingId;
      }

      id = R.id.rbStar4;
      ScaleRatingBar rbStar4 = rootView.findViewById(id);
      if (rbStar4 == null) {
        break missingId;
      }

      id = R.id.rbStar5;
      ScaleRatingBar rbStar5 = rootView.findViewById(id);
      if (rbStar5 == null) {
        break missingId;
      }

      // findViewById includes the view it is called on, so the id root must mark a
      // SmartRefreshLayout rather than the outer RelativeLayout, or this assignment throws
      // ClassCastException.
      id = R.id.root;
      SmartRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the passed view to be of that type; bind on any other
      // root throws ClassCastException even after every lookup has succeeded.
      return new FragmentGameCommentBinding((RelativeLayout) rootView, commentRv, grade, gradeNum,
          myProgress, myProgress1, myProgress2, myProgress3, myProgress4, pingfenRule, rbStar,
          rbStar2, rbStar3, rbStar4, rbStar5, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
