// Stands in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (the pull-to-refresh library is not
// served by any registry). A layout around a list: its children are the list (id swipe_target), a
// refresh header above it (id swipe_refresh_header) and, where there is one, a load-more footer below
// it (id swipe_load_more_footer). Pulling down with the list at its top, or up with the list at its
// end, past the header's (footer's) height starts a refresh (loading more); so does
// setRefreshing(true) (setLoadingMore(true)), which delivers onRefresh (onLoadMore) posted on the
// main thread, after the current call has returned: several screens set the listener just after.
// The header and footer are told the state through SwipeRefreshTrigger / SwipeLoadMoreTrigger.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final int IDLE = 0;
    private static final int PULLING_HEADER = 1;
    private static final int REFRESHING = 2;
    private static final int REFRESH_COMPLETE = 3;
    private static final int PULLING_FOOTER = 4;
    private static final int LOADING_MORE = 5;
    private static final int LOAD_MORE_COMPLETE = 6;

    /** How long the footer stays in sight after setLoadingMore(false). */
    private static final int LOAD_MORE_COMPLETE_DELAY = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultTrigger;

    private View headerView;
    private View targetView;
    private View footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int refreshCompleteDelayDuration = 300;

    private int state = IDLE;
    /** Pixels of the header (footer) in sight. */
    private int headerOffset;
    private int footerOffset;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = childWithId("swipe_refresh_header");
        targetView = childWithId("swipe_target");
        footerView = childWithId("swipe_load_more_footer");
    }

    /** The ids are the app's, so they are looked up by name in the app's resources. */
    private View childWithId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setRefreshHeaderView(View view) {
        if (view == null || view == headerView) {
            return;
        }
        if (headerView != null && headerView.getParent() == this) {
            removeView(headerView);
        }
        headerView = view;
        if (view.getParent() == null) {
            addView(view);
        }
        requestLayout();
    }

    public void setRefreshCompleteDelayDuration(int duration) {
        refreshCompleteDelayDuration = duration;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (state == IDLE || state == PULLING_HEADER || state == REFRESH_COMPLETE) {
                startRefreshing();
            }
        } else if (state == REFRESHING) {
            state = REFRESH_COMPLETE;
            if (headerView instanceof SwipeRefreshTrigger) {
                ((SwipeRefreshTrigger) headerView).onComplete();
            }
            handler.postDelayed(hideHeader, refreshCompleteDelayDuration);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (state == IDLE || state == PULLING_FOOTER || state == LOAD_MORE_COMPLETE) {
                startLoadingMore();
            }
        } else if (state == LOADING_MORE) {
            state = LOAD_MORE_COMPLETE;
            if (footerView instanceof SwipeLoadMoreTrigger) {
                ((SwipeLoadMoreTrigger) footerView).onComplete();
            }
            handler.postDelayed(hideFooter, LOAD_MORE_COMPLETE_DELAY);
        }
    }

    private void startRefreshing() {
        handler.removeCallbacks(hideHeader);
        state = REFRESHING;
        setOffsets(headerHeight(), 0);
        if (headerView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) headerView).onRefreshing();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    private void startLoadingMore() {
        handler.removeCallbacks(hideFooter);
        state = LOADING_MORE;
        setOffsets(0, footerHeight());
        if (footerView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) footerView).onLoading();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING_MORE && onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            if (state == REFRESH_COMPLETE) {
                resetHeader();
            }
        }
    };

    private final Runnable hideFooter = new Runnable() {
        @Override
        public void run() {
            if (state == LOAD_MORE_COMPLETE) {
                resetFooter();
            }
        }
    };

    private void resetHeader() {
        state = IDLE;
        setOffsets(0, 0);
        if (headerView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) headerView).onReset();
        }
    }

    private void resetFooter() {
        state = IDLE;
        setOffsets(0, 0);
        if (footerView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) footerView).onReset();
        }
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int footerHeight() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    /** The distance to pull before letting go starts the refresh (loading). */
    private int trigger(View view) {
        int height = view.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger;
    }

    /**
     * Header and footer jump straight to the new offsets with no scroll animation, in and out
     * alike; the real SwipeToLoadLayout animates them into place and back out of sight.
     */
    private void setOffsets(int header, int footer) {
        headerOffset = header;
        footerOffset = footer;
        requestLayout();
        invalidate();
    }

    private boolean canPullHeader(float dy) {
        return state == IDLE && headerView != null && dy > touchSlop
                && (targetView == null || !targetView.canScrollVertically(-1));
    }

    private boolean canPullFooter(float dy) {
        return state == IDLE && footerView != null && -dy > touchSlop
                && (targetView == null || !targetView.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (canPullHeader(dy)) {
                    state = PULLING_HEADER;
                    return true;
                }
                if (canPullFooter(dy)) {
                    state = PULLING_FOOTER;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return headerView != null || footerView != null;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (canPullHeader(dy)) {
                    state = PULLING_HEADER;
                } else if (canPullFooter(dy)) {
                    state = PULLING_FOOTER;
                }
                if (state == PULLING_HEADER) {
                    int distance = (int) Math.max(0, (dy - touchSlop) / 2);
                    setOffsets(distance, 0);
                    if (headerView instanceof SwipeRefreshTrigger) {
                        ((SwipeRefreshTrigger) headerView).onPull(distance, distance >= trigger(headerView));
                    }
                } else if (state == PULLING_FOOTER) {
                    int distance = (int) Math.max(0, (-dy - touchSlop) / 2);
                    setOffsets(0, distance);
                    if (footerView instanceof SwipeLoadMoreTrigger) {
                        ((SwipeLoadMoreTrigger) footerView).onPull(distance, distance >= trigger(footerView));
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean letGo = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == PULLING_HEADER) {
                    if (letGo && headerOffset >= trigger(headerView)) {
                        startRefreshing();
                    } else {
                        resetHeader();
                    }
                } else if (state == PULLING_FOOTER) {
                    if (letGo && footerOffset >= trigger(footerView)) {
                        startLoadingMore();
                    } else {
                        resetFooter();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView || child == footerView) {
                child.measure(exactWidth, getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST), 0, child.getLayoutParams().height));
            } else {
                child.measure(exactWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
        if (state == REFRESHING || state == REFRESH_COMPLETE) {
            headerOffset = headerHeight();
        } else if (state == LOADING_MORE || state == LOAD_MORE_COMPLETE) {
            footerOffset = footerHeight();
        }
    }

    /**
     * Only one arrangement is laid out here: the header sits above the list and pushes it down,
     * and the footer pushes it up. The real library lets the swipe_style attribute choose among
     * classic, above, below and scale styles.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headerView) {
                child.layout(left, top + headerOffset - h, left + w, top + headerOffset);
            } else if (child == footerView) {
                child.layout(left, bottom - footerOffset, left + w, bottom - footerOffset + h);
            } else {
                int childTop = top + headerOffset - footerOffset;
                child.layout(left, childTop, left + w, childTop + h);
            }
        }
    }
}
