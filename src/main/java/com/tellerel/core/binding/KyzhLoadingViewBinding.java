/*
 * Gives typed access to the two required views of the kyzh_loading_view layout, an ImageView and a
 * TextView, under a RelativeLayout root. inflate builds the layout and calls bind. bind returns an
 * instance when both IDs resolve and otherwise throws NullPointerException naming the missing one.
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

public final class KyzhLoadingViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use one at the top.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * ImageView found at the ID gifImg.
   */
  @NonNull
  public final ImageView gifImage;

  /**
   * Found at the ID tv1.
   */
  @NonNull
  public final TextView label;

  private KyzhLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gifImage,
      @NonNull TextView label) {
    this.root = rootView;
    this.gifImage = gifImage;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static KyzhLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KyzhLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.kyzh_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KyzhLoadingViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; gifImg is checked before tv1, so if both are absent gifImg
    // is reported.
    int id;
    missingId: {
      id = R.id.gifImg;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new KyzhLoadingViewBinding((RelativeLayout) rootView, gifImage, label);
    }
    // The missing ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
