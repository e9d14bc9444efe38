// Part of the replacement for BannerViewPager 3.1 (see BannerViewPager.java): the page indicator
// drawn over the banner, one mark per page, the current one wider and opaque.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

class IndicatorView extends View {
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_DASH = 1 << 1;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float markHeight;
    private final float markWidth;
    private final float gap;
    private int style = STYLE_CIRCLE;
    private int slideMode;
    private int pageCount;
    private int current;
    private float offset;

    IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        markHeight = 6 * density;
        markWidth = 6 * density;
        gap = 6 * density;
        normalPaint.setColor(0x88FFFFFF);
        checkedPaint.setColor(0xFFFFFFFF);
    }

    void setStyle(int style) {
        this.style = style;
        requestLayout();
        invalidate();
    }

    /**
     * Any mode but 0 moves the mark smoothly in this stub, whereas the library's worm, colour and
     * scale modes each animate the indicator in their own way.
     */
    void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        this.current = 0;
        this.offset = 0;
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset) {
        current = position;
        offset = slideMode == 0 ? 0 : positionOffset;
        if (slideMode == 0 && positionOffset > 0.5f) {
            current = (position + 1) % Math.max(1, pageCount);
        }
        invalidate();
    }

    private float checkedWidth() {
        return style == STYLE_CIRCLE ? markWidth : markWidth * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageCount == 0 ? 0 : (pageCount - 1) * (markWidth + gap) + checkedWidth();
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(markHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float radius = style == STYLE_DASH ? 0 : markHeight / 2;
        float step = markWidth + gap;
        for (int i = 0; i < pageCount; i++) {
            rect.set(i * step, 0, i * step + markWidth, markHeight);
            canvas.drawRoundRect(rect, radius, radius, normalPaint);
        }
        // The current mark, moved part of the way towards the next one while the pages slide.
        float left = current * step + (current == pageCount - 1 ? 0 : offset * step);
        rect.set(left, 0, left + checkedWidth(), markHeight);
        canvas.drawRoundRect(rect, radius, radius, checkedPaint);
    }
}
