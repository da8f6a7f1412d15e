// Stands in for com.maning.calendarlibrary.MNCalendar (the calendar library is not served by any
// registry): a month of days, Sunday first, with the month as a title between buttons that turn to
// the month before and after, the week days over the grid, and under each day its day of the Chinese
// lunar calendar (from android.icu's ChineseCalendar). Tapping a day marks it and tells the listener.
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MNCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private MNCalendarConfig config = new MNCalendarConfig.Builder().build();
    private OnCalendarItemClickListener listener;
    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private Date selected;

    public MNCalendar(Context context) {
        this(context, null);
    }

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        month.clear();
        month.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        draw();
    }

    public void setConfig(MNCalendarConfig config) {
        this.config = config;
        draw();
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        this.listener = listener;
    }

    private void turn(int months) {
        month.add(Calendar.MONTH, months);
        draw();
    }

    private void draw() {
        removeAllViews();
        Context context = getContext();

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView before = text("<", config.colorTitle, 18);
        TextView title = text(new SimpleDateFormat(config.titleDateFormat).format(month.getTime()), config.colorTitle, 18);
        TextView after = text(">", config.colorTitle, 18);
        titleRow.addView(before, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        titleRow.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        titleRow.addView(after, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        before.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(-1);
            }
        });
        after.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turn(1);
            }
        });
        addView(titleRow);

        if (config.showWeek) {
            LinearLayout week = new LinearLayout(context);
            for (String name : WEEK) {
                week.addView(text(name, config.colorWeek, 14), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(week);
        }

        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        Calendar today = Calendar.getInstance();
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                row.addView(cell(day, today), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        }
    }

    private View cell(Calendar day, Calendar today) {
        final Date date = day.getTime();
        boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        boolean isToday = sameDay(day, today);
        boolean isSelected = selected != null && date.equals(selected);

        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        String solarColor = !inMonth ? config.colorOtherMonth : isToday ? config.colorTodayText : config.colorSolar;
        cell.addView(text(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), solarColor, 16));
        if (config.showLunar) {
            cell.addView(text(lunar(date), inMonth ? config.colorLunar : config.colorOtherMonth, 10));
        }
        if (isSelected || isToday) {
            GradientDrawable mark = new GradientDrawable();
            mark.setCornerRadius(pad * 2);
            mark.setColor(Color.parseColor(isSelected ? config.colorSelected : config.colorTodayBg));
            cell.setBackground(mark);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = date;
                draw();
                if (listener != null) {
                    listener.onClick(date);
                }
            }
        });
        cell.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(date);
                }
                return true;
            }
        });
        return cell;
    }

    private TextView text(String words, String color, int sp) {
        TextView text = new TextView(getContext());
        text.setText(words);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor(color));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return text;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The lunar day ("初五", "廿三"), or the lunar month ("腊月", "闰四月") on its first day. */
    private static String lunar(Date date) {
        // android.icu's ChineseCalendar exists only from API 24, so the lunar line needs that
        // level in this stub, while the library works out lunar days with its own code.
        ChineseCalendar chinese = new ChineseCalendar(date);
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[chinese.get(ChineseCalendar.MONTH)] + "月";
        }
        if (lunarDay <= 10) {
            return "初" + LUNAR_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + LUNAR_DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + LUNAR_DIGITS[lunarDay - 21];
        }
        return "三十";
    }
}
