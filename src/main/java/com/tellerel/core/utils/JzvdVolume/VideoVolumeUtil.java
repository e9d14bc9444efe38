/*
 * Static helpers that drive Jzvd players inside a RecyclerView. getVisibleRatio measures how much
 * of a view is on screen. The two autoplay methods click the start button of the first fully
 * visible player, only when Wi-Fi is connected. releaseIfScrolledOut releases all videos once the
 * current one drops below a visible fraction. The shared playingPosition, -1 for none, is read by
 * these methods but never assigned by them.
 */
package com.tellerel.core.utils.JzvdVolume;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JZUtils;

public class VideoVolumeUtil {

    private VideoVolumeUtil() {

    }

    /**
     * 播放中视频的下标位置
     */
    public static int playingPosition = -1;

    /**
     * 获取控件的可见比例
     */

    public static float getVisibleRatio(View view) {
        if (view == null) return 0f;
        float viewHeight = view.getHeight();
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) return 0f;

        // Visible height over full height: 150 px shown of a 300 px view gives 0.5, and a view
        // wholly on screen gives exactly 1.
        return (rect.bottom - rect.top) / viewHeight;
    }

    public static void autoPlayVisible(RecyclerView recyclerView, int resId, int start, int end) {
        if (!JZUtils.isWifiConnected(recyclerView.getContext())) return;
        // Child index i maps to adapter position i + start. For example, start 4 and end 7 visit
        // children 0 to 3 as positions 4 to 7.
        for (int i = 0; i <= end - start; i++) {
            View itemView = recyclerView.getChildAt(i);
            View itemViewChild = itemView.findViewById(resId);
            if (itemViewChild == null) continue;
            if (!(itemViewChild instanceof Jzvd)) continue;
            Jzvd jzvd = (Jzvd) itemViewChild;
            float visibleRatio = getVisibleRatio(jzvd);
            if (visibleRatio == 1) {
                if (playingPosition != i + start) {
                    jzvd.startButton.performClick();
                }
                // The loop stops at the first fully visible player, whether or not it was clicked.
                break;
            }
        }
    }

    public static void autoPlayIfIdle(RecyclerView autoPlayRecyclerView, int resId, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        if (!JZUtils.isWifiConnected(autoPlayRecyclerView.getContext())) return;

        for (int i = 0; i <= lastVisibleItemPosition - firstVisibleItemPosition; i++) {
            View itemView = autoPlayRecyclerView.getChildAt(i);
            View itemViewChild = itemView.findViewById(resId);
            if (itemViewChild == null) continue;
            if (!(itemViewChild instanceof Jzvd)) continue;
            Jzvd jzvd = (Jzvd) itemViewChild;
            float visibleRatio = getVisibleRatio(jzvd);
            if (visibleRatio == 1) {
                if (playingPosition != i + firstVisibleItemPosition) {
                    // No click is sent while the player is playing.
                    if (jzvd == null || jzvd.state != Jzvd.STATE_PLAYING) {
                        jzvd.startButton.performClick();
                    }

                }
                break;
            }
        }
    }

    public static void releaseIfScrolledOut(int firstVisibleItemPosition, int lastVisibleItemPosition, float savePercent) {
        View currentJzvd = Jzvd.CURRENT_JZVD;
        if (currentJzvd == null) return;
        if (playingPosition >= 0) {
            // The bounds are strict: with first 3 and last 8, positions 4 to 6 return here, while
            // 3, 7 and 8 go on to the visibility check.
            if ((playingPosition) > firstVisibleItemPosition && (playingPosition) < (lastVisibleItemPosition - 1))
                return;
            float visibleRatio = getVisibleRatio(currentJzvd);
            if (visibleRatio < savePercent) {
                Jzvd.releaseAllVideos();
            }
        }
    }
}
