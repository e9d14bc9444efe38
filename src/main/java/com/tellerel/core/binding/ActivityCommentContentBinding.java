/*
 * Gives typed access to the views of a comment-detail screen. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view tree that
 * already exists. bind resolves every view once, in a fixed order, and constructs the binding only
 * when all of them are found. As a result, the public fields are set once and are never null
 * afterwards. If any view is absent, bind throws instead of returning a partial binding.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.ratingbar.ScaleRatingBar;
import com.tellerel.core.uis.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the activity_comment_content layout, exposing seventeen required views under the
 * RelativeLayout root.
 */
public final class ActivityCommentContentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the supplied view to RelativeLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appraiseRv;

  @NonNull
  public final TextView appraiseUser;

  @NonNull
  public final TextView comTime;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView pinglunNum;

  @NonNull
  public final TextView pinglunNumBot;

  @NonNull
  public final ScaleRatingBar ratBar;

  @NonNull
  public final ShineButton shineBtnBot;

  @NonNull
  public final ShineButton shineBtnTop;

  @NonNull
  public final SmartRefreshLayout srlRootsLayou;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TitleView titleViews;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout zanLin;

  @NonNull
  public final TextView zanNum;

  @NonNull
  public final TextView zanNumBot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private ActivityCommentContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appraiseRv, @NonNull TextView appraiseUser,
      @NonNull TextView comTime, @NonNull RoundedImageView ivIcon, @NonNull LinearLayout linTop,
      @NonNull TextView pinglunNum, @NonNull TextView pinglunNumBot,
      @NonNull ScaleRatingBar ratBar, @NonNull ShineButton shineBtnBot,
      @NonNull ShineButton shineBtnTop, @NonNull SmartRefreshLayout srlRootsLayou,
      @NonNull TextView summary, @NonNull TitleView titleViews, @NonNull TextView tvName,
      @NonNull LinearLayout zanLin, @NonNull TextView zanNum, @NonNull TextView zanNumBot) {
    this.rootView = rootView;
    this.appraiseRv = appraiseRv;
    this.appraiseUser = appraiseUser;
    this.comTime = comTime;
    this.ivIcon = ivIcon;
    this.linTop = linTop;
    this.pinglunNum = pinglunNum;
    this.pinglunNumBot = pinglunNumBot;
    this.ratBar = ratBar;
    this.shineBtnBot = shineBtnBot;
    this.shineBtnTop = shineBtnTop;
    this.srlRootsLayou = srlRootsLayou;
    this.summary = summary;
    this.titleViews = titleViews;
    this.tvName = tvName;
    this.zanLin = zanLin;
    this.zanNum = zanNum;
    this.zanNumBot = zanNumBot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. The parent, if given, only
    // supplies layout params. Attaching is done by addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. When a lookup returns
    // null and breaks out, id still holds the view that was not found.
    int id;
    missingId: {
      id = R.id.appraiseRv;
      // findViewById searches rootView and all its descendants. The lookups stop at the first
      // miss, so only one id is reported even if several views are absent.
      RecyclerView appraiseRv = rootView.findViewById(id);
      if (appraiseRv == null) {
        break missingId;
      }

      id = R.id.appraiseUser;
      TextView appraiseUser = rootView.findViewById(id);
      if (appraiseUser == null) {
        break missingId;
      }

      id = R.id.com_time;
      TextView comTime = rootView.findViewById(id);
      if (comTime == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.pinglun_num;
      TextView pinglunNum = rootView.findViewById(id);
      if (pinglunNum == null) {
        break missingId;
      }

      id = R.id.pinglunNumBot;
      TextView pinglunNumBot = rootView.findViewById(id);
      if (pinglunNumBot == null) {
        break missingId;
      }

      id = R.id.ratBar;
      ScaleRatingBar ratBar = rootView.findViewById(id);
      if (ratBar == null) {
        break missingId;
      }

      id = R.id.shineBtnBot;
      ShineButton shineBtnBot = rootView.findViewById(id);
      if (shineBtnBot == null) {
        break missingId;
      }

      id = R.id.shineBtnTop;
      ShineButton shineBtnTop = rootView.findViewById(id);
      if (shineBtnTop == null) {
        break missingId;
      }

      id = R.id.srlRootsLayou;
      SmartRefreshLayout srlRootsLayou = rootView.findViewById(id);
      if (srlRootsLayou == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.titleViews;
      TitleView titleViews = rootView.findViewById(id);
      if (titleViews == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zan_lin;
      LinearLayout zanLin = rootView.findViewById(id);
      if (zanLin == null) {
        break missingId;
      }

      id = R.id.zanNum;
      TextView zanNum = rootView.findViewById(id);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.zanNumBot;
      TextView zanNumBot = rootView.findViewById(id);
      if (zanNumBot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast rather than looked up, because
      // it is the container itself.
      return new ActivityCommentContentBinding((RelativeLayout) rootView, appraiseRv, appraiseUser,
          comTime, ivIcon, linTop, pinglunNum, pinglunNumBot, ratBar, shineBtnBot, shineBtnTop,
          srlRootsLayou, summary, titleViews, tvName, zanLin, zanNum, zanNumBot);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view readably. Throwing here, rather than returning null, makes a layout that
    // lacks one of these ids fail at bind time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
