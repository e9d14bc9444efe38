/*
 * Wraps an inflated ltem_video_common tree, rooted at a LinearLayout, and exposes its single
 * JzvdStdVolume child as videoPlayer. Both inflate overloads go through bind, which throws
 * NullPointerException when that child is missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;
import com.tellerel.core.utils.JzvdVolume.JzvdStdVolume;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final JzvdStdVolume videoPlayer;

  /**
   * Private, so bind is the only source of instances, each with a non-null videoPlayer.
   */
  private ItemVideoCommonBinding(@NonNull LinearLayout root,
      @NonNull JzvdStdVolume videoPlayer) {
    this.root = root;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is ltem_video_common. The parent only supplies layout params here;
    // addView attaches the root when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ltem_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // videoPlayer is bound to the id jzvideo, so a missing view is reported under the name
      // jzvideo, not videoPlayer.
      id = R.id.jzvideo;
      JzvdStdVolume videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds.
      return new ItemVideoCommonBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
