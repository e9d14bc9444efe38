/*
 * Binds the user-comment layout: a root LinearLayout with a ConstraintLayout named titleView, a
 * close ImageView, a tvTitle TextView, an EditText for content, a RecyclerView for images, a
 * ScaleRatingBar and a TextView named btCommits. inflate parses the layout and hands its root to
 * bind, which resolves all seven views by id in the order the fields are declared. Any missing
 * view aborts construction with a NullPointerException carrying the resource name of that id, so a
 * partly filled binding is never returned.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_user_comment; titleView here is a ConstraintLayout, unlike the TitleView of the
 * same name in most other bindings.
 */
public final class ActivityUserCommentBinding implements ViewBinding {
  /**
   * The layout's outer view, exposed only through getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCommits;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCommits, @NonNull ImageView close, @NonNull EditText etContent,
      @NonNull RecyclerView rvImages, @NonNull ScaleRatingBar scaleRatingBar,
      @NonNull ConstraintLayout titleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCommits = btCommits;
    this.close = close;
    this.etContent = etContent;
    this.rvImages = rvImages;
    this.scaleRatingBar = scaleRatingBar;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parsing with attach false and then calling addView keeps the two steps apart; parent may be
    // null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btCommits;
      TextView btCommits = rootView.findViewById(id);
      if (btCommits == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      // ScaleRatingBar comes from com.tellerel.core.ratingbar, so the layout must declare that
      // exact type under this id or the assignment throws ClassCastException.
      ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUserCommentBinding((LinearLayout) rootView, btCommits, close, etContent,
          rvImages, scaleRatingBar, titleView, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line is reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
