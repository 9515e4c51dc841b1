package com.renvifen.embellish.common.utils;

/**
 * Time spans for the count-up and count-down widgets.
 */
public class TimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The span from the earlier time to the later one, e.g. "12天3小时5分".
     */
    public static String dateDiff(long startTime, long endTime) {
        long diff = Math.max(0, endTime - startTime);
        return diff / DAY + "天" + diff % DAY / HOUR + "小时" + diff % HOUR / MINUTE + "分";
    }
}
