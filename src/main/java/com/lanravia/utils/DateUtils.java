/*
 * Converts between epoch milliseconds and date-time text in the device's default time zone,
 * building a new SimpleDateFormat on each call.
 */
package com.lanravia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when the text does not parse.
     */
    public static long dateToTimeStamp(String date) {
        if (date == null) {
            return 0;
        }
        try {
            // Locale.US keeps the digits ASCII; text after the seconds is ignored, since parse
            // reads only from the start.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm".
     */
    public static String coverToDateMinute(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }
}
