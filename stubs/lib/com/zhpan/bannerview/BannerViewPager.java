// Replacement for com.zhpan.bannerview.BannerViewPager of BannerViewPager 3.1 (an outside library
// no registry serves): a looping, auto-playing ViewPager2 banner with a page indicator, configured
// through the builder calls the app makes.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout
        implements LifecycleEventObserver {

    /** Page styles (setPageStyle). */
    static final int PAGE_NORMAL = 0;
    static final int PAGE_MULTI_PAGE_SCALE = 1 << 3;
    /** Scale of the side pages in the multi-page scale style. */
    private static final float SIDE_PAGE_SCALE = 0.85f;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    private BaseBannerAdapter<T, ? extends VH> adapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle = PAGE_NORMAL;
    private boolean autoPlay = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicator, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter != null && adapter.getListSize() > 0) {
                    indicator.onPageScrolled(adapter.getRealPosition(position), positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, ? extends VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** 0 circle, 2 dash, 4 round rect. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicator.setStyle(style);
        return this;
    }

    /** 0 jumps to the new page; any other mode slides along with the pages. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
        return this;
    }

    /** Milliseconds between two automatic page turns. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Pixels between two pages. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** Pixels of the neighbouring pages left visible on each side (multi-page styles). */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    /** 0 one page at a time; 8 the neighbouring pages show beside the current one, scaled down. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** The index in the data of the page shown. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - getCurrentItem() + item, smoothScroll);
    }

    /** Shows the pages of this data with the settings made so far and starts the automatic turns. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(true);
        adapter.setPageClickListener(onPageClickListener);
        adapter.setData(data);
        applyPageStyle();
        viewPager.setAdapter(adapter);
        int size = adapter.getListSize();
        if (adapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            viewPager.setCurrentItem(middle - middle % size, false);
        }
        indicator.setPageCount(size);
        indicator.setVisibility(size > 1 ? VISIBLE : GONE);
        startLoop();
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        // Every style but 0 only shows the neighbouring pages in this stub, and only style 8 also
        // scales them; the library's style 4 draws its neighbours overlapping, which is not done
        // here.
        if (pageStyle != PAGE_NORMAL) {
            int padding = revealWidth + pageMargin;
            pages.setPadding(padding, 0, padding, 0);
            pages.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        if (pageStyle == PAGE_MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) -> {
                float scale = SIDE_PAGE_SCALE + (1 - SIDE_PAGE_SCALE) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
    }

    private void startLoop() {
        stopLoop();
        if (adapter != null && adapter.isLooping() && autoPlay && isAttachedToWindow()) {
            handler.postDelayed(loop, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
