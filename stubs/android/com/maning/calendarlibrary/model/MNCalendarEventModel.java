// Stands in for com.maning.calendarlibrary.model.MNCalendarEventModel (the calendar library is not
// served by any registry): an event marked on a day of MNCalendar. The app only keeps an empty list
// of them, so it holds nothing.
package com.maning.calendarlibrary.model;

public class MNCalendarEventModel {
}
