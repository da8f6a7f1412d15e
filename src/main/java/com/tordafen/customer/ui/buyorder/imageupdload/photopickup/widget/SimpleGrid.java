/*
 * Measures and places its visible children as equal squares, filled row by row; GONE children are
 * skipped and leave no hole. onMeasure and onLayout share cellSize, so both get the same cell from
 * the same width. Each setter stores its value and asks for a new layout.
 */
package com.tordafen.customer.ui.buyorder.imageupdload.photopickup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out as square cells in rows of at most maxItemPerRow, left to right, with
 * the given gaps (in dp) between cells and between rows. The cells share the width equally.
 */
public class SimpleGrid extends ViewGroup {

    /**
     * The setter keeps this at 1 or more, which keeps the divisions in cellSize and onMeasure away
     * from zero.
     */
    private int maxItemPerRow = 3;
    /**
     * Both gaps are stored in pixels, converted by the setters.
     */
    private int itemMarginHor;
    private int itemMarginVer;

    public SimpleGrid(Context context) {
        super(context);
    }

    public SimpleGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxItemPerRow(int maxItemPerRow) {
        this.maxItemPerRow = Math.max(1, maxItemPerRow);
        requestLayout();
    }

    public void setItemMarginHor(int dp) {
        this.itemMarginHor = dp2px(dp);
        requestLayout();
    }

    public void setItemMarginVer(int dp) {
        this.itemMarginVer = dp2px(dp);
        requestLayout();
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel. For example, 3 dp at density 2.75 is 8.25 + 0.5, truncated
        // to 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int cellSize(int width) {
        // The width left for cells after padding and column gaps is split evenly. For example,
        // 1000 px with no padding, 3 per row and 20 px gaps gives (1000 - 40) / 3 = 320. A
        // negative result gives 0.
        int inner = width - getPaddingLeft() - getPaddingRight() - itemMarginHor * (maxItemPerRow - 1);
        return Math.max(0, inner / maxItemPerRow);
    }

    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellSpec, cellSpec);
            }
        }
        int count = visibleCount();
        // Rows round up: 4 children at 3 per row give 2 rows. No children give 0 rows, so the
        // height is the padding alone.
        int rows = (count + maxItemPerRow - 1) / maxItemPerRow;
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * itemMarginVer;
        // The width is taken from the spec whatever its mode; the content height is fitted to the
        // spec by resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // index counts only visible children, so a GONE child does not take a slot.
            int row = index / maxItemPerRow;
            int column = index % maxItemPerRow;
            int left = getPaddingLeft() + column * (cell + itemMarginHor);
            int top = getPaddingTop() + row * (cell + itemMarginVer);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
