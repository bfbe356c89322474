/*
 * Pairs a date with a label and finds the label for a calendar date by matching the day alone,
 * comparing year and day of year in the default time zone.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SubTitle {

    private final Date date;
    private final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }

    /**
     * Returns the first entry whose day matches. Returns null when the list is null, empty or has
     * no match, and ignores later entries for the same day.
     */
    public static SubTitle getByDate(ArrayList<SubTitle> subTitles, Date dateOnCalendar) {

        if (subTitles != null && subTitles.size() > 0) {

            for (SubTitle subTitle : subTitles) {

                Date subtitleDate = subTitle.getDate();

                if (isSameDay(subtitleDate, dateOnCalendar)) {
                    return subTitle;
                }
            }
        }
        return null;

    }

    /**
     * Time of day is ignored, so 09:00 and 23:30 on the same date match.
     */
    private static boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
