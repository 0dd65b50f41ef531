/*
 * Formats times as Chinese relative labels, dates and clock strings. The string overload parses
 * server values into a Date and hands it to the Date overload. The day and year helpers work in
 * the default time zone.
 */
package com.quavedex.baseutils.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 时间显示工具
 */
object TimeUtils {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /**
     * 相对时间：1分钟内"刚刚"，1小时内"N分钟前"，24小时内"N小时前"，7天内"N天前"，
     * 今年内"MM-dd"，更早"yyyy-MM-dd"。未来的时间按"刚刚"显示。
     */
    @JvmStatic
    fun format(date: Date): String {
        val now = System.currentTimeMillis()
        val diff = now - date.time
        return when {
            // A future date gives a negative diff and lands here.
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            // Integer division floors, so a 150-minute diff gives 2 and "2小时前".
            diff < DAY -> "${diff / HOUR}小时前"
            diff < 7 * DAY -> "${diff / DAY}天前"
            isSameYear(date.time, now) -> SimpleDateFormat("MM-dd", Locale.CHINA).format(date)
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
        }
    }

    /**
     * 服务端时间串("yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd"或毫秒数)转相对时间；
     * 空串返回""，无法解析时原样返回
     */
    @JvmStatic
    fun format(time: String?): String {
        if (time.isNullOrBlank()) return ""
        val text = time.trim()
        // Any integer text, however small, is taken as epoch milliseconds.
        text.toLongOrNull()?.let { return format(Date(it)) }
        // Patterns are tried longest first because parse(String) accepts a matching prefix; trying
        // "yyyy-MM-dd" first would accept full timestamps and drop their time. Non-lenient parsing
        // rejects fields such as month 13.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                val date = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }.parse(text)
                if (date != null) return format(date)
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return text
    }

    /** 毫秒时长转"mm:ss" */
    @JvmStatic
    fun formatDuring(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        // Minutes are not wrapped into hours, so 3,725,000 ms gives "62:05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
    }

    /** 秒数转"mm:ss"，满1小时为"HH:mm:ss" */
    @JvmStatic
    fun formatTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // For example, 3725 seconds gives "01:02:05" and 125 gives "02:05".
        return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }

    /** 从该时间(毫秒)到今天相隔的自然天数 */
    @JvmStatic
    fun getIntervalDay(time: Long): Int {
        // Both times are moved to local midnight, so 23:59 yesterday counts as 1 day; a later day
        // gives a negative count.
        return ((startOfDay(System.currentTimeMillis()) - startOfDay(time)) / DAY).toInt()
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    private fun isSameYear(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
    }
}
