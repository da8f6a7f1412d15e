// Stands in for com.maning.calendarlibrary.listeners.OnCalendarItemClickListener (the calendar
// library is not served by any registry): told of the day tapped (or long pressed) in MNCalendar.
package com.maning.calendarlibrary.listeners;

import java.util.Date;

public interface OnCalendarItemClickListener {
    /** date: the day tapped, at midnight. */
    void onClick(Date date);

    void onLongClick(Date date);
}
