// Stands in for com.joybar.librarycalendar.data.CalendarDate (the calendar library is not served by
// any registry): a day of that calendar. The app only keeps an empty list of them, so it holds
// nothing.
package com.joybar.librarycalendar.data;

public class CalendarDate {
}
