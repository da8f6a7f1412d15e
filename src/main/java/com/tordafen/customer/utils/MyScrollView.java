/*
 * ScrollView calls onScrollChanged on each change of scroll position. It hands the new top
 * position to the last listener set; horizontal values are not passed on.
 */
package com.tordafen.customer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener the new vertical scroll position whenever it scrolls.
 */
public class MyScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int y);
    }

    private OnScrollListener mOnScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, or after setting null, scrolling behaves as in a plain ScrollView.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
    }
}
