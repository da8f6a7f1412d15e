/*
 * Parses a start and an end moment in the yyyy-MM-dd HH:mm pattern. show() then chains two
 * dialogs: a date dialog that opens on the start day and is limited to the days from start to end,
 * then a 24-hour time dialog. Both choices are written into one Calendar. The combined moment is
 * clamped to the range and passed to the handler, formatted with the same pattern.
 */
package com.tordafen.customer.utils.timeselect;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and time between a start and an end ("yyyy-MM-dd HH:mm"): a date dialog limited to
 * that range, then a time dialog; the choice goes to the ResultHandler in the same format, moved
 * into the range when the time falls outside it.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    /**
     * Both strings must parse. Otherwise an IllegalArgumentException wraps the ParseException, so
     * a bad range fails here rather than later in show().
     */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            start.setTime(format.parse(startDate));
            end.setTime(format.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("dates must be " + FORMAT, e);
        }
    }

    public void show() {
        // A fresh copy is made on each show(), so start itself is never changed and repeated calls
        // begin again. The copy also gives the time dialog its initial hour and minute, which are
        // still the start's time.
        final Calendar chosen = (Calendar) start.clone();
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                chosen.set(year, month, dayOfMonth);
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        chosen.set(Calendar.MINUTE, minute);
                        // The date limits only restrict whole days, so a time on the start or end
                        // day can still fall outside the range. For example, with a start of
                        // 08:30, picking 07:00 on that day becomes 08:30.
                        if (chosen.before(start)) {
                            chosen.setTime(start.getTime());
                        } else if (chosen.after(end)) {
                            chosen.setTime(end.getTime());
                        }
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
                    }
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // The limits take epoch milliseconds and are applied before the dialog is shown.
        dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dateDialog.show();
    }
}
