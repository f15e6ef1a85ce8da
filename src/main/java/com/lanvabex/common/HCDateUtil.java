/*
 * Static date and time helpers: parse strings in fixed patterns into Date or Timestamp, format
 * them back, shift dates by calendar fields, count days or minutes between two times, and render
 * weekdays and durations. Only getStrToDate uses the shared static formatter, and it is
 * synchronized for that reason; every other method that formats or parses builds its own
 * SimpleDateFormat. On bad input most parsers return null, 0, an empty string or the current time,
 * depending on the method, instead of throwing.
 */
package com.lanvabex.common;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期
 */
public class HCDateUtil {
    /**
     * Its pattern is reapplied on every call, so it carries no fixed pattern between calls.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

    /**
     * 一天毫秒数
     */
    public static final long DAY_MILLI = 24 * 60 * 60 * 1000L;

    /**
     * 秒到毫秒的转换因子
     */
    public static final long SEC_MILL_CONVER_PARM = 1000L;

    private HCDateUtil() {
    }

    /**
     * 获取指定格式的前一天日期
     */
    public static String getPreDate(String formats) {
        // Subtracting through Calendar crosses month and year boundaries correctly before
        // formatting with the given pattern.
        Calendar calen = Calendar.getInstance();
        calen.add(Calendar.DATE, -1);
        Date date = calen.getTime();
        SimpleDateFormat dd = new SimpleDateFormat(formats);
        String preDate = dd.format(date);
        return preDate;
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * This and the five wrappers below differ only in the pattern handed to getStrToDate; each
     * returns null when the text does not match.
     */
    public static Date getStr2LDate(String datetime) {
        return getStrToDate("yyyy-MM-dd HH:mm:ss", datetime);
    }

    public static Date getStr2LDate2(String datetime) {
        return getStrToDate("yyyy/MM/dd HH:mm:ss", datetime);
    }

    public static Date getStr2MDate(String datetime) {
        return getStrToDate("yyyy-MM-dd HH:mm", datetime);
    }

    public static Date getStr2MDate2(String datetime) {
        return getStrToDate("yyyy/MM/dd HH:mm", datetime);
    }

    public static Date getStr2SDate(String datetime) {
        return getStrToDate("yyyy-MM-dd", datetime);
    }

    public static Date getStr2SDate2(String datetime) {
        return getStrToDate("yyyy/MM/dd", datetime);
    }

    /**
     * applyPattern and parse both mutate the shared formatter, so without synchronization another
     * thread could switch the pattern between them. The default formatter is lenient and
     * parse(String) ignores trailing text after a match.
     */
    public static synchronized Date getStrToDate(String format, String datetime) {
        simpleDateFormat.applyPattern(format);
        ParsePosition pos = new ParsePosition(0);
        try {
            return simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The range check rejects obvious values; the calendar then catches days past a month's end,
     * e.g. m=2, d=30 rolls into March, so the month comparison fails and false is returned.
     */
    public static boolean isValid(int y, int m, int d) {
        if (m <= 0 || m >= 13 || d <= 0 || d >= 32)
            return false;
        Calendar cal = new GregorianCalendar(y, m - 1, d);
        return ((cal.get(Calendar.YEAR) == y) && (cal.get(Calendar.MONTH) == m - 1) && (cal.get(Calendar.DATE) == d));
    }

    /**
     * Uses the default time zone and locale.
     */
    private static Calendar convert(Date d) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(d);
        return cal;
    }

    public static Date yearOffset(Date date, int offset) {

        return offsetDate(date, Calendar.YEAR, offset);
    }

    public static Date minOffset(Date date, int offset) {

        return offsetDate(date, Calendar.MINUTE, offset);
    }

    public static Date hourOffset(Date date, int offset) {

        // Adding to Calendar.HOUR moves the time by whole hours, just like HOUR_OF_DAY.
        return offsetDate(date, Calendar.HOUR, offset);
    }

    public static Date monthOffset(Date date, int offset) {

        return offsetDate(date, Calendar.MONTH, offset);
    }

    public static Date dayOffset(Date date, int offset) {

        return offsetDate(date, Calendar.DATE, offset);
    }

    /**
     * type is a Calendar field constant; add normalises overflow and clamps smaller fields, so
     * adding one month to the 31st lands on the last day of a shorter month.
     */
    public static Date offsetDate(Date date, int type, int offset) {
        Calendar cal = convert(date);
        cal.add(type, offset);
        return cal.getTime();
    }

    public static Date firstDay(Date date) {
        Calendar cal = convert(date);
        // Only the day changes; the time of day is kept.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    public static Date lastDay(Date date) {
        Calendar cal = convert(date);
        // getActualMaximum gives 28 to 31 depending on the month and leap year.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        return cal.getTime();
    }

    /**
     * Expects "yyyy-MM" and returns that month's day count, 28 to 31, or 0 when parsing fails.
     */
    public static int getMonthLastDay(String month) {
        try {
            SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat("yyyy-MM");

            Calendar objCalendar = new GregorianCalendar();
            objCalendar.setTime(objSimpleDateFormat.parse(month));

            return objCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException objParseException) {
            return 0;
        }

    }

    /**
     * 比较两日期之间的所有天数
     */
    public static long getDays(String date1, String date2) {

        // Null or empty input on either side yields 0, as does a parse failure; the result is
        // positive when date2 is later, e.g. three days later gives 3.
        if (date2 == null || date2.equals(""))
            return 0;
        if (date1 == null || date1.equals(""))
            return 0;
        // 转换为标准时间
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        Date mydate = null;
        try {
            date = myFormatter.parse(date2);
            mydate = myFormatter.parse(date1);
        } catch (Exception e) {
            return 0;
        }
        // Rounding absorbs days of 23 or 25 hours, e.g. 71 hours / 24 = 2.96 rounds to 3.
        long day = Math.round((date.getTime() - mydate.getTime()) / (double) DAY_MILLI);
        return day;
    }

    /**
     * 比较两日期之间的所有天数
     */
    public static long getDays(Timestamp date1, Timestamp date2) {

        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to a day string first discards the time of day before counting.
        return getDays(myFormatter.format(date1), myFormatter.format(date2));
    }

    /**
     * 比较两日期之间的所有天数
     */
    public static long getDays(Date date1, Date date2) {

        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // As with the Timestamp version, the time of day is dropped before counting.
        return getDays(myFormatter.format(date1), myFormatter.format(date2));
    }

    public String getDefaultDay() {
        String str = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();

        // Setting the day to 1 before adding a month avoids month-end clamping, so stepping back
        // one day always lands on this month's last day.
        lastDate.set(Calendar.DATE, 1);// 设为当前月的1号
        lastDate.add(Calendar.MONTH, 1);// 加一个月，变为下月的1号
        lastDate.add(Calendar.DATE, -1);// 减去一天，变为当月最后一天

        str = sdf.format(lastDate.getTime());
        return str;
    }

    public String getPreviousMonthFirst() {
        String str = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, 1);// 设为当前月的1号
        // The day is set to 1 first, so the result is always the first of the previous month.
        lastDate.add(Calendar.MONTH, -1);// 减一个月，变为上月的1号

        str = sdf.format(lastDate.getTime());
        return str;
    }

    /**
     * 获得当月第一天
     */
    public String getFirstDayOfMonth() {
        String str = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.set(Calendar.DATE, 1);// 设为当前月的1号

        str = sdf.format(lastDate.getTime());
        return str;
    }

    public static String getPreYearMonth(String strMonth) {
        Date d = null;

        // Expects "yyyy-MM"; appending "-01" makes a full date, which is moved back one year and
        // formatted without the day.
        d = getStr2SDate(strMonth + "-01");
        Date st = yearOffset(d, -1);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        return formatter.format(Long.valueOf(st.getTime()));

    }

    public static String getNowTime(String format) {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(now);
    }

    public static String formatStrToOtherFormatStr(String fromFormatStr, String toFormatStr, String dateTime) {
        SimpleDateFormat fromDateFormat = new SimpleDateFormat(fromFormatStr);
        SimpleDateFormat toDateFormat = new SimpleDateFormat(toFormatStr);
        String returnStr = "";
        try {
            // Returns an empty string when dateTime does not match fromFormatStr.
            returnStr = toDateFormat.format(fromDateFormat.parse(dateTime));
        } catch (ParseException e) {
        }
        return returnStr;
    }

    public static String getTimestamp2Str(String toFormatStr, Timestamp timestamp) {
        SimpleDateFormat toDateFormat = new SimpleDateFormat(toFormatStr);
        return toDateFormat.format(timestamp);
    }

    public static String getTimestamp2Str(Timestamp timestamp) {
        SimpleDateFormat toDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return toDateFormat.format(timestamp);
    }

    public static Timestamp getStrToTimestamp(String DateTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            // On parse failure the current time is used instead of throwing.
            date = sdf.parse(DateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The round trip through a seconds-only pattern drops any milliseconds.
        Timestamp time = Timestamp.valueOf(sdf1.format(date));
        return time;
    }

    // 将时间字符串转换为毫秒数，精确到毫秒
    public static long getStrToLongData(String DateTime) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date();
        try {
            // On parse failure the current time in milliseconds is returned.
            date = sdf.parse(DateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * 字符串转换为时间戳
     * 
     * @param timestampStr
     *            yyyy-MM-dd HH:mm:ss
     */
    public static Timestamp getStr2LTimestamp(String timestampStr) {
        // Any "T" in the text sends it to the ISO parser; null input throws at contains.
        if (timestampStr.contains("T"))
            return getStr2GOTimestamp(timestampStr);
        Timestamp time = new Timestamp(System.currentTimeMillis());
        try {
            // Timestamp.valueOf needs "yyyy-[m]m-[d]d hh:mm:ss[.f...]"; any other shape returns
            // null.
            time = Timestamp.valueOf(timestampStr);
        } catch (Exception e) {
            return null;
        }
        return time;
    }

    public static Timestamp getStr2MinTimestamp(String timestampStr) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Non-lenient parsing rejects out-of-range fields such as minute 61; on failure the
        // current time is returned.
        sdf1.setLenient(false);
        Timestamp time = new Timestamp(System.currentTimeMillis());
        try {
            time = new Timestamp(sdf1.parse(timestampStr).getTime());
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * go语言的时间格式，ISO8601
     * 
     * @param timestampStr
     * @return Timestamp
     */
    public static Timestamp getStr2GOTimestamp(String timestampStr) {
        // go当前时间："2015-07-17T14:48:34+08:00"
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        sdf1.setLenient(false);
        // This zero-value string maps to null, as does any text that fails to parse.
        if ("0001-01-01T00:00:00Z".equals(timestampStr)) {
            return null;
        }
        Timestamp time = null;
        try {
            time = new Timestamp(sdf1.parse(timestampStr).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static Timestamp getCurrentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * formatDate:格式化日期 返回指定格式的日期.
     * 
     * @param date
     *            日期
     * @param formatStr
     *            格式
     * @return 指定格式的日期,String类型
     */
    public static String formatDate(Date date, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    /**
     * getWeekOfDate:(Get the current date is the day of the week). <br/>
     * 
     * @return 当前日期的星期
     */
    public static String getWeekOfDate() {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(HCDateUtil.getCurrentDate());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the index runs 0 to 6.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 得到一个时间的Calendar格式
     */
    public static Calendar getTimestampCalendar(Timestamp timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        return cal;
    }

    /**
     * 增加 timestamp日
     */
    public static Timestamp addTimestampDays(Timestamp timestamp, int d) {
        long resvalue = convertTimestampToDate(timestamp).getTime();
        // Adds fixed 24-hour steps, unlike addDay, which adds calendar days; across a
        // daylight-saving change the two differ by an hour.
        return new Timestamp(resvalue + DAY_MILLI * d);

    }

    public static Date convertTimestampToDate(Timestamp timestamp) {
        return new Date(timestamp.getTime());
    }

    public static Date convertDateToTimestamp(Date date) {
        // The result is a Timestamp returned through the Date type.
        return new Timestamp(date.getTime());
    }

    public static Date addMonth(Date date, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.MONTH, n);// 增加n个月
        return cd.getTime();
    }

    public static Date addDay(Date date, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.add(Calendar.DAY_OF_MONTH, n);// 增加n天
        return cd.getTime();
    }

    public static Timestamp addHour(Timestamp timestamp, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(timestamp);
        cd.add(Calendar.HOUR_OF_DAY, n); // 增加n小时
        return new Timestamp(cd.getTimeInMillis());
    }

    public static Timestamp addMinut(Timestamp timestamp, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(timestamp);
        cd.add(Calendar.MINUTE, n); // 增加n分钟
        return new Timestamp(cd.getTimeInMillis());
    }

    /**
     * Returns hours truncated to whole minutes, e.g. a 5,400,000 ms gap gives day 0, hour 1, min
     * 30, so 1.5.
     */
    public static double getDeffTwoTime(Date start, Date end) {
        long day = 0;
        long hour = 0;
        long min = 0;
        double time;
        long a = end.getTime() - start.getTime();
        day = a / (24 * 60 * 60 * 1000);
        hour = a / (60 * 60 * 1000) - day * 24;
        min = a / (60 * 1000) - day * 24 * 60 - hour * 60;
        time = day * 24 + hour;
        time += (double) min / 60;
        return time;
    }

    public static long getDeffTwoTime(String startTime, String endTime) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long time;
        long a = 0;
        long hourDay, minSEcond;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1;
        try {
            d1 = format.parse(startTime);
            Date d2 = format.parse(endTime);
            // If either string fails to parse, a stays 0 and the method returns 0.
            a = d2.getTime() - d1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        day = a / (24 * 60 * 60 * 1000);
        hourDay = a / (60 * 60 * 1000);
        hour = hourDay - day * 24;
        minSEcond = a / (60 * 1000);
        min = minSEcond - day * 24 * 60 - hour * 60;
        // Only the total whole minutes is returned, e.g. 10:00 to 11:30 on the same day gives 90.
        time = minSEcond;
        return time;
    }

    /**
     * 获取星期数
     * 
     * @param date
     * @return 周一为1，周日为7
     */
    public static Integer getWeek(Date date) {
        // Indexed by DAY_OF_WEEK − 1, so Sunday (index 0) maps to 7 and Monday to 1.
        Integer[] weekDays = { 7, 1, 2, 3, 4, 5, 6 };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获取时间戳的星期数
     */
    public static Integer getWeek(Timestamp timestamp) {
        Date nowTime = new Date();
        // Timestamp extends Date, so the cast delegates to the Date version.
        return getWeek((Date) timestamp);
    }

    /**
     * 返回中文的星期几
     */
    public static String getWeekChs(Date date) {
        // Same table as getWeekOfDate, but for the given date rather than today.
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 获取指定日期的年内周数
     * 
     * @param date
     */
    public static int getWeekOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Week numbering follows the default locale's first-day-of-week and minimal-days rules.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Formats minutes as "DD:HH:mm", e.g. 1500 gives h=25, so day 1, hour 1, minute 0, and the
     * result "01:01:00".
     */
    public static String convToUIDuration(int minute) {
        int h = minute / 60;
        int minneed = minute % 60;

        String str;
        if (h >= 24) {
            int day = h / 24;
            int needHour = h % 24;
            // Values 1 to 9 get a leading "0", and 0 or any negative value prints as "00".
            str = day < 10 ? (day > 0 ? "0" + day : "00") : "" + day;
            str += ":";
            str += (needHour < 10 ? (needHour > 0 ? "0" + needHour : "00") : ("" + needHour));

            str += ":";
            str += (minneed < 10 ? (minneed > 0 ? "0" + minneed : "00") : ("" + minneed));

            return str;
        } else {
            // Below 24 hours the output is "00:HH:mm", e.g. 125 minutes gives "00:02:05".
            str = "00:";
            str += (h < 10 ? (h > 0 ? "0" + h : "00") : ("" + h));

            str += ":";
            str += (minneed < 10 ? (minneed > 0 ? "0" + minneed : "00") : ("" + minneed));

            return str;
        }
    }

    /**
     * 秒转换为时分秒输出
     */
    public static String getDelayTime(int delay) {
        String DelayTime = null;
        if (delay > 0 && delay < 60) {
            DelayTime = delay + "s";
        } else if (delay >= 60 && delay < 3600) {
            int m = delay / 60;
            DelayTime = m + "m" + (delay - m * 60) + "s";
        } else if (delay >= 3600) {
            int m = delay / 3600;
            int n = delay % 3600;
            DelayTime = m + "h" + (n / 60) + "m" + (n % 60) + "s";
        }
        if (TextUtils.isEmpty(DelayTime))
            DelayTime = "0s";
        return DelayTime;
    }

    public static String getWorktimelist(int worktime) {
        return null;
    }

}
