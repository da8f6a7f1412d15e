package com.tordafen.customer.ui.qiandao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month of the sign-in calendar: the week-day names, then the days in weeks starting on
 * Sunday. The signed-in days (setOptionalDate, dates as "yyyyMMdd", anything after the eighth
 * digit ignored) are marked with a filled circle; today's number is blue. The month starts as the
 * current one and moves with setLastMonth and setNextMonth.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGNED_COLOR = Color.parseColor("#FF8F00");
    private static final int TODAY_COLOR = Color.parseColor("#1E88E5");
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int WEEK_COLOR = Color.parseColor("#999999");

    private final Calendar mMonth = Calendar.getInstance();
    private final List<String> mSignedDates = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mCirclePaint.setColor(SIGNED_COLOR);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The days to mark as signed in, replacing the ones given before.
     */
    public void setOptionalDate(List<String> dates) {
        mSignedDates.clear();
        for (String date : dates) {
            String digits = date.replaceAll("[^0-9]", "");
            mSignedDates.add(digits.length() > 8 ? digits.substring(0, 8) : digits);
        }
        invalidate();
    }

    /**
     * The shown month as the title shows it, e.g. "2018年5月".
     */
    public String getDate() {
        return mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月";
    }

    public void setLastMonth() {
        mMonth.add(Calendar.MONTH, -1);
        requestLayout();
        invalidate();
    }

    public void setNextMonth() {
        mMonth.add(Calendar.MONTH, 1);
        requestLayout();
        invalidate();
    }

    /** The weeks (rows) the shown month spans. */
    private int weeks() {
        int offset = mMonth.get(Calendar.DAY_OF_WEEK) - 1;
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        // A row for the week-day names, then one row per week.
        int height = resolveSize(cell * (weeks() + 1), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) (weeks() + 1);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textOffset = -(metrics.ascent + metrics.descent) / 2;

        mTextPaint.setColor(WEEK_COLOR);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), cellHeight / 2 + textOffset, mTextPaint);
        }

        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == mMonth.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH);
        int offset = mMonth.get(Calendar.DAY_OF_WEEK) - 1;
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = cellHeight * (cell / 7 + 1.5f);
            String key = String.format(Locale.US, "%04d%02d%02d",
                    mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1, day);
            if (mSignedDates.contains(key)) {
                canvas.drawCircle(cx, cy, radius, mCirclePaint);
                mTextPaint.setColor(Color.WHITE);
            } else if (thisMonth && today.get(Calendar.DAY_OF_MONTH) == day) {
                mTextPaint.setColor(TODAY_COLOR);
            } else {
                mTextPaint.setColor(TEXT_COLOR);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
        }
    }
}
