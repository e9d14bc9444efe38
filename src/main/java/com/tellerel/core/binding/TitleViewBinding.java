/*
 * Binds the titleview layout to its ConstraintLayout root, two ImageViews and a TextView. inflate
 * builds the tree and passes its root to bind. bind finds close, titleMore and tvTitle in that
 * order and throws at the first one missing, naming it. contentLayout is not looked up: it is set
 * to the root itself.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView titleMoreImage;

  @NonNull
  public final TextView titleText;

  private TitleViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView titleMoreImage,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleMoreImage = titleMoreImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. A non-null parent only supplies layout parameters, and
    // attaching happens below when asked for.
    View root = inflater.inflate(R.layout.titleview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // No lookup is done for contentLayout, so it can never be the id named in the error.
      // contentLayout and getRoot() return the same object, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.titleMore;
      ImageView titleMoreImage = rootView.findViewById(id);
      if (titleMoreImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is passed twice, once as rootLayout
      // and once as contentLayout.
      return new TitleViewBinding((ConstraintLayout) rootView, closeImage, contentLayout,
          titleMoreImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
