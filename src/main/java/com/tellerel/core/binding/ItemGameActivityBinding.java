/*
 * Binds the item_game_activity layout to its RelativeLayout root and four views: three TextViews
 * and an ImageView. inflate builds the tree and passes its root to bind, which finds each id in
 * order and throws at the first one absent, naming it. A successful bind returns an immutable
 * holder, so all four fields are non-null.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemGameActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView actNameText;

  @NonNull
  public final TextView actTimeText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  private ItemGameActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView actNameText,
      @NonNull TextView actTimeText, @NonNull ImageView rightImage,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.actNameText = actNameText;
    this.actTimeText = actTimeText;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters, so in a RecyclerView item the
    // three-argument form with the parent list is the one that keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when a parent is given. The parent only supplies layout
    // parameters, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.item_game_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks past the constructor with id still holding that view's id, so the
    // error below can name it.
    missingId: {
      id = R.id.actName;
      TextView actNameText = rootView.findViewById(id);
      if (actNameText == null) {
        break missingId;
      }

      id = R.id.actTime;
      TextView actTimeText = rootView.findViewById(id);
      if (actTimeText == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      // If several views are missing, the first in order is named. With actName and title both
      // absent, the error names actName.
      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or bind fails with
      // ClassCastException.
      return new ItemGameActivityBinding((RelativeLayout) rootView, actNameText, actTimeText,
          rightImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
