// Stands in for com.othershe.calendarview.listener.OnPagerChangeListener (the calendar library is
// not served by any registry): told of the month the calendar turned to.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date: {year, month (1-12)}. */
    void onPagerChanged(int[] date);
}
