// Stands in for com.othershe.calendarview.bean.DateBean (the calendar library is not served by any
// registry): one day of the CalendarView.
package com.othershe.calendarview.bean;

public class DateBean {

    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    /** {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }
}
