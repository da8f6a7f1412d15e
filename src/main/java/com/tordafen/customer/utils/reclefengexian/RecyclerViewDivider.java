/*
 * A constructor fixes the orientation, the thickness and either a drawable or a paint.
 * getItemOffsets reserves that thickness after each item, and onDraw paints the line into that
 * gap, so both follow the same orientation test. drawLine uses the drawable when set and the paint
 * otherwise; each constructor sets exactly one of them.
 */
package com.tordafen.customer.utils.reclefengexian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider after every item of a RecyclerView. orientation is the direction of the divider
 * line: LinearLayoutManager.HORIZONTAL draws a horizontal line under each row (a vertical list),
 * VERTICAL a vertical line right of each item (a horizontal list). The line is a drawable (its
 * intrinsic size is the thickness, 2px when it has none) or a plain colour of a given thickness.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Thickness in pixels across the line. The 2 remains only when the drawable reports no
     * intrinsic size.
     */
    private int mDividerHeight = 2;

    public RecyclerViewDivider(Context context, int orientation, int drawableId) {
        mOrientation = checkOrientation(orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Horizontal lines take the drawable's height and vertical lines its width. A size of -1
        // (no intrinsic size) keeps 2; an intrinsic height of 1 gives 1px lines.
        int size = mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        if (size > 0) {
            mDividerHeight = size;
        }
    }

    /**
     * A line dividerHeight pixels thick in dividerColor.
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = checkOrientation(orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private static int checkOrientation(int orientation) {
        // Only the two LinearLayoutManager constants pass, so later code tests for HORIZONTAL and
        // treats anything else as VERTICAL.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        return orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The gap goes under every item, the last one included, so a vertical list ends with a
            // divider.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalLines(c, parent);
        } else {
            drawVerticalLines(c, parent);
        }
    }

    private void drawHorizontalLines(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // The line spans the list's inner width, not the child's. With child bottom 200,
        // bottomMargin 8 and thickness 2, it fills y 208 to 210, the gap getItemOffsets reserved.
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the attached children, the rows on screen, get a line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            drawLine(canvas, left, top, right, top + mDividerHeight);
        }
    }

    private void drawVerticalLines(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts after the child's right margin and spans the list's height inside
            // its padding.
            int left = child.getRight() + params.rightMargin;
            drawLine(canvas, left, top, left + mDividerHeight, bottom);
        }
    }

    private void drawLine(Canvas canvas, int left, int top, int right, int bottom) {
        // The colour constructor leaves mDivider null, so its lines are drawn with mPaint.
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        } else {
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
