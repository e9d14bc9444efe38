/*
 * Binds layout_std_with_volume_button, a RelativeLayout root with twenty-three required child
 * views: ImageViews, progress and seek bars, text labels, nested layouts and a FrameLayout. The
 * inflate overloads create the tree and pass its root to bind, which looks up every id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find. Most field names
 * differ from their ids, because short ids such as start, title or volume map to fields with
 * suffixes like Button, Text or Image, so the mapping exists only in bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class LayoutStdWithVolumeButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backTinyButton;

  @NonNull
  public final ImageView batteryLevelImage;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * Looked up as R.id.bottom_progress; a ProgressBar distinct from bottomSeekBar and from loading.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  /**
   * From R.id.bottom_seek_progress and typed as SeekBar, so the view with that id must be a
   * SeekBar or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SeekBar bottomSeekBar;

  @NonNull
  public final TextView clarityText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested RelativeLayout found by R.id.layout_top, not the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  /**
   * From R.id.start, not start_layout; the startLayout field holds the view with the latter id.
   */
  @NonNull
  public final ImageView startButton;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * From R.id.title; like totalText (R.id.total) and currentText (R.id.current), it adds a Text
   * suffix that the id lacks.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView videoCurrentTimeText;

  /**
   * From R.id.volume.
   */
  @NonNull
  public final ImageView volumeButton;

  /**
   * Receives the views in the order bind found them. Several neighbouring parameters share a type,
   * such as the ImageViews and TextViews, so a swapped argument compiles and binds fields to the
   * wrong views.
   */
  private LayoutStdWithVolumeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backTinyButton,
      @NonNull ImageView batteryLevelImage, @NonNull LinearLayout batteryTimeLayout,
      @NonNull ProgressBar bottomProgressBar, @NonNull SeekBar bottomSeekBar,
      @NonNull TextView clarityText, @NonNull TextView currentText,
      @NonNull ImageView fullscreenButton, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull ImageView posterImage, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView startButton,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView titleText, @NonNull TextView totalText,
      @NonNull TextView videoCurrentTimeText, @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTinyButton = backTinyButton;
    this.batteryLevelImage = batteryLevelImage;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgressBar = bottomProgressBar;
    this.bottomSeekBar = bottomSeekBar;
    this.clarityText = clarityText;
    this.currentText = currentText;
    this.fullscreenButton = fullscreenButton;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.posterImage = posterImage;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.startButton = startButton;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.titleText = titleText;
    this.totalText = totalText;
    this.videoCurrentTimeText = videoCurrentTimeText;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStdWithVolumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStdWithVolumeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that root is the layout's own RelativeLayout; attaching, if
    // asked, is done afterwards with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_std_with_volume_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStdWithVolumeButtonBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id was not found.
    int id;
    missingId: {
      // Looked up by R.id.back although the field is backButton; renaming the id in the layout
      // breaks the lookup.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Each step writes id before its lookup; that write is what lets the code after the block
      // report which view was missing.
      id = R.id.back_tiny;
      ImageView backTinyButton = rootView.findViewById(id);
      if (backTinyButton == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevelImage = rootView.findViewById(id);
      if (batteryLevelImage == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgressBar = rootView.findViewById(id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekBar = rootView.findViewById(id);
      if (bottomSeekBar == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarityText = rootView.findViewById(id);
      if (clarityText == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentText = rootView.findViewById(id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The id poster becomes the field posterImage.
      id = R.id.poster;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // surface_container must be a FrameLayout or a subclass; another ViewGroup type with this id
      // fails the assignment with ClassCastException rather than the missing-view exception.
      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTimeText = rootView.findViewById(id);
      if (videoCurrentTimeText == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volumeButton = rootView.findViewById(id);
      if (volumeButton == null) {
        break missingId;
      }

      // Twenty-three views plus the root, passed in the constructor's parameter order; the root is
      // cast to RelativeLayout last, after every lookup succeeded.
      return new LayoutStdWithVolumeButtonBinding((RelativeLayout) rootView, backButton,
          backTinyButton, batteryLevelImage, batteryTimeLayout, bottomProgressBar, bottomSeekBar,
          clarityText, currentText, fullscreenButton, layoutBottom, layoutTop, loading, posterImage,
          replayText, retryBtn, retryLayout, startButton, startLayout, surfaceContainer, titleText,
          totalText, videoCurrentTimeText, volumeButton);
    }
    // Reports the first failed lookup by resource name, for example package:id/volume when only
    // the volume view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
