// Stands in for com.othershe.calendarview.weiget.CalendarView (the calendar library is not served by
// any registry): a month grid of days, Sunday first, in which the user picks several days (a tap
// picks a day, a second tap unpicks it). Days are named "yyyy.M.d" (no zero padding): the days given
// to setMultiDate start out picked, the days of setSpecifyMap show their word under the number.
// lastMonth()/nextMonth() turn the month within the range of setStartEndDate ("yyyy.M").
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout grid;
    private int[] initMonth;
    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2100, 12};
    private int year;
    private int month;
    private final Set<String> chosen = new LinkedHashSet<>();
    private Map<String, String> specifyMap = new HashMap<>();
    private OnMultiChooseListener onMultiChooseListener;
    private OnPagerChangeListener onPagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * attrs is passed only to LinearLayout, so the library's own layout attributes, such as the
     * choose type and whether lunar dates show, are never read here. This stub therefore always
     * picks several days, shows no lunar text and colours picked days only with the fixed blue of
     * paint, whereas the library's CalendarView takes these settings from the layout XML.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
    }

    /** The month shown first, "yyyy.M". */
    public CalendarView setInitDate(String date) {
        initMonth = parse(date);
        return this;
    }

    /** The first and last months that can be shown, "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = parse(start);
        endMonth = parse(end);
        return this;
    }

    /** The days picked at the start, "yyyy.M.d". */
    public CalendarView setMultiDate(List<String> dates) {
        chosen.clear();
        for (Object date : dates) {
            int[] d = parse(String.valueOf(date));
            if (d.length == 3) {
                chosen.add(key(d[0], d[1], d[2]));
            }
        }
        return this;
    }

    /** Words shown under days, by "yyyy.M.d". */
    public CalendarView setSpecifyMap(HashMap<String, String> map) {
        specifyMap = new HashMap<>();
        for (Map.Entry<String, String> e : map.entrySet()) {
            int[] d = parse(e.getKey());
            if (d.length == 3) {
                specifyMap.put(key(d[0], d[1], d[2]), e.getValue());
            }
        }
        return this;
    }

    /** Shows the first month; call it after the setters. */
    public void init() {
        int[] first = initMonth;
        if (first == null) {
            Calendar today = Calendar.getInstance();
            first = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1};
        }
        year = first[0];
        month = first[1];
        showMonth();
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        onMultiChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        onPagerChangeListener = listener;
    }

    /** The days picked, in the order they were picked. */
    public List<DateBean> getMultiDate() {
        List<DateBean> dates = new ArrayList<>();
        for (String key : chosen) {
            int[] d = parse(key);
            dates.add(new DateBean(d[0], d[1], d[2]));
        }
        return dates;
    }

    public void lastMonth() {
        turn(-1);
    }

    public void nextMonth() {
        turn(1);
    }

    private void turn(int by) {
        int index = year * 12 + (month - 1) + by;
        if (index < startMonth[0] * 12 + startMonth[1] - 1 || index > endMonth[0] * 12 + endMonth[1] - 1) {
            return;
        }
        year = index / 12;
        month = index % 12 + 1;
        showMonth();
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(new int[]{year, month});
        }
    }

    private void showMonth() {
        grid.removeAllViews();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < 42; cell++) {
            if (cell % 7 == 0) {
                if (cell >= blanks + days) {
                    break;
                }
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            final int day = cell - blanks + 1;
            final TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            text.setPadding(0, pad, 0, pad);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (day < 1 || day > days) {
                continue;
            }
            final String key = key(year, month, day);
            String word = specifyMap.get(key);
            text.setText(word == null ? String.valueOf(day) : day + "\n" + word);
            paint(text, chosen.contains(key));
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean pick = !chosen.contains(key);
                    if (pick) {
                        chosen.add(key);
                    } else {
                        chosen.remove(key);
                    }
                    paint(text, pick);
                    if (onMultiChooseListener != null) {
                        onMultiChooseListener.onMultiChoose(v, new DateBean(year, month, day), pick);
                    }
                }
            });
        }
    }

    private static void paint(TextView text, boolean picked) {
        if (picked) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(Color.rgb(0x30, 0x7A, 0xE0));
            text.setBackground(mark);
            text.setTextColor(Color.WHITE);
        } else {
            text.setBackground(null);
            text.setTextColor(Color.BLACK);
        }
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }

    /** "2025.3" or "2025.3.7" into its numbers; no numbers for text of another form. */
    private static int[] parse(String date) {
        String[] parts = date.trim().split("\\.");
        int[] numbers = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return new int[0];
        }
        return numbers;
    }
}
