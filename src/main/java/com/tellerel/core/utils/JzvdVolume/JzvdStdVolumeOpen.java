/*
 * Extends JzvdStd with a mute toggle at half gain and with rounded-corner clipping. The muted flag
 * starts false and picks 0 or 0.5 for both setVolume arguments, plus the matching icon, in normal
 * screen. Fullscreen uses 0.5 on entry and 1 once prepared, each time with the open icon. Corner
 * radii come from layout attributes in the attrs constructor or from the setters, and dispatchDraw
 * clips to them on every draw. init() binds volumeIcon, which the screen, prepare and click
 * overrides use without null checks.
 */
package com.tellerel.core.utils.JzvdVolume;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.tellerel.core.R;

/**
 * Variant that starts unmuted at half gain. muted switches both arguments of setVolume between 0 and 0.5.
 */
public class JzvdStdVolumeOpen extends JzvdStd {
    ImageView volumeIcon;
    ImageView startIcon;
    boolean muted;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    /**
     * Without attrs every radius stays 0, which gives a rectangular clip.
     */
    public JzvdStdVolumeOpen(Context context) {
        super(context);
    }

    public JzvdStdVolumeOpen(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRoundCornerAttributes(context, attrs);
    }


    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Always starts at 0.5 on both arguments whatever muted holds, and only when mediaInterface is set.
        if (mediaInterface != null)
            mediaInterface.setVolume(0.5f,0.5f);
        volumeIcon.setImageResource(R.drawable.ic_volume_open);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Only the muted case lowers the gain. When unmuted, whatever gain fullscreen left stays
        // in place, since this override sets none.
        if (mediaInterface != null && muted)
            mediaInterface.setVolume(0,0);
        volumeIcon.setImageResource(!muted ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_with_volume_button;//自定义布局
    }

    @Override
    public void init(Context context) {
        super.init(context);//初始化view
        volumeIcon = findViewById(R.id.volume);
        startIcon = findViewById(R.id.start);
        // Both buttons send their clicks to this view's onClick, which passes every click to
        // super.onClick before it checks for the volume id.
        volumeIcon.setOnClickListener(this);
        startIcon.setOnClickListener(this);
    }

    @Override
    public void onPrepared() {
        // Only the volume and icon change after super.onPrepared(); this override does not set the
        // state or start playback itself.
        super.onPrepared();
        // In fullscreen, the gain is full 1,1 rather than 0.5, and muted is ignored.
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1,1);
            volumeIcon.setImageResource(R.drawable.ic_volume_open);
        }else {
            // For example, muted false gives setVolume(0.5, 0.5) and muted true gives setVolume(0, 0).
            mediaInterface.setVolume(muted ? 0 : 0.5f, muted ? 0 : 0.5f);
            volumeIcon.setImageResource(!muted ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.volume) {
            // The flag flips even if mediaInterface is null, so the icon can lag behind it until onPrepared() runs.
            muted = !muted;
            if (mediaInterface != null){
                mediaInterface.setVolume(muted ? 0 : 0.5f, muted ? 0 : 0.5f);
                volumeIcon.setImageResource(!muted ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
            }
        }
    }
    /**
     * 从layout读取自定义属性
     * */

    void readRoundCornerAttributes(Context context, AttributeSet attrs) {
        // Same attributes and 0 px defaults as JzvdStdVolume, and recycle() must follow the reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = typedArray.getDimensionPixelSize(R.styleable.RoundCornerImageView_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.RoundCornerImageView_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.RoundCornerImageView_right_top_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.RoundCornerImageView_right_bottom_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.RoundCornerImageView_left_bottom_radius, 0);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A positive radius rounds all corners alike. Otherwise the four values in radii apply:
        // radius 0 with rightBottomRadius 8 rounds only the bottom-right corner.
        Path path = new Path();
        if (radius > 0) {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        } else {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            float[] radii = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(rectF, radii, Path.Direction.CW);
            // The anti-alias and bitmap-filter draw filter is installed only in the per-corner
            // branch.
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(paintFlagsDrawFilter);
        }
        // Clipping before super.dispatchDraw draws the children inside the rounded shape.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        invalidate();
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        invalidate();
    }

    /**
     * A positive value overrides the per-corner radii, and invalidate() schedules a redraw so
     * dispatchDraw rebuilds the path.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        invalidate();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        invalidate();
    }
}
