// Stand-in for BannerViewPager 3.x, written for this project.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

/**
 * Looping banner: a ViewPager2 over the adapter bannerPagerAdapter with a dot indicator on top.
 * Set bannerPagerAdapter and the options in bannerManager, then call create() to build it and
 * refreshData(list) to give it pages. While started (startLoop()) it moves to the next page every
 * few seconds; stopLoop() stops it. As a lifecycle observer it stops on
 * pause and destroy and starts again on resume. Touching the banner holds the loop.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    // time a page stays before the loop moves on, ms
    private static final long LOOP_INTERVAL_MS = 3000L;

    /** Page-click listener; position indexes the banner's data. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    // lifecycle the banner follows; the loop starts on attach only when it is resumed
    public Lifecycle lifecycle;
    // the pages
    public BaseBannerAdapter<T> bannerPagerAdapter;
    // options
    public final BannerManager bannerManager = new BannerManager();

    private final ViewPager2 pager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = this::onLoopTick;
    private boolean created;
    // startLoop() was called and stopLoop() not since
    private boolean looping;
    private ValueAnimator pageAnimator;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = BannerUtils.dp2px(10f);
        addView(indicator, indicatorParams);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerPagerAdapter != null && bannerPagerAdapter.realCount() > 0) {
                    indicator.setPosition(bannerPagerAdapter.realPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerPagerAdapter != null && bannerPagerAdapter.realCount() > 0) {
                    indicator.setPosition(bannerPagerAdapter.realPosition(position), 0f);
                }
            }
        });
    }

    /** Builds the banner from the adapter bannerPagerAdapter and the options in bannerManager. */
    public void create() {
        if (bannerPagerAdapter == null) {
            throw new IllegalStateException("BannerViewPager: set the adapter (bannerPagerAdapter) before create()");
        }
        BannerOptions options = bannerManager.getBannerOptions();
        applyOptions(options);
        bannerPagerAdapter.loop = true;
        pager.setAdapter(bannerPagerAdapter);
        created = true;
        showFromStart();
    }

    /** Replaces the pages with list and starts again from the first one. */
    public void refreshData(List<T> list) {
        if (bannerPagerAdapter == null) {
            return;
        }
        bannerPagerAdapter.setData(list);
        if (!created) {
            return;
        }
        bannerPagerAdapter.notifyDataSetChanged();
        showFromStart();
    }

    /** Starts (or restarts) the loop. Needs more than one page. */
    public void startLoop() {
        looping = true;
        scheduleNext();
    }

    /** Stops the loop. */
    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
        cancelPageAnimation();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (created) {
                startLoop();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (created && (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // hold the loop while the finger is down
            handler.removeCallbacks(loopTask);
            cancelPageAnimation();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void applyOptions(BannerOptions options) {
        View child = pager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            // the side pages show through the padding
            recyclerView.setPadding(options.leftRevealWidth + options.pageMargin, 0,
                    options.rightRevealWidth + options.pageMargin, 0);
            recyclerView.setClipToPadding(false);
        }
        if (options.leftRevealWidth > 0 || options.rightRevealWidth > 0) {
            pager.setOffscreenPageLimit(1);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (options.pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(options.pageMargin));
        }
        if (options.pageStyle != 0 && options.pageScale < 1.0f) {
            float minScale = options.pageScale;
            transformer.addTransformer((page, position) -> {
                float distance = Math.min(1f, Math.abs(position));
                page.setScaleY(minScale + (1f - minScale) * (1f - distance));
            });
        }
        pager.setPageTransformer(transformer);
        indicator.options = options.indicatorOptions;
        indicator.setVisibility(options.indicatorVisibility);
    }

    // Jumps to the first page (in the middle of the looped run) and restarts the loop.
    private void showFromStart() {
        int size = bannerPagerAdapter.realCount();
        indicator.setCount(size);
        if (size > 1) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            pager.setCurrentItem(middle - middle % size, false);
        } else {
            pager.setCurrentItem(0, false);
        }
        indicator.setPosition(0, 0f);
        if (looping || (isAttachedToWindow()
                && (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)))) {
            startLoop();
        }
    }

    private void scheduleNext() {
        handler.removeCallbacks(loopTask);
        if (looping && created && bannerPagerAdapter != null && bannerPagerAdapter.realCount() > 1) {
            // The delay is always LOOP_INTERVAL_MS in this stub, unlike BannerViewPager, where
            // setInterval changes it.
            handler.postDelayed(loopTask, LOOP_INTERVAL_MS);
        }
    }

    private void onLoopTick() {
        if (!looping || bannerPagerAdapter == null || bannerPagerAdapter.realCount() < 2) {
            return;
        }
        // an off-screen banner keeps its page
        if (isShown()) {
            moveToNextPage();
        }
        scheduleNext();
    }

    // Moves one page on, taking options.scrollDuration ms (a fake drag over one page width).
    private void moveToNextPage() {
        int next = pager.getCurrentItem() + 1;
        int duration = bannerManager.getBannerOptions().scrollDuration;
        View child = pager.getChildAt(0);
        int pageWidth = child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
        if (duration <= 0 || pageWidth <= 0 || pager.isFakeDragging() || !pager.beginFakeDrag()) {
            pager.setCurrentItem(next, pageWidth > 0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pageWidth);
        animator.setDuration(duration);
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (pager.isFakeDragging()) {
                pager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
                if (pageAnimator == animation) {
                    pageAnimator = null;
                }
            }
        });
        pageAnimator = animator;
        animator.start();
    }

    private void cancelPageAnimation() {
        if (pageAnimator != null) {
            // onAnimationEnd ends the fake drag; the pager snaps to the nearer page
            pageAnimator.cancel();
            pageAnimator = null;
        }
    }

    /** Row of marks, one per page; the checked one is drawn in the checked color. */
    private static final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int size = BannerUtils.dp2px(7f);
        IndicatorOptions options = new IndicatorOptions();
        private int count;
        private int position;
        private float offset;

        IndicatorView(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setPosition(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        private int markWidth() {
            return options.indicatorStyle == 0 ? size : size * 2;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // a single page shows no indicator
            int width = count > 1 ? count * markWidth() + (count - 1) * options.sliderGap : 0;
            int height = count > 1 ? size : 0;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) {
                return;
            }
            int step = markWidth() + options.sliderGap;
            paint.setColor(options.normalSliderColor);
            for (int index = 0; index < count; index++) {
                drawMark(canvas, index * step);
            }
            float left = position * step;
            if (options.slideMode != 0 && offset > 0f) {
                // follow the scroll; wrap from the last mark to the first
                left = position == count - 1 ? left * (1f - offset) : left + offset * step;
            }
            paint.setColor(options.checkedSliderColor);
            drawMark(canvas, left);
        }

        private void drawMark(Canvas canvas, float left) {
            rect.set(left, 0, left + markWidth(), size);
            float radius = size / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
