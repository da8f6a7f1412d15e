// Stands in for com.bigkoo.pickerview.TimePickerView (the picker library is not served by any
// registry): a dialog at the bottom of the screen with wheels for year, month and day (and hour and
// minute for YEAR_MONTH_DAY_HOUR_MIN), kept inside the range set; 确定 calls the listener with the
// Date chosen and the view given to show(View).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int dividerColor = Color.LTGRAY;
        private int contentSize = 18;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** The words after the year, month, day, hour, minute and second wheels ("" for none). */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Text size of the wheels, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** The date the wheels show first. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and last dates that can be chosen. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    private final Calendar start;
    private final Calendar end;
    private NumberPicker year, month, day, hour, minute;

    private TimePickerView(Builder builder) {
        b = builder;
        start = builder.start != null ? (Calendar) builder.start.clone() : calendar(1900, 0, 1, 0, 0);
        end = builder.end != null ? (Calendar) builder.end.clone() : calendar(2100, 11, 31, 23, 59);
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        return c;
    }

    public void show(final View v) {
        Context context = b.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消");
        TextView ok = button(context, "确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        View line = new View(context);
        // The divider colour tints only this one line under the buttons in this stub, whereas the
        // library uses it for the divider lines on its wheels.
        line.setBackgroundColor(b.dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        Calendar shown = (Calendar) (b.date != null ? b.date.clone() : Calendar.getInstance());
        if (shown.before(start)) {
            shown = (Calendar) start.clone();
        } else if (shown.after(end)) {
            shown = (Calendar) end.clone();
        }
        year = wheel(context, wheels, b.labels[0], shown.get(Calendar.YEAR));
        month = wheel(context, wheels, b.labels[1], shown.get(Calendar.MONTH) + 1);
        day = wheel(context, wheels, b.labels[2], shown.get(Calendar.DAY_OF_MONTH));
        if (b.type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            hour = wheel(context, wheels, b.labels[3], shown.get(Calendar.HOUR_OF_DAY));
            minute = wheel(context, wheels, b.labels[4], shown.get(Calendar.MINUTE));
        }
        root.addView(wheels);
        fitRanges();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar chosen = calendar(year.getValue(), month.getValue() - 1, day.getValue(),
                        hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
                dialog.dismiss();
                if (b.listener != null) {
                    b.listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        return button;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels, String label, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(value, 9999));
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        // Wheel text size is applied only from API 29, the first level with
        // NumberPicker.setTextSize, so setContentSize does nothing on older devices in this stub;
        // the library's own wheels take the size on any level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                fitRanges();
            }
        });
        wheels.addView(picker);
        if (label != null && label.length() > 0) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.contentSize);
            wheels.addView(text);
        }
        return picker;
    }

    /** Keeps each wheel inside the range, given the wheels before it. */
    private void fitRanges() {
        int y = fit(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        int m = fit(month, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        boolean firstMonth = firstYear && m == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && m == end.get(Calendar.MONTH) + 1;
        int days = calendar(y, m - 1, 1, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        int d = fit(day, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, lastMonth ? end.get(Calendar.DAY_OF_MONTH) : days);
        if (hour != null) {
            boolean firstDay = firstMonth && d == start.get(Calendar.DAY_OF_MONTH);
            boolean lastDay = lastMonth && d == end.get(Calendar.DAY_OF_MONTH);
            int h = fit(hour, firstDay ? start.get(Calendar.HOUR_OF_DAY) : 0, lastDay ? end.get(Calendar.HOUR_OF_DAY) : 23);
            boolean firstHour = firstDay && h == start.get(Calendar.HOUR_OF_DAY);
            boolean lastHour = lastDay && h == end.get(Calendar.HOUR_OF_DAY);
            fit(minute, firstHour ? start.get(Calendar.MINUTE) : 0, lastHour ? end.get(Calendar.MINUTE) : 59);
        }
    }

    private int fit(NumberPicker picker, int min, int max) {
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        return value;
    }
}
