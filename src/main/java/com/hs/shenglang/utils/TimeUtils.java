/*
 * Formats, parses and compares times for display: Chinese relative phrases such as minutes or days
 * ago, fixed date patterns, labels for date, hour and minute pickers, and checks such as same day,
 * morning or inside an hour range. Every method is static, and those that format build their own
 * SimpleDateFormat or Calendar per call and read the device clock where they need the current
 * time, so calls need no particular order. Several methods accept either seconds or milliseconds.
 * They treat a value below 10^12, or one with exactly ten digits, as seconds and multiply it by
 * 1000.
 */
package com.hs.shenglang.utils;

import com.braritec.android.basic.util.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TimeUtils {

    private static final long SECOND_MILLIS = 1000L;
    private static final long MINUTE_MILLIS = 1000L * 60;
    private static final long TEN_MINUTES_MILLIS = MINUTE_MILLIS * 10;
    private static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final long DAY_MILLIS = HOUR_MILLIS * 24;
    /**
     * A month is taken as a fixed 30 days, and on the next line a year as 12 such months, 360
     * days; getTimeAgo2 and checkMoreThanMon use these spans rather than calendar months.
     */
    private static final long MON_MILLIS = DAY_MILLIS * 30;
    private static final long YEAR_MILLIS = MON_MILLIS * 12;
    private static final String TAG = "TimeUtils";

    /**
     * Formats with the default locale as year-month-day only, so the time of day is dropped.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Buckets the elapsed time: under 1 minute gives 刚刚, under 2 minutes 1分钟前, under 50 minutes
     * whole minutes, 50 to 89 minutes 1小时前, under 24 hours whole hours, under 48 hours 昨天, and
     * otherwise whole days; e.g. a diff of 5 h 40 min gives 5小时前 because the division truncates.
     */
    public static String getTimeAgo(long time) {
        // A value under 10^12 is read as seconds, e.g. 1600000000 becomes 1600000000000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Zero, negative and future times give an empty string instead of a phrase.
        if (time <= 0 || time > now) {
            return "";
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1分钟前";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + "分钟前";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1小时前";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + "小时前";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "昨天";
        } else {
            return diff / DAY_MILLIS + "天前";
        }
    }

    /**
     * Coarser variant: under 10 minutes gives 刚刚, then truncated whole minutes, hours, 30-day
     * months and 360-day years; e.g. a diff of 40 days falls in the month branch and gives 1月前,
     * and 400 days gives 1年前.
     */
    public static String getTimeAgo2(long time) {
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        if (time <= 0 || time > now) {
            return "";
        }

        final long diff = now - time;
        LogUtils.i(TAG, "time :" + time + "--diff :" + diff + "--HOUR :" + MON_MILLIS);
        if (diff < TEN_MINUTES_MILLIS) {
            return "刚刚";
        } else if (diff < HOUR_MILLIS) {
            // 显示分钟数≠0时才显示分钟, 0分钟不显示,显示成1小时前
            long i = diff / MINUTE_MILLIS;
            return i > 0 ? i + "分钟前" : "1小时前";
        } else if (diff < DAY_MILLIS) {
            // 显示小时数≠0时才显示小时, 0小时不显示,显示成1天前
            long i = diff / HOUR_MILLIS;
            return i > 0 ? i + "小时前" : "1天前";
        } else if (diff < MON_MILLIS) {
            // 显示天数≠0时才显示天, 0天不显示,显示成1月前
            long i = diff / DAY_MILLIS;
            return i > 0 ? i + "天前" : "1月前";
        } else if (diff < YEAR_MILLIS) {
            // 显示月数≠0时才显示月, 0月不显示,显示成1年前
            long i = diff / MON_MILLIS;
            return i > 0 ? i + "月前" : "1年前";
        } else {
            return diff / YEAR_MILLIS + "年前";
        }
    }

    /**
     * 判断是否在大于一月
     */
    public static boolean checkMoreThanMon(int time) {
        // The value is widened to long so that multiplying by 1000 cannot overflow; an int never
        // reaches 10^12, so every input here is taken as seconds.
        long millis = time;
        if (millis < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            millis *= 1000;
        }

        long now = System.currentTimeMillis();
        if (millis <= 0 || millis > now) {
            return false;
        }
        final long diff = now - millis;

        // True once at least 30 days have passed; zero, negative or future stamps have already
        // returned false above.
        return diff >= MON_MILLIS;
    }

    /**
     * 解除资源
     */
    public static void releaseSource() {
        // Clears the static Calendar field; the null check makes repeated calls harmless.
        if (instance != null) {
            instance = null;
        }
    }

    private static Calendar instance = null;

    /**
     * Pattern hh is the hour on a 1–12 clock and no AM/PM marker is printed; getDayFormat24Time
     * uses HH for a 24-hour clock.
     */
    public static String getDayFormatTime(long currentTimeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.CHINA);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis);
        return dateFormat.format(now.getTime());

    }

    public static String getDayFormatTime3(long currentTimeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",  Locale.CHINA);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis);
        return dateFormat.format(now.getTime());

    }

    /**
     * Takes seconds: the value is always multiplied by 1000 before it is set, with no 10^12 check
     * like the one in getTimeAgo.
     */
    public static String getDayFormatTime4(long currentTimeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("MM月dd日",  Locale.CHINA);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis * 1000);
        return dateFormat.format(now.getTime());

    }

    /**
     * Also takes seconds scaled by 1000, and prints month.day with a 24-hour time down to the
     * second.
     */
    public static String getDayFormatTime5(long currentTimeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("MM.dd HH:mm:ss",  Locale.CHINA);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis * 1000);
        return dateFormat.format(now.getTime());

    }

    /**
     * Shows only the minute and second fields of the instant, so hours wrap away; e.g. 125000 ms
     * gives 02:05 in a time zone whose offset is a whole number of hours.
     */
    public static String getDayFormatTime2(long currentTimeMillis) {
        DateFormat dateFormat = new SimpleDateFormat("mm:ss",  Locale.CHINA);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(currentTimeMillis);
        return dateFormat.format(now.getTime());

    }

    /**
     * Takes milliseconds and formats on a 24-hour clock in the default locale.
     */
    public static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    public static String formatTimeWithFormat(long s, String format) {
        long aLong = s;
        // Seconds are recognised by having exactly ten decimal digits: 1600000000 is scaled to
        // milliseconds, while a 13-digit millisecond value passes unchanged.
        if (String.valueOf(aLong).length() == 10) {
            aLong = aLong * 1000;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,  Locale.CHINA);
            // DateFormat.format(Object) accepts the boxed Long as a millisecond count; an invalid
            // pattern makes the constructor throw, and that ends in the null result below.
            return simpleDateFormat.format(aLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 时间戳转日期
     */
    public static String getDayFormat24Time(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",  Locale.CHINA);
        Calendar now = Calendar.getInstance( Locale.CHINA);
        now.setTimeInMillis(time);
        return dateFormat.format(now.getTime());

    }

    /**
     * Negative durations print as 00:00:00, which has three groups, while formatTime always prints
     * at least four: minutes, seconds and hundredths.
     */
    public static String getShowTime(long times) {
        if (times < 0) {
            return "00:00:00";
        } else {
            return formatTime(times);
        }
    }

    /**
     * Splits a millisecond duration into days, hours, minutes, seconds and hundredths of a second.
     * Days are computed but never printed, so whole days drop out. For 3725430 ms this gives hour
     * 1, minute 2, second 5 and a remainder of 430 / 10 = 43, so the result is 01:02:05:43.
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        // The remainder under one second is divided by 10, which gives a two-digit field from 0 to
        // 99 instead of milliseconds.
        Long milliSecond = (ms - day * dd - hour * hh - minute * mi - second * ss) / 10;

        StringBuffer sb = new StringBuffer();
        // The hour group is left out when it is zero, so 65000 ms gives 01:05:00.
        if (hour > 0) {
            sb.append(hour < 10 ? "0" + hour : hour);
            sb.append(":");
        }
        sb.append(minute < 10 ? "0" + minute : minute);
        sb.append(":");
        sb.append(second < 10 ? "0" + second : second);
        sb.append(":");
        sb.append(milliSecond < 10 ? "0" + milliSecond : milliSecond);
        return sb.toString();
    }

    /**
     * Produces the same split and output as formatTime using primitive longs; the day divisor
     * 1000*60*60*24 = 86400000 still fits in int arithmetic before it is widened.
     */
    public static String formatTime2(Long ms) {
        long day = ms / (1000 * 60 * 60 * 24);
        long hour = (ms - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (ms - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (ms - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        long milliSecond = (ms - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60) - second * 1000) / 10;
        String strHour = hour < 10 ? "0" + hour : hour + "";
        String strMinute = minute < 10 ? "0" + minute : minute + "";
        String strSecond = second < 10 ? "0" + second : second + "";
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : milliSecond + "";
        if (hour > 0) {
            return strHour + ":" + strMinute + ":" + strSecond + ":" + strMilliSecond;
        } else {
            return strMinute + ":" + strSecond + ":" + strMilliSecond;
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm and cuts characters 11 and 12, which are the HH
     * digits when the year has four digits.
     */
    public static int getHourOfDay() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",  Locale.CHINA);
        Calendar now = Calendar.getInstance( Locale.CHINA);
        String nowString = dateFormat.format(now.getTime());
        String hour = nowString.substring(11, 13);
        return Integer.valueOf(hour);
    }

    /**
     * Ten consecutive dates starting today; each step uses Calendar.add, so month and year ends
     * roll over.
     */
    public static List<String> getDateList() {
        Calendar calendar = Calendar.getInstance( Locale.CHINA);

        List<String> dates = new ArrayList<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 10; i++) {
            String format = dateFormat.format(calendar.getTime());
            dates.add(format);
            calendar.add(Calendar.DATE, 1);

        }
        return dates;
    }

    /**
     * Today and the next two days, followed by 不限 as a fourth entry.
     */
    public static List<String> getDateList2() {

        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        List<String> dates = new ArrayList<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 3; i++) {
            String format = dateFormat.format(calendar.getTime());
            dates.add(format);
            calendar.add(Calendar.DATE, 1);

        }
        dates.add("不限");
        return dates;
    }

    /**
     * Builds ten labels for a day picker. From 23:30 onward, today is skipped and the list is 明天,
     * 后天 and eight dates; otherwise it is 今天, 明天, 后天 and seven dates. In both cases the dated
     * entries start three days after today.
     */
    public static List<String> getDaysList() {

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        //获取当前时间的小时
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        List<String> strings = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        // HOUR_OF_DAY runs from 0 to 23, so only the half-hour from 23:30 to 23:59 selects this
        // branch.
        if (hour > 23 || (hour == 23 && minute >= 30)) {           //当前时间不早于23:30则从明天开始显示
            strings.add("明天");
            strings.add("后天");
            calendar.add(Calendar.DATE, 3);
            for (int i = 0; i < 8; i++) {
                strings.add(simpleDateFormat.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
        } else {
            //不然三天
            strings.add("今天");
            strings.add("明天");
            strings.add("后天");
            calendar.add(Calendar.DATE, 3);
            for (int i = 0; i < 7; i++) {
                strings.add(simpleDateFormat.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
        }
        return strings;

    }

    /**
     * HashMap keeps no insertion order, so callers look up the 今天, 明天 and 后天 keys rather than
     * relying on iteration order.
     */
    public static Map<String, String> getDateMap() {
        Map<String, String> map = new HashMap<>(3);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        //date格式化样式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);

        map.put("今天", simpleDateFormat.format(calendar.getTime()));
        // The same Calendar is advanced one day between puts, so each key gets the next date.
        calendar.add(Calendar.DATE, 1);
        map.put("明天", simpleDateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        map.put("后天", simpleDateFormat.format(calendar.getTime()));
        return map;
    }

    /**
     * The offset is in days from today and may be negative, e.g. -1 gives yesterday as MM月dd日.
     */
    public static String getOffsetDayString(int offset) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        //date格式化样式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日",Locale.CHINA);

        calendar.add(Calendar.DATE, offset);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Builds 24 labels from 00时 to 23时, zero-padded to two digits.
     */
    public static List<String> getHoursList() {

        List<String> hours = new ArrayList<>(24);
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.CHINA, "%02d时", i));
        }
        return hours;

    }

    /**
     * Only two half-hour choices are produced: 00分 and 30分.
     */
    public static List<String> getMinutesList() {

        List<String> minutes = new ArrayList<>(6);
        for (int i = 0; i < 2; i++) {
            minutes.add(String.format(Locale.CHINA, "%02d分", 30 * i));
        }
        return minutes;
    }

    /**
     * Fifteen consecutive dates from today, in the same format as getDateList.
     */
    public static List<String> getPopDateList() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        List<String> dates = new ArrayList<>();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 15; i++) {
            String format = dateFormat.format(calendar.getTime());
            dates.add(format);
            calendar.add(Calendar.DATE, 1);

        }
        return dates;
    }

    /**
     * 判断是否在某个时间范围段内
     * 注：开始时间大于结束时间时视为跨天
     *
     * @param start 开始时间（小时）
     * @param end   结束时间（小时）
     * @return boolean
     */
    public static boolean isEnableTime(int start, int end) {
        Calendar calendar = Calendar.getInstance( Locale.CHINA);
        //获取当前时间小时部分
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // When the bounds are equal, only the start hour matches, for the whole hour.
        if (start == end) {
            return hour == start;
        }else if (start < end) {
            if (start < hour && hour < end) {
                return true;
            } else return start == hour && minute > 0;
        } else {
            // For a range that crosses midnight, both bound hours match in full; e.g. start 22 and
            // end 6 are true from 22:00 through 6:59 and false at 7:00.
            return start <= hour || hour <= end;
        }



    }

    /**
     * Builds 24 labels from 00:00 to 23:00; hours under 10 get a leading zero added by hand.
     */
    public static List<String> getAllDay() {
        List<String> list = new ArrayList();

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + i + ":00");
            } else {
                list.add(i + ":00");
            }
        }
        return list;
    }

    /**
     * 判断是否为本日
     */
    public static boolean isToDay(String time) {
        Calendar now = Calendar.getInstance( Locale.CHINA);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String format = dateFormat.format(now.getTime());
        // Matches only when time is exactly today's date in yyyy-MM-dd form; any other format, or
        // null, gives false.
        if (format.equals(time)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the current date as compact yyyyMMdd digits.
     */
    public static String getDayDate() {
        Calendar calendar = Calendar.getInstance( Locale.CHINA);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Takes a 1-based month and applies the Gregorian leap rule: February has 29 days in a year
     * divisible by 400, and 28 in one divisible by 100 but not by 400.
     */
    public static int getDay(int year, int month) {
        int day = 30;
        //判断闰年
        int leap = 0;
        int flag = 0;
        flag = year % 400;
        if (flag == 0) {
            leap = 1;
        } else {
            flag = year % 4;
            if (flag == 0 && year % 100 != 0) {
                leap = 1;
            } else {
                leap = 0;
            }
        }
        //判断大月份
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                if (leap == 1) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            // Months 4, 6, 9 and 11, and any value outside 1–12, keep the default of 30.
            default:
                break;
        }
        return day;
    }

    /**
     * True for hours 0 to 11 of the current local time, read through a 24-hour HH format.
     */
    public static boolean checkIsAM() {
        boolean isAm = true;

        DateFormat sdf = new SimpleDateFormat("HH",  Locale.CHINA);
        String hourText = sdf.format(new Date());
        //使用Integer类中的parseInt()方法，将字符串转换成整数，并与12进行比较
        int hour = Integer.parseInt(hourText);
        if (hour < 12) {
            isAm = true;
        } else {
            isAm = false;
        }

        return isAm;
    }



    /**
     * 判断2个传入的最新消息时间是否为同一天
     */
    public static boolean isTheSameDay(long newDate, long oldDate){
        // Both millisecond stamps are set on one Calendar in the default time zone and match only
        // when year and day-of-year are equal, so even one second apart across midnight counts as
        // different days.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);

        calendar.setTime(new Date(newDate));
        int newYear = calendar.get(Calendar.YEAR);
        int newDay = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTime(new Date(oldDate));
        int oldYear = calendar.get(Calendar.YEAR);
        int oldDay = calendar.get(Calendar.DAY_OF_YEAR);

        if (newYear == oldYear && newDay == oldDay){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Parses with the given pattern into epoch milliseconds; on a ParseException it prints the
     * trace and returns 0, which looks the same as the epoch itself.
     */
    public static long getLongTime(String time, String patternStr) {
        long result = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternStr,  Locale.CHINA);
        try {
            Date mDate = dateFormat.parse(time);
            result = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;

    }

    public static String getTimeStr(long time, String patternStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr,  Locale.CHINA);
        return sdf.format(new Date(time));
    }

    /**
     * Returns the minute and second fields as two strings, e.g. 125000 ms gives 02 and 05 in a
     * whole-hour time zone; the result stays null if formatting throws.
     */
    public static String[] getMinuteAndSecond(long time) {
        String[] result = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss",  Locale.CHINA);
            result = simpleDateFormat.format(new Date(time)).split(":");
        } catch (Exception e) {

        }


        return result;
    }

    public static String getCurrentTimeStr(String patternStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr,  Locale.CHINA);
        return sdf.format(new Date());

    }

    /**
     * Calendar.MONTH is zero-based, so January to May (0 to 4) give this year and the previous
     * one, and later months give only this year.
     */
    public static List<String> getYearsData() {
        Calendar instance = Calendar.getInstance( Locale.CHINA);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);

        List<String> years;
        if (month < 5) {
            years = new ArrayList<>(2);
            years.add(String.valueOf(year));
            years.add(String.valueOf(year - 1));

        } else {
            years = new ArrayList<>(1);
            years.add(String.valueOf(year));
        }

        return years;
    }

    /**
     * Lists the current month and the five before it as two-digit strings, newest first. Because
     * MONTH is zero-based, month - i + 1 is the 1-based month i steps back, and values of 0 or
     * less wrap by adding 12; in February (MONTH 1) this yields 02, 01, 12, 11, 10, 09.
     */
    public static List<String> getMonthData() {
        List<String> strings = new ArrayList<>(6);


        Calendar instance = Calendar.getInstance( Locale.CHINA);
        int month = instance.get(Calendar.MONTH);
        for (int i = 0; i < 6; i++) {
            int monthNumber = month - i + 1;
            if (monthNumber <= 0) {
                monthNumber = 12 + monthNumber;
            }
            strings.add(String.format(Locale.CHINA, "%02d", monthNumber));


        }
        return strings;
    }

    public static String getCurrentYM() {
        String str = "yyyy-MM";
        SimpleDateFormat dataFormat = new SimpleDateFormat(str,  Locale.CHINA);
        return dataFormat.format(new Date());
    }

    /**
     * Returns null when parsing fails, after printing the stack trace.
     */
    public static Date timeFomat(String createTime, String formatStr) {
        Date mDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr,  Locale.CHINA);
        try {
            mDate = formatter.parse(createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDate;
    }


    /**
     * 是否显示时间（两条记录的日或月不同时显示）
     *
     * @param currentTime 当前时间
     * @param lastTime    上条记录时间
     */
    public static boolean isShowTime(String currentTime, String lastTime, int hour) {
        // Only the day-of-month and month of the two parsed times are compared, so the year does
        // not affect the result.
        Date currentDate = TimeUtils.timeFomat(currentTime, "yyyy-MM-dd HH:mm:ss");
        Date lastDate = TimeUtils.timeFomat(lastTime, "yyyy-MM-dd HH:mm:ss");
        return lastDate.getDate() - currentDate.getDate() != 0
                || lastDate.getMonth() - currentDate.getMonth() != 0;
    }

    /**
     * 获取当前时间(yyyy-MM-dd HH:mm:ss)
     */
    public static String getCurrentTime() {
        Date d = new Date();
        String str = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(str,  Locale.CHINA);
        return sdf.format(d);
    }

    /**
     * 获取当前时间(yyyyMMdd)
     */
    public static int getCurrentDayTimeWithNoFormat() {
        // yyyyMMdd has eight digits, so the parsed number stays below the int maximum of
        // 2147483647.
        Date d = new Date();
        String str = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(str,  Locale.CHINA);
        String day = sdf.format(d);
        return Integer.valueOf(day);
    }

    /**
     * 获取当前时间(yyyyMMddHHmmss)
     */
    public static String getCurrentTimeWithNoFormat() {
        Date d = new Date();
        String str = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(str,  Locale.CHINA);
        return sdf.format(d);
    }

    /**
     * 获取当前时间(yyyy-MM-dd)
     */
    public static String getCurrentTimeWithoutHMS() {
        Date d = new Date();
        String str = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(str,  Locale.CHINA);
        return sdf.format(d);
    }

    /**
     * 获取时间的显示文本（昨天/早上/下午/晚上 HH:mm）
     */
    public static String getMinutesAndSecond(String currentTime) {
        // Parses currentTime as yyyy-MM-dd HH:mm:ss and labels it against the device clock: 昨天
        // plus period and time, period and time alone for today, or M月d号 plus period and time for
        // any other day.
        Date currentDate = new Date();
        Date lastDate = TimeUtils.timeFomat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String showTime = "";

        String hourStr;
        // Hours 0 to 11 map to 早上, 12 to 19 to 下午 and 20 to 23 to 晚上; e.g. 14:05 today becomes 下午
        // 14:05.
        int hour = lastDate.getHours();
        if (lastDate.getHours() >= 0 && lastDate.getHours() < 10) {
            hourStr = "0" + lastDate.getHours();
        } else {
            hourStr = lastDate.getHours() + "";
        }

        String minuteStr;
        if (lastDate.getMinutes() >= 0 && lastDate.getMinutes() < 10) {
            minuteStr = "0" + lastDate.getMinutes();
        } else {
            minuteStr = lastDate.getMinutes() + "";
        }

        // Formats now and parses it back to read today's day-of-month; lastDay below holds the
        // current zero-based month from the same round trip.
        int nowDay = TimeUtils.timeFomat(TimeUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss")
                .getDate();
        int lastDay = TimeUtils.timeFomat(TimeUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss")
                .getMonth();
        // The day-of-month numbers and the months are compared here.
        if (nowDay - lastDate.getDate() == 1 && lastDay == lastDate.getMonth()) {
            // Yesterday is recognised only as a day-of-month one less within the same month, so
            // the last day of the previous month goes to the dated branch instead.
            showTime = "昨天";
            if (hour >= 0 && hour < 12) {
                showTime += " 早上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 12 && hour < 20) {
                showTime += " 下午";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 20 && hour < 24) {
                showTime += " 晚上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else {
                showTime = hourStr + ":" + minuteStr;
            }
        } else if (nowDay == lastDate.getDate() && lastDay == lastDate.getMonth()) {
            if (hour >= 0 && hour < 12) {
                showTime = "早上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 12 && hour < 20) {
                showTime = "下午";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 20 && hour < 24) {
                showTime = "晚上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else {
                showTime = hourStr + ":" + minuteStr;
            }
        } else {
            // Date.getMonth() 从0开始
            showTime = (lastDate.getMonth() + 1) + "月" + lastDate.getDate() + "号";
            if (hour >= 0 && hour < 12) {
                showTime += " 早上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 12 && hour < 20) {
                showTime += " 下午";
                showTime += " " + hourStr + ":" + minuteStr;
            } else if (hour >= 20 && hour < 24) {
                showTime += " 晚上";
                showTime += " " + hourStr + ":" + minuteStr;
            } else {
                showTime = hourStr + ":" + minuteStr;
            }
        }

        return showTime;
    }

    /**
     * 获取当天0点的时间戳(秒)
     */
    public static int getMorningTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Local midnight today, reduced to whole seconds and cast to int.
        return  (int) (calendar.getTimeInMillis() / 1000);
    }


    /**
     * Returns the two-digit day of month, in the default locale, for a stamp given in seconds or
     * milliseconds.
     */
    public static String descriptiveDataDD(long time){
        if(time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return  sdf.format(calendar.getTime());
    }


    /**
     * Returns the two-digit month, with the same seconds-or-milliseconds handling as
     * descriptiveDataDD.
     */
    public static String descriptiveDataMM(long time){
        if(time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM",  Locale.getDefault());
        return  sdf.format(calendar.getTime());
    }

    /**
     * Returns an empty string when the stamp falls in the current year, and otherwise the year
     * followed by 年.
     */
    public static String descriptiveDataYear(long time){
        if(time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        Calendar currentCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(time);
        return  currentCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) ? "" : nowCalendar.get(Calendar.YEAR) + "年";
    }


    /**
     * Compares day-of-year only when both times share a year: a difference of -1 gives 明天, 0 gives
     * 今天 and 1 gives 昨天. Any other gap, or different years such as the last day of one year
     * against the first day of the next, returns null.
     */
    public static String descriptiveDay(long time) {
        if(time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        Calendar currentCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(time);
        final int currentYear = currentCalendar.get(Calendar.YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);
        LogUtils.i(TAG, "currentYear :" + currentYear + "--nowYear:" + nowYear);
        String returnStr = null;
        if (currentYear == nowYear) {
            int dayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR) - nowCalendar.get(Calendar
                    .DAY_OF_YEAR);
            switch (dayOfYear) {
                case -1:
                    returnStr = "明天";
                    break;
                case 0:
                    returnStr = "今天";
                    break;
                case 1:
                    returnStr = "昨天";
                    break;
            }
        }
        return returnStr;
    }

}
