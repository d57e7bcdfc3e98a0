package unnamed

import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * A Jalali (Solar Hijri) date. The no-argument form is today. year, month and day are plain fields that callers
 * read and set; millis, the weekday and the Gregorian fields are worked out from them on each read, keeping the
 * time of day of the moment the date was made.
 */
class PersianDate(date: Date = Date()) {
    constructor(millis: Long) : this(Date(millis))

    private val time: Calendar = Calendar.getInstance().apply { this.time = date }

    @JvmField var year: Int
    @JvmField var month: Int
    @JvmField var day: Int

    init {
        val jalali = fromEpochDay(LocalDate.of(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH)).toEpochDay())
        year = jalali[0]
        month = jalali[1]
        day = jalali[2]
    }

    fun setYear(value: Int) { year = value }
    fun setMonth(value: Int) { month = value }
    fun setDay(value: Int) { day = value }

    val dayOfMonth: Int get() = day

    /** Persian weekday names, indexed by [dayOfWeek]. */
    @JvmField val weekdayNames: Array<String> = WEEKDAY_NAMES

    /** The Gregorian date of the fields. */
    private val gregorian: LocalDate get() = LocalDate.ofEpochDay(toEpochDay(year, month, day))
    val gregorianYear: Int get() = gregorian.year
    val gregorianMonth: Int get() = gregorian.monthValue
    val gregorianDay: Int get() = gregorian.dayOfMonth

    /** 0 = Saturday (the first day of the Persian week) … 6 = Friday. */
    val dayOfWeek: Int get() = (gregorian.dayOfWeek.value + 1) % 7

    /** The moment of this date at the time of day it was made, in the default time zone. */
    val millis: Long
        get() {
            val g = gregorian
            val c = time.clone() as Calendar
            c.set(g.year, g.monthValue - 1, g.dayOfMonth)
            return c.timeInMillis
        }

    fun isLeap(year: Int): Boolean = isLeapYear(year)

    companion object {
        private val WEEKDAY_NAMES = arrayOf("شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه")

        // Jalali years at which the 33-year leap cycle shifts (the arithmetic of the official calendar).
        private val BREAKS = intArrayOf(-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178)

        @JvmStatic
        fun isLeapYear(year: Int): Boolean = yearInfo(year)[0] == 0

        @JvmStatic
        fun dayOfWeek(date: PersianDate): Int = date.dayOfWeek

        /** [years since the last leap year (0 = leap), Gregorian year of 1 Farvardin, its day in March]. */
        private fun yearInfo(jy: Int): IntArray {
            require(jy >= BREAKS[0] && jy < BREAKS[BREAKS.size - 1]) { "Jalali year out of range: $jy" }
            val gy = jy + 621
            var leapJ = -14
            var jp = BREAKS[0]
            var jump = 0
            for (i in 1 until BREAKS.size) {
                val jm = BREAKS[i]
                jump = jm - jp
                if (jy < jm) break
                leapJ += jump / 33 * 8 + jump % 33 / 4
                jp = jm
            }
            var n = jy - jp
            leapJ += n / 33 * 8 + (n % 33 + 3) / 4
            if (jump % 33 == 4 && jump - n == 4) leapJ++
            val leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150
            val march = 20 + leapJ - leapG
            if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33
            var leap = ((n + 1) % 33 - 1) % 4
            if (leap == -1) leap = 4
            return intArrayOf(leap, gy, march)
        }

        internal fun toEpochDay(jy: Int, jm: Int, jd: Int): Long {
            val info = yearInfo(jy)
            val farvardin1 = LocalDate.of(info[1], 3, info[2]).toEpochDay()
            return farvardin1 + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1
        }

        internal fun fromEpochDay(epochDay: Long): IntArray {
            var jy = LocalDate.ofEpochDay(epochDay).year - 621
            val info = yearInfo(jy)
            var k = (epochDay - LocalDate.of(info[1], 3, info[2]).toEpochDay()).toInt()
            if (k >= 0) {
                if (k <= 185) return intArrayOf(jy, 1 + k / 31, k % 31 + 1)
                k -= 186
            } else {
                jy--
                k += 179
                if (info[0] == 1) k++
            }
            return intArrayOf(jy, 7 + k / 30, k % 30 + 1)
        }
    }
}
