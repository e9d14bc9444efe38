/*
 * Binds the views of the activity_game_detail layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eight child views by id in a fixed order and passes them, with the root, to
 * the private constructor. A missing child ends in an exception rather than a partly filled
 * binding, so every field of a returned instance is non-null.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.download.AnimDownloadProgressButton;

public final class ActivityGameDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final AnimDownloadProgressButton downloadButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGameDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView collectImage, @NonNull AnimDownloadProgressButton downloadButton,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout commentLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.collectImage = collectImage;
    this.downloadButton = downloadButton;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left false here and done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each lookup stores its id before calling findViewById, so a break carries the id that
    // failed. The lookup order decides which id is reported when several are missing: with both
    // close and viewpager absent, the message names close.
    missingId: {
      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.collentImg;
      ImageView collectImage = rootView.findViewById(id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.download;
      AnimDownloadProgressButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.tvComment;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the bound root itself to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityGameDetailBinding((RelativeLayout) rootView, closeImage, collectImage,
          downloadButton, tabLayout, titleLayout, collectLayout, commentLayout, viewPager);
    }
    // Turns the numeric id into its resource name so the exception message names the view as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
