package unnamed

import java.time.LocalDate
import java.time.chrono.HijrahChronology
import java.time.temporal.ChronoField

/**
 * The Hijri (lunar, Umm al-Qura) date of a Jalali date, moved by the user's day offset (hijriDayOffset /
 * lunarOffset): a positive offset gives a later Hijri day, as the lunar month is sighted later here.
 */
class HijriDate(date: PersianDate, offset: Int) {
    @JvmField val year: Int
    @JvmField val month: Int
    @JvmField val day: Int

    init {
        val hijri = HijrahChronology.INSTANCE.date(
            LocalDate.of(date.gregorianYear, date.gregorianMonth, date.gregorianDay).plusDays(offset.toLong())
        )
        year = hijri.get(ChronoField.YEAR)
        month = hijri.get(ChronoField.MONTH_OF_YEAR)
        day = hijri.get(ChronoField.DAY_OF_MONTH)
    }

    /** "year/month/day", the form the day header reads (for example "1446/9/15"). */
    override fun toString(): String = "$year/$month/$day"
}
