// Stands in for com.maning.calendarlibrary.model.MNCalendarConfig (the calendar library is not
// served by any registry): the colours (as "#RRGGBB") and the parts MNCalendar shows.
package com.maning.calendarlibrary.model;

public class MNCalendarConfig {

    public String colorWeek = "#666666";
    public String colorLunar = "#999999";
    public String colorSolar = "#000000";
    public String colorTodayBg = "#DDDDDD";
    public String colorTodayText = "#000000";
    public String colorOtherMonth = "#CCCCCC";
    public String colorTitle = "#000000";
    public String colorSelected = "#88BBEE";
    public boolean showLunar = true;
    public boolean showWeek = true;
    /** SimpleDateFormat pattern of the month in the title. */
    public String titleDateFormat = "yyyy-MM";

    public static class Builder {
        private final MNCalendarConfig config = new MNCalendarConfig();

        public Builder setMnCalendar_colorWeek(String color) {
            config.colorWeek = color;
            return this;
        }

        public Builder setMnCalendar_colorLunar(String color) {
            config.colorLunar = color;
            return this;
        }

        public Builder setMnCalendar_colorSolar(String color) {
            config.colorSolar = color;
            return this;
        }

        public Builder setMnCalendar_colorTodayBg(String color) {
            config.colorTodayBg = color;
            return this;
        }

        public Builder setMnCalendar_colorTodayText(String color) {
            config.colorTodayText = color;
            return this;
        }

        public Builder setMnCalendar_colorOtherMonth(String color) {
            config.colorOtherMonth = color;
            return this;
        }

        public Builder setMnCalendar_colorTitle(String color) {
            config.colorTitle = color;
            return this;
        }

        public Builder setMnCalendar_colorSelected(String color) {
            config.colorSelected = color;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean show) {
            config.showLunar = show;
            return this;
        }

        public Builder setMnCalendar_showWeek(boolean show) {
            config.showWeek = show;
            return this;
        }

        public Builder setMnCalendar_TitleDateFormat(String pattern) {
            config.titleDateFormat = pattern;
            return this;
        }

        public MNCalendarConfig build() {
            return config;
        }
    }
}
