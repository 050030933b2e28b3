/*
 * Converts between date strings, epoch milliseconds and calendar fields, all in the device's
 * default time zone. Parsing helpers return 0 or null instead of throwing. getSpecialTimeString
 * builds on getLongByString to show a time relative to now, as today, yesterday, a weekday or a
 * date. The other helpers read the current date fields, build timestamps from fields, format
 * zero-padded strings, count months between instants and format a date some days ahead.
 */
package cn.bramenex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static long getLongByString(String string) {
        // The pattern has minutes but no seconds; an unparseable string returns 0, the epoch, so
        // callers cannot tell it from a real epoch time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    public static long getLongByStringS(String string) {
        // Needs seconds; a string with only hours and minutes fails to parse and yields 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    public static String getSpecialTimeString(String time) {
        // A string that fails to parse becomes 0, which lies in an earlier year and so takes the
        // year-and-month form.
        return getSpecialTimeString(getLongByString(time));
    }

    //获取特殊显示的时间字符串
    private static String getSpecialTimeString(long time) {
        Calendar now = Calendar.getInstance();
        // Weeks start on Monday for both calendars, so a Sunday and the Monday after it fall in
        // different weeks, and that Sunday shows as a month-and-day date.
        now.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(time);
        temp.setFirstDayOfWeek(Calendar.MONDAY);
        int year = temp.get(Calendar.YEAR);
        int month = temp.get(Calendar.MONTH) + 1;
        int dayOfWeek = temp.get(Calendar.DAY_OF_WEEK);
        int day = temp.get(Calendar.DAY_OF_MONTH);
        int hour = temp.get(Calendar.HOUR_OF_DAY);
        int min = temp.get(Calendar.MINUTE);
        String paddedMinute;
        if (min < 10) {
            paddedMinute = "0" + min;
        } else {
            paddedMinute = String.valueOf(min);
        }
        // Index 0 is empty because DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        String[] weekNames = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        if (now.get(Calendar.YEAR) == temp.get(Calendar.YEAR)) {
            // The day-gap check keeps same-year dates that share a WEEK_OF_YEAR number but lie far
            // apart, such as late-December days numbered as week 1, from counting as this week.
            if (now.get(Calendar.WEEK_OF_YEAR) == temp.get(Calendar.WEEK_OF_YEAR)
                    && Math.abs(now.get(Calendar.DAY_OF_YEAR) - temp.get(Calendar.DAY_OF_YEAR)) < 7) {
                if (now.get(Calendar.DAY_OF_YEAR) == temp.get(Calendar.DAY_OF_YEAR)) {
                    return "今天 " + hour + ":" + paddedMinute;
                } else if (now.get(Calendar.DAY_OF_YEAR) - temp.get(Calendar.DAY_OF_YEAR) == 1) {
                    return "昨天 " + hour + ":" + paddedMinute;
                } else {
                    // Other days of this week, including future ones, show the weekday with no
                    // space before the unpadded hour; Monday at 9:05 gives 周一9:05.
                    return weekNames[dayOfWeek] + hour + ":" + paddedMinute;
                }
            } else {
                return month + "月" + day + "日" + " " + hour + ":" + paddedMinute;
            }
        } else {
            return year + "年" + month + "月" + " " + hour + ":" + paddedMinute;
        }
    }


    //当前年
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    //当前月
    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    //当前日
    public static int getDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    //当前小时
    public static int getHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    //当前分钟
    public static int getMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    //获取时间
    public static long getTimeStamp(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Resetting to 0 first makes every unset field come from the epoch rather than the current
        // time, so the day and hour are the epoch's local ones, for example the 1st at 8:00 in a
        // UTC+8 zone.
        calendar.setTimeInMillis(0);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getTimeInMillis();
    }

    public static long getTimeStamp(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        return calendar.getTimeInMillis();
    }


    public static String getTimeString(int year, int month) {
        StringBuilder builder = new StringBuilder();
        builder.append(year).append("年");
        // Pads single-digit months, so month 3 gives 03月; the year is appended as given.
        if (month < 10) {
            builder.append("0");
        }
        builder.append(month).append("月");

        return builder.toString();
    }

    public static String getTimeString(int year, int month, int day) {
        StringBuilder builder = new StringBuilder();
        builder.append(year).append("年");
        if (month < 10) {
            builder.append("0");
        }
        builder.append(month).append("月");
        if (day < 10) {
            builder.append("0");
        }
        builder.append(day).append("日");

        return builder.toString();
    }

    /**
     * 计算两个时间差，返回的是的月数
     */
    public static int betweenMonth(long aTime, long bTime) {
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();
        aCalendar.setTimeInMillis(aTime);
        bCalendar.setTimeInMillis(bTime);
        int yearA = aCalendar.get(Calendar.YEAR);
        int yearB = bCalendar.get(Calendar.YEAR);
        int monthA = aCalendar.get(Calendar.MONTH);
        int monthB = bCalendar.get(Calendar.MONTH);
        // Counts the month boundaries crossed and ignores day and time: the 31st of one month to
        // the 1st of the next gives 1, while the 1st to the 31st of the same month gives 0. The
        // result is negative when b is earlier.
        return (yearB - yearA) * 12 + (monthB - monthA);
    }

    public static Date convertStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

}
