/*
 * Binds fragment_game: a RelativeLayout root containing two ImageViews, two RecyclerViews (leftRv
 * and rightRv), a SmartRefreshLayout, a LinearLayout named search and a RelativeLayout named
 * titleView. The inflate overloads parse the layout and pass its root to bind, which looks up all
 * seven views by id and throws a NullPointerException with the resource name of the first one it
 * cannot find. The fields are final and set once in the private constructor, so every binding
 * returned holds all seven views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RecyclerView rightRv;

  /**
   * Named root but distinct from rootView: this is the SmartRefreshLayout found by R.id.root
   * inside the layout, while getRoot returns the outer RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final RelativeLayout titleView;

  private FragmentGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
      @NonNull RecyclerView leftRv, @NonNull ImageView message, @NonNull RecyclerView rightRv,
      @NonNull SmartRefreshLayout root, @NonNull LinearLayout search,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.download = download;
    this.leftRv = leftRv;
    this.message = message;
    this.rightRv = rightRv;
    this.root = root;
    this.search = search;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated top-level view, not the root field; it is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.leftRv;
      RecyclerView leftRv = rootView.findViewById(id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rightRv;
      RecyclerView rightRv = rootView.findViewById(id);
      if (rightRv == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this id must sit on a
      // SmartRefreshLayout and not on the outer RelativeLayout, or the assignment throws
      // ClassCastException.
      id = R.id.root;
      SmartRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentGameBinding((RelativeLayout) rootView, download, leftRv, message, rightRv,
          root, search, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
