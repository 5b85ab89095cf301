/*
 * Builds month-boundary timestamps as yyyy-MM-dd HH:mm:ss strings by moving a Calendar, formatting
 * it with DateUtil and replacing the time part with a fixed start or end of day.
 */
package com.minozo.modules.kgj.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 统计时间工具类
 */
public class TimeUtil {

    /**
     * date所在月往前第n个月的第一天 00:00:00
     * @param date
     * @param n
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getBeforeMonthFirstDate(Date date, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // n = 0 keeps date's own month and n = 1 moves to the previous one; setting day 1 then
        // gives that month's first day.
        calendar.add(Calendar.MONTH, -n);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Keeping only the first 10 characters, the date part, fixes the time at midnight whatever
        // time of day date carried.
        return DateUtil.formatDateTime(calendar.getTime()).substring(0, 10) + " 00:00:00";
    }

    /**
     * date所在月的上个月最后一天 23:59:59
     * @param date
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getBeforeMonthEndDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Stepping back one day from day 1 always lands on the previous month's last day, so 28-,
        // 30- and 31-day months need no special case.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return DateUtil.formatDateTime(calendar.getTime()).substring(0, 10) + " 23:59:59";
    }
}
