/*
 * Formats, parses and compares times for display, mostly in the device's default time zone and
 * locale, with Chinese labels for weekdays, relative days and periods of the day. Most formatters
 * are created per call, while DATE_PATTERN feeds a per-thread formatter and getNowString. The
 * relative-day helpers find today's midnight with Calendar and step back in fixed 86,400,000 ms
 * days. formatSmartTime builds on isSameWeek, getChineseWeekday and formatDayPeriod.
 */
package ve.cli.util

import android.text.format.Time
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * A single instance with the same pattern as DATE_PATTERN, handed out unchanged by
     * defaultFormat.
     */
    private val DEFAULT_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Gives each thread its own formatter for DATE_PATTERN in the default locale, created on that
     * thread's first get(); getTimeDiffMillis and getCurrentTimeString use it.
     */
    private val threadLocalFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        public override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat(DATE_PATTERN)
        }
    }

    @JvmStatic
    fun init() {}

    /**
     * Parses both strings with DATE_PATTERN and returns end minus start in milliseconds, negative
     * when end is earlier; times 90 seconds apart give 90000. Any exception, including a null or
     * malformed string, is printed and yields 0, the same as equal times.
     */
    @JvmStatic
    fun getTimeDiffMillis(start: String?, end: String?): Long {
        try {
            val sdf: DateFormat = threadLocalFormat.get()

            val bt = sdf.parse(start)
            val et = sdf.parse(end)
            val b = bt.time
            val l = et.time
            return l - b
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Truncates to whole seconds, then splits them: 3,725,000 ms is 3725 s, giving 01:02:05.
     * 125,000 ms gives 02:05 because hours appear only when nonzero. Hours are never wrapped, and
     * Locale.US keeps the digits ASCII.
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        val time: Int = (duration / 1000).toInt()
        val seconds = time % 60
        val minutes = (time / 60) % 60
        val hours = time / 3600

        if (hours > 0) return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        else return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun getCurrentTimeString(): String {
        return threadLocalFormat.get().format(Calendar.getInstance().time)
    }

    @JvmStatic
    fun getNowString(): String {
        return SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(Date())
    }

    /**
     * The ratio is taken in float and truncated, so 50 of 200 gives 25%. A zero total gives
     * Int.MAX_VALUE, Int.MIN_VALUE or 0 depending on the sign of sofar.
     */
    @JvmStatic
    fun formatPercent(sofar: Long, total: Long): String {
        val percent: Int = (sofar * 100.0f / total).toInt()
        return String.format("%d", percent) + "%"
    }

    @JvmStatic
    fun release() {}

    fun getChineseWeekday(date: Date?): String {

        val weekDays = arrayOf(
            "星期日",  // 0
            "星期一",  // 1
            "星期二",  // 2
            "星期三",  // 3
            "星期四",  // 4
            "星期五",  // 5
            "星期六"   // 6
        )

        val cal = Calendar.getInstance()
        cal.time = date

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // the array from Sunday; the day is read in the default time zone.
        return weekDays[cal[Calendar.DAY_OF_WEEK] - 1]
    }


    /**
     * Checks whether now lies between two hour:minute marks placed on today's date, with both ends
     * inclusive; the Time copies keep the current seconds.
     */
    fun isInTimeRange(from_hour_of_day: Int, from_minute: Int, to_hour_of_day: Int, to_minute: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val time = Time()
        time.set(currentTime)

        val startTime = Time()
        startTime.set(currentTime)
        startTime.hour = from_hour_of_day
        startTime.minute = from_minute

        val endTime = Time()
        endTime.set(currentTime)
        endTime.hour = to_hour_of_day
        endTime.minute = to_minute

        // A start not before the end means the range crosses midnight. Now qualifies if it lies
        // between yesterday's start and today's end, or is at or after today's start. For 22:00 to
        // 06:00, 05:00 passes the first test, 23:00 the second and 12:00 neither; equal start and
        // end always pass.
        if (!startTime.before(endTime)) {
            // 跨越午夜的时间段：先按昨天的开始时间判断，再判断是否已过今天的开始时间
            startTime.set(startTime.toMillis(true) - 86400000)
            var isOk = !(time.before(startTime) || time.after(endTime))
            startTime.set(startTime.toMillis(true) + 86400000)
            isOk = isOk or !time.before(startTime)
            return isOk
        } else {
            var isOk = !(time.before(startTime) || time.after(endTime))
            return isOk
        }
    }

    /**
     * lastSeconds is in epoch seconds, so it is scaled to milliseconds. The age must strictly
     * exceed the limit, so with days = 7 an age of exactly seven days returns false.
     */
    fun isOlderThanDays(days: Int, lastSeconds: Long): Boolean {
        val nowMillis = currentTimeMillis()
        val diffMillis = nowMillis - lastSeconds * 1000L

        return diffMillis > days * 86400000L
    }

    fun isSameDayMillis(time1: Long, time2: Long): Boolean {
        return isSameDay(Date(time1), Date(time2))
    }

    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val calA = Calendar.getInstance()
        val calB = Calendar.getInstance()

        calA.time = date1
        calB.time = date2

        return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR) &&
                calA.get(Calendar.DAY_OF_YEAR) == calB.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Compares WEEK_OF_YEAR, which is numbered using the default locale's first day of the week;
     * dates two or more years apart always give false.
     */
    fun isSameWeek(date1: Date?, date2: Date?): Boolean {
        val calA = Calendar.getInstance()
        val calB = Calendar.getInstance()

        calA.time = date1
        calB.time = date2

        val diffYear = calA.get(Calendar.YEAR) - calB.get(Calendar.YEAR)
        if (0 == diffYear) {
            // 第一种情况，都在今年的同一周， 或者都在去年的同一周，都在明年的同一周
            if (calA.get(Calendar.WEEK_OF_YEAR) == calB.get(Calendar.WEEK_OF_YEAR)) {
                return true
            }
        } else if (1 == diffYear) {
            // 第二种情况，B在12月，年底的几天已被算作下一年的第一周
            if (11 == calB.get(Calendar.MONTH)) {
                if (calA.get(Calendar.WEEK_OF_YEAR) == calB.get(Calendar.WEEK_OF_YEAR)) {
                    return true
                }
            }
        } else if (-1 == diffYear) {
            // 第三种情况，A在12月，年底的几天已被算作下一年的第一周
            if (11 == calA.get(Calendar.MONTH)) {
                if (calA.get(Calendar.WEEK_OF_YEAR) == calB.get(Calendar.WEEK_OF_YEAR)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Below one hour the result is mm:ss, so 3599 s is 59:59. From 3600 s it is hh:mm:ss, so 3725
     * s is 01:02:05. From 360,000 s, which is 100 hours, it returns the fixed cap 99:59:59.
     */
    fun formatDurationSeconds(durationSeconds: Int): String {
        // 计算小时、分钟和秒
        if (durationSeconds <= 0) {
            return "00:00"
        } else if (durationSeconds / 60 < 60) {
            val minutes = durationSeconds / 60
            val seconds = durationSeconds % 60

            // 确保分秒为两位数格式
            return "${padTwoDigits(minutes)}:${padTwoDigits(seconds)}"
        } else {
            val hours = durationSeconds / (60 * 60)
            if (hours > 99) return "99:59:59"

            val minutes = (durationSeconds / 60) % 60
            val seconds = durationSeconds - (hours * 3600) - (minutes * 60)

            // 确保小时、分钟和秒都是两位数格式
            return "${padTwoDigits(hours)}:${padTwoDigits(minutes)}:${padTwoDigits(seconds)}"
        }
    }

    // 辅助方法，确保数字为两位数
    fun padTwoDigits(value: Int): String {
        // Only 0 to 9 get a leading zero; a negative value such as -5 stays as it is.
        return if (value < 10 && value >= 0) "0$value" else value.toString()
    }

    const val DATE_PATTERN: String = "yyyy-MM-dd HH:mm:ss"

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun currentTimeSeconds(): Int {
        return (System.currentTimeMillis() / 1000).toInt()
    }

    fun formatShanghai(format: String?): String {
        val timeZone = TimeZone.getTimeZone("Asia/Shanghai")

        val date = Date(currentTimeMillis())
        val sdf: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = timeZone

        return sdf.format(date)
    }

    /**
     * 带“上午”或“下午”前缀的上海时间字符串
     */
    fun formatShanghaiAmPm(format: String?): String {
        val timeZone = TimeZone.getTimeZone("Asia/Shanghai")

        val date = Date(currentTimeMillis())
        val sdf: DateFormat = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = timeZone

        // A new GregorianCalendar holds the current instant, and switching its zone makes AM_PM be
        // read in Shanghai time, where 0 means before noon.
        val gc = GregorianCalendar()
        gc.timeZone = timeZone

        val isAm: Boolean = gc[GregorianCalendar.AM_PM] == 0
        return (if (isAm) "上午" else "下午") + sdf.format(date)
    }

    /**
     * 将字符串类型转为Date类型
     */
    fun parseDate(dateStr: String?): Date? {
        // Only yyyy-MM-dd in the default zone is recognised. DateFormat.parse reads from the start
        // of the text, so trailing text such as a time is ignored, and a ParseException yields
        // null.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            return format.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 格式化时间戳
     * 比如 20180815
     */
    fun formatDateCompact(timestamp: Long): String {
        return formatMillis(timestamp, "yyyyMMdd")
    }

    /**
     * 给定一个格式，从 1970.1.1开始的毫秒数，得到相关时区的时间字符串
     */
    fun formatMillis(timestamp: Long, pattern: String?): String {
        val date = Date(timestamp)
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * 给定一个时间戳，得到相对于当前时间的时间（前天、昨天、今天、年月日）
     */
    fun formatRelativeDay(timestamp: Long): String {
        val date = Date(timestamp)

        // 今天0点
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val today = cal.time

        val yesterday = Date(today.time - 86400000)
        val dayBeforeYesterday = Date(yesterday.time - 86400000)

        // Any timestamp at or after today's local midnight, future ones included, is reported as
        // 今天.
        if (date.before(today)) {
            if (date.before(yesterday)) {
                if (date.before(dayBeforeYesterday)) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    return dateFormat.format(date)
                } else {
                    return "前天"
                }
            } else {
                return "昨天"
            }
        } else {
            return "今天"
        }
    }

    /**
     * 给相关中文结构，比如输入 780000毫秒，则输出 13分
     */
    fun formatChineseDuration(duration: Int): String {
        val stringBuilder = StringBuilder()
        // Works on whole seconds, dropping any remainder, with a floor of one second, so 500 ms or
        // a negative value gives 1秒. 3,725,000 ms gives 1小时2分5秒, and zero parts are left out, so
        // 3,600,000 ms gives 1小时.
        var millsOfSeconds = duration / 1000
        if (millsOfSeconds < 1) millsOfSeconds = 1

        val hours = millsOfSeconds / 3600
        if (hours != 0) stringBuilder.append(hours).append("小时")

        val leftAfterHours = millsOfSeconds - hours * 3600
        val minutes = leftAfterHours / 60
        if (minutes != 0) stringBuilder.append(minutes).append("分")

        val seconds = leftAfterHours - minutes * 60
        if (seconds != 0) stringBuilder.append(seconds).append("秒")

        return stringBuilder.toString()
    }

    fun formatShortDate(time: Long): String {
        val now = Date()
        val date = Date(time)

        // 当前年份的1月0日，即上一年的12月31日
        val currentYearStart = Date(now.year, 0, 0)
        // The deprecated Date constructor takes years since 1900, which now.year supplies. Dates
        // before that instant get the full year, and all later ones, future ones included, get
        // only MM-dd.
        if (date.before(currentYearStart)) {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        } else {
            return SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
        }
    }

    /**
     * 指定年、月、日，返回时间字符串
     */
    fun formatDate(year: Int, month: Int, day: Int): String {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        // month is zero-based as in Calendar, and the lenient GregorianCalendar rolls overflow
        // forward, so month 12 becomes January of the next year.
        val calendar = GregorianCalendar(year, month, day)
        return format.format(calendar.time)
    }

    val nowSeconds: Int
        get() {
            return (Date().time / 1000).toInt()
        }

    fun formatNow(format: String?): String {
        val date = Date()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun toSecondsRounded(millis: Long): Long {
        // Divides in float and rounds half up, so 1500 ms gives 2 and 1499 ms gives 1; the value
        // passes through Int before becoming Long.
        return BigDecimal((millis / 1000f).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().toLong()
    }

    val defaultFormat: SimpleDateFormat
        get() {
            return DEFAULT_FORMAT
        }

    /**
     * Smart time formatting function
     * @param timestamp unix timestamp in milliseconds
     * @param forConversationList if true, returns only the time of day for today's timestamps and only the date part otherwise; if false, returns date and time
     * @return localized time string based on message age and context
     */
    fun formatSmartTime(timestamp: Long, forConversationList: Boolean): String {
        // A timestamp from yesterday at 14:30 gives 昨天 14:30, or just 昨天 for the conversation
        // list. Older dates show the Chinese weekday when isSameWeek places them in the current
        // week, and yyyy-MM-dd otherwise.
        val date = Date(timestamp)
        val now = Date()

        // Get today's 00:00:00
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val today = cal.time

        // Get yesterday 00:00:00
        val yesterday = Date(today.time - 86400000) // 24*60*60*1000

        // Get day before yesterday 00:00:00
        val dayBeforeYesterday = Date(yesterday.time - 86400000)

        // Format date part
        val dateStr = if (date.before(today)) {
            if (date.before(yesterday)) {
                if (date.before(dayBeforeYesterday)) {
                    if (isSameWeek(date, now)) {
                        getChineseWeekday(date)
                    } else {
                        // Format as yyyy-MM-dd
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    }
                } else {
                    "前天"
                }
            } else {
                "昨天"
            }
        } else {
            "今天"
        }

        // Format time part
        val timeStr = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

        // Return time only for conversation list, today's messages
        if (forConversationList) {
            return if (date.before(today)) dateStr else formatDayPeriod(date)
        }

        // Return full datetime for other contexts
        return "$dateStr $timeStr"
    }

    fun formatTimeCompact(time: Long): String {
        return formatMillis(time, "HHmmss")
    }

    fun formatDayPeriod(date: Date?): String {
        val cal = Calendar.getInstance()
        cal.time = date

        val sdf12hour = SimpleDateFormat("KK:mm", Locale.getDefault())
        val sdf24hour = SimpleDateFormat("hh:mm", Locale.getDefault())

        val period: String?
        when (cal[Calendar.HOUR_OF_DAY]) {
            in 0..4 -> period = "凌晨"
            in 5..11 -> period = "上午"
            in 12..17 -> period = "下午"
            in 18..23 -> period = "晚上"
            else -> period = ""
        }

        // Hours 0 to 11 use KK, which counts 0 to 11, and hours 12 to 23 use hh, which counts 1 to
        // 12. So 00:30 becomes 凌晨 00:30, 12:10 becomes 下午 12:10 and 13:05 becomes 下午 01:05.
        val timeFormat = when (cal[Calendar.HOUR_OF_DAY]) {
            0 -> sdf12hour
            in 1..11 -> sdf12hour
            in 12..23 -> sdf24hour
            else -> sdf24hour
        }

        return period + " " + timeFormat.format(date)
    }

    /**
     * 获取"今天"的边界时间（秒）
     * @return LongArray[当前秒数, 今天0点秒数]
     */
    fun getTodayBoundsSeconds(): LongArray {
        val calendar = Calendar.getInstance()
        // The current second is read before the fields are reset, so the array holds now first and
        // midnight second. MILLISECOND is never reset, but the division by 1000 drops it anyway.
        val endBoundary = calendar.timeInMillis / 1000 // 现在的秒数
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val startBoundary = calendar.timeInMillis / 1000 // 今天0点的秒数
        return longArrayOf(endBoundary, startBoundary)
    }
}
