/*
 * Gives typed access to the views of the activity_new_task layout: a RelativeLayout root holding a
 * RecyclerView, a TitleView and a plain View. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * three views are present.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityNewTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityNewTaskBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView taskRv,
      @NonNull TitleView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.taskRv = taskRv;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and a given
    // parent only supplies layout params; attaching is done by hand below, and with attachToParent
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.taskRv;
      RecyclerView taskRv = rootView.findViewById(id);
      if (taskRv == null) {
        break missingId;
      }

      // The layout id is titleView3 while the field is titleView, so renaming the id in the layout
      // breaks the lookup.
      id = R.id.titleView3;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewTaskBinding((RelativeLayout) rootView, taskRv, titleView, view);
    }
    // Reached only through a break, with id holding the failed lookup; the int id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
