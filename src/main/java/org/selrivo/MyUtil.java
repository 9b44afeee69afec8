package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

    public static int convertDipToPixels(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }

    /**
     * The start of today in ms: a ts= value built from it changes once a day.
     */
    public static long getTodayTimestamp() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
