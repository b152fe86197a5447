/*
 * Builds UTC calendars from other calendars.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Calendars in UTC.
 */
public final class UtcCalendars {
    /** A UTC calendar at the given calendar's instant; a cleared one (the epoch) for null. */
    public static Calendar calendarOf(Calendar rawCalendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (rawCalendar == null) {
            utc.clear();
        } else {
            // Only the instant is copied, so field values shift: 10:00 in a UTC+2 calendar reads
            // as 08:00 here.
            utc.setTimeInMillis(rawCalendar.getTimeInMillis());
        }
        return utc;
    }
}
