/*
 * Formats dates, times and durations, and compares dates, using the default calendar, time zone
 * and locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    val today: String
        get() {
            val c: Calendar = Calendar.getInstance()
            // Calendar.MONTH counts from zero, hence the +1; month and day are not zero-padded.
            return c.get(Calendar.YEAR).toString() + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH)
        }

    /**
     * Midnight of the current day in the default time zone.
     */
    fun getTodayStartMillis(): Long {
        val c: Calendar = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.getTimeInMillis()
    }

    fun formatDateTime(timeStamp: Long): String {
        val d = Date(timeStamp)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(d)
    }

    fun isSameWeek(
        date1: String,
        date2: String
    ): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar1: Calendar = Calendar.getInstance()
        val calendar2: Calendar = Calendar.getInstance()
        // Parsing throws on text that is not yyyy-MM-dd.
        val parsedDate1 = format.parse(date1) as Date
        calendar1.setTime(parsedDate1)
        val parsedDate2 = format.parse(date2) as Date
        calendar2.setTime(parsedDate2)
        // The week's own year: a week across New Year counts as week 1 of the later year.
        return (calendar1.weekYear == calendar2.weekYear
            && calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR))
    }

    /**
     * Fields are not zero-padded: 3725000 ms gives 3725 s, 62 min, 1 h, so "1:2:5".
     */
    fun formatDurationHms(duration: Long): String {
        val second = (duration / 1000).toInt()
        val minute = second / 60
        val hour = minute / 60
        if (hour > 0) {
            return hour.toString() + ":" + (minute % 60) + ":" + (second % 60)
        }
        return (minute % 60).toString() + ":" + (second % 60)
    }

    /**
     * Minutes are not wrapped at 60, so 3725000 ms gives "62:5".
     */
    fun formatDurationMs(duration: Long): String {
        val second = (duration / 1000).toInt()
        return (second / 60).toString() + ":" + (second % 60)
    }
}
