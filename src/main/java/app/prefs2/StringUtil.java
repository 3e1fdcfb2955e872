package app.prefs2;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates are written yyyy-MM-dd and times HH:mm:ss, with ASCII digits whatever the device locale.
 */
public final class StringUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "HH:mm:ss";
    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * Reduces a date or date-time text that starts with yyyy-MM-dd (as "2024-03-05T14:20:00"
     * does) to that date. Text that does not start with a date is returned unchanged, so
     * formatting twice gives the same result. Null stays null.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String currentDate() {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
    }

    public static String currentTime() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date());
    }

    /**
     * The line under a report's heading: the date and time it was made.
     */
    public static String getReportTitle() {
        return currentDate() + " " + currentTime();
    }

    /**
     * Random letters and digits; length is the count as decimal text, e.g. "10".
     */
    public static String getRandomString(String length) {
        int count = Integer.parseInt(length);
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }
}
