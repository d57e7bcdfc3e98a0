package unnamed

import android.content.Context
import ir.melrator.calendar.R
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Names, digits and amounts as the screens and widgets show them: Persian digits for "fa", Jalali month and
 * weekday names from the string resources, 12/24-hour time, thousands grouping, the Gregorian label, the date
 * line of the widgets, and the occasions of a day.
 */
object PersianDigits {
    private val MONTHS = intArrayOf(
        R.string.month_1, R.string.month_2, R.string.month_3, R.string.month_4, R.string.month_5, R.string.month_6,
        R.string.month_7, R.string.month_8, R.string.month_9, R.string.month_10, R.string.month_11, R.string.month_12
    )

    // Indexed by PersianDate.dayOfWeek: 0 = Saturday.
    private val WEEKDAYS = intArrayOf(
        R.string.saturday, R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
        R.string.thursday, R.string.friday
    )

    /** ASCII digits become Persian ones for "fa"; other languages keep them. */
    @JvmStatic
    fun localizeDigits(text: String, language: String): String {
        if (language != "fa") return text
        val sb = StringBuilder(text.length)
        for (c in text) sb.append(if (c in '0'..'9') '۰' + (c - '0') else c)
        return sb.toString()
    }

    @JvmStatic
    fun localizeDigits(number: Int, language: String): String = localizeDigits(number.toString(), language)

    @JvmStatic
    fun localizeDigits(value: Any?, language: String): String = localizeDigits(value.toString(), language)

    /** Thousands grouping with ASCII digits, e.g. 1250000 → "1,250,000". */
    @JvmStatic
    fun formatAmount(amount: Long): String = String.format(Locale.US, "%,d", amount)

    /**
     * "HH:mm" as shown: unchanged in 24-hour form; otherwise 1–12 with, when [showPeriod], AM/PM (ق.ظ/ب.ظ in "fa").
     */
    @JvmStatic
    fun formatTime(time: String, is24Hour: Boolean, language: String, showPeriod: Boolean): String {
        if (is24Hour) return localizeDigits(time, language)
        val parts = time.split(":")
        val hour = parts[0].toInt()
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        var text = "$hour12:${parts[1]}"
        if (showPeriod) {
            text += " " + if (language == "fa") (if (hour < 12) "ق.ظ" else "ب.ظ") else (if (hour < 12) "AM" else "PM")
        }
        return localizeDigits(text, language)
    }

    /** The Jalali month name, 1 = Farvardin. */
    @JvmStatic
    fun monthName(context: Context, month: Int): String = context.getString(MONTHS[month - 1])

    @JvmStatic
    fun weekdayName(context: Context, dayOfWeek: Int): String = context.getString(WEEKDAYS[dayOfWeek])

    @JvmStatic
    fun weekdayName(context: Context, date: PersianDate): String = weekdayName(context, date.dayOfWeek)

    /** The widgets' date line: "weekday، day month year" for "fa", otherwise "weekday, month day year". */
    @JvmStatic
    fun dateLine(context: Context, date: PersianDate, language: String): String {
        val weekday = weekdayName(context, date)
        val month = monthName(context, date.month)
        val day = localizeDigits(date.day, language)
        val year = localizeDigits(date.year, language)
        return if (language == "fa") "$weekday، $day $month $year" else "$weekday, $month $day $year"
    }

    /** The Gregorian date of [date]: "day month year" for "fa", otherwise "month day, year". */
    @JvmStatic
    fun formatDateLabel(context: Context, date: PersianDate, language: String): String {
        val month = Month.of(date.gregorianMonth).getDisplayName(TextStyle.FULL, Locale(language))
        val day = localizeDigits(date.gregorianDay, language)
        val year = localizeDigits(date.gregorianYear, language)
        return if (language == "fa") "$day $month $year" else "$month $day, $year"
    }

    /**
     * The occasions of one Jalali day: those of [eventsByDate] (keyed "month/day") whose calendar day falls on it,
     * in the Jalali, Hijri (moved by the lunar offset) and Gregorian calendars, as the options allow, plus the
     * year API's (official) holiday for the day when it names one the bundled list lacks.
     */
    @JvmStatic
    fun findDayEvents(
        day: Int, month: Int, year: Int, date: PersianDate, options: EventOptions,
        eventsByDate: Map<String, List<CalendarEvent>>, yearDay: YearDay?
    ): DayEvents {
        val hijri = HijriDate(date, options.lunarOffset)
        val events = ArrayList<CalendarEvent>()
        fun collect(key: String, calendar: String, inYear: Int) {
            for (e in eventsByDate[key].orEmpty()) {
                if (e.calendar == calendar && (e.year == null || e.year == inYear) && isShown(e.category, options)) events.add(e)
            }
        }
        collect("$month/$day", "JALALI", year)
        collect("${hijri.month}/${hijri.day}", "HIJRI", hijri.year)
        collect("${date.gregorianMonth}/${date.gregorianDay}", "GREGORIAN", date.gregorianYear)
        val apiTitle = yearDay?.title
        if (yearDay != null && yearDay.isHoliday && apiTitle != null && isShown("OFFICIAL", options) &&
            events.none { it.title == apiTitle || it.subtitle == apiTitle }) {
            events.add(CalendarEvent(day, month, year, apiTitle, apiTitle, true, "OFFICIAL"))
        }
        return DayEvents(events.any { it.isHoliday }, events)
    }

    private fun isShown(category: String, options: EventOptions): Boolean = when (category) {
        "OFFICIAL", "NATIONAL" -> options.showOfficialEvents
        "RELIGIOUS" -> options.showReligiousEvents
        "GLOBAL" -> options.showInternationalEvents
        "REMINDER" -> options.showPersonalEvents
        else -> true
    }
}
