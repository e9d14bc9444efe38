/*
 * Binds item_recom_picture: a RelativeLayout root holding a RoundedImageView from the
 * roundedimageview library as gameThumbnail and a TextView as title. The inflate overloads parse
 * the layout and pass it to bind, which finds both views by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemRecomPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView gameThumbnail;

  @NonNull
  public final TextView title;

  private ItemRecomPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView gameThumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.gameThumbnail = gameThumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recom_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gameThumbnail;
      // The view under this id must be a RoundedImageView, not a plain ImageView, or the
      // assignment throws ClassCastException.
      RoundedImageView gameThumbnail = rootView.findViewById(id);
      if (gameThumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast requires the passed root to be a
      // RelativeLayout.
      return new ItemRecomPictureBinding((RelativeLayout) rootView, gameThumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
