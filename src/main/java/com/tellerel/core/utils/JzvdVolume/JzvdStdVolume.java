/*
 * Extends the JzvdStd player with a mute toggle and rounded-corner clipping. The volumeOn flag
 * starts false and picks a gain of 1 or 0 for both setVolume arguments, plus the matching icon, in
 * normal screen. Fullscreen forces gain 1 and the open icon. The attrs constructor reads five
 * corner radii, and dispatchDraw turns them into a clip path on every draw; the setters change
 * them and request a redraw. init() must bind volumeIcon before the screen, prepare and click
 * overrides touch it.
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.tellerel.core.R;

public class JzvdStdVolume extends JzvdStd {
    ImageView volumeIcon;
    boolean volumeOn;
    boolean startsMuted = true;
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;

    /**
     * Reads no attributes, so every radius stays 0 and dispatchDraw clips to the plain rectangle.
     */
    public JzvdStdVolume(Context context) {
        super(context);
    }

    public JzvdStdVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRoundCornerAttributes(context, attrs);
    }


    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Gain and display type change only when a media interface exists, but the open icon is
        // set either way.
        if (mediaInterface != null){
            mediaInterface.setVolume(1,1);
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        }
        volumeIcon.setImageResource(R.drawable.ic_volume_open);
    }
    @Override
    public void setAllControlsVisiblity(int layoutWidth, int layoutHeight, int containerTop, int containerBottom, int containerLeft, int containerRight, int containerWidth) {
        super.setAllControlsVisiblity(layoutWidth, layoutHeight, containerTop, containerBottom, containerLeft, containerRight, containerWidth);
        // Runs after the superclass pass, so topContainer stays visible whatever that pass chose.
        topContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // This override resets only the icon from volumeOn and sets no gain.
        volumeIcon.setImageResource(volumeOn ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_with_volume_button;//自定义布局
    }

    @Override
    public void init(Context context) {
        super.init(context);//初始化view
        // volumeIcon is bound here and used without a null check in setScreenFullscreen,
        // setScreenNormal, onPrepared and onClick, so those must not run before init().
        volumeIcon = findViewById(R.id.volume);
        volumeIcon.setOnClickListener(this);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // In fullscreen, the gain is forced to 1,1 and the open icon is shown, whatever volumeOn
        // holds. Otherwise the current toggle state is applied again.
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1,1);
            volumeIcon.setImageResource(R.drawable.ic_volume_open);
        }else {
            // Both arguments reduce to volumeOn ? 1 : 0. For example, volumeOn false gives
            // setVolume(0, 0).
            mediaInterface.setVolume(volumeOn ? 1:0, !volumeOn ? 0 : 1);
            volumeIcon.setImageResource(volumeOn ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
        }

        // After the gain is set, the state is marked prepared and playback starts unless
        // preloading is set. onStatePlaying() runs in both cases.
        state = STATE_PREPARED;
        if (!preloading){
            mediaInterface.start();
            preloading = false;
        }
        onStatePlaying();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.volume) {
            volumeOn = !volumeOn;
            // The flag flips even when mediaInterface is null. The icon then keeps its old image
            // until onPrepared() applies the state again.
            if (mediaInterface != null){
                mediaInterface.setVolume(volumeOn ? 1:0, !volumeOn ? 0 : 1);
                volumeIcon.setImageResource(volumeOn ? R.drawable.ic_volume_open : R.drawable.ic_volume_close);
            }
        }
    }
    /**
     * 从layout读取自定义属性
     * */

    void readRoundCornerAttributes(Context context, AttributeSet attrs) {
        // Each attribute defaults to 0 px when absent, and the TypedArray must be recycled after
        // the reads, as done below.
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
        // A new path is built on each draw from the measured size, so size and radius changes show
        // on the next pass. A positive radius rounds all four corners alike and overrides the
        // per-corner values. Otherwise each corner gets its own radius: leftTopRadius 12 with the
        // rest 0 rounds only the top-left corner.
        Path path = new Path();
        if (radius > 0) {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        } else {
            RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // Eight values, an x and a y radius per corner, clockwise from top-left as
            // Path.addRoundRect expects.
            float[] radii = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(rectF, radii, Path.Direction.CW);
            // Anti-aliasing and bitmap filtering are turned on for the canvas only in this
            // per-corner branch.
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(paintFlagsDrawFilter);
        }
        // Clipping before super.dispatchDraw limits every child drawn after it to the rounded
        // shape.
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
     * A value above 0 takes over from the four per-corner radii, and setting 0 hands control back
     * to them.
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
