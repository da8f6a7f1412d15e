package com.tordafen.customer.utils.news;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A news ticker: shows one line at a time (each item's lines in turn, then the next item's) and,
 * while scrolling, turns to the next line every three seconds, the old one moving up and out while
 * the new one comes up from below.
 */
public class ScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final List<String> mLines = new ArrayList<>();
    private int mIndex;
    private boolean mScrolling;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mScrolling || mLines.size() < 2) {
                return;
            }
            mIndex = (mIndex + 1) % mLines.size();
            setText(mLines.get(mIndex));
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * The items to turn through, line by line; the first line shows at once.
     */
    public void setItems(String[] items) {
        mLines.clear();
        if (items != null) {
            for (String item : items) {
                for (String line : item.split("\n")) {
                    if (line.trim().length() > 0) {
                        mLines.add(line.trim());
                    }
                }
            }
        }
        mIndex = 0;
        setCurrentText(mLines.isEmpty() ? "" : mLines.get(0));
    }

    /**
     * Starts turning through the items; a second call while running changes nothing.
     */
    public void startScroll() {
        if (mScrolling) {
            return;
        }
        mScrolling = true;
        mHandler.postDelayed(mNext, INTERVAL);
    }

    public void stopScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
