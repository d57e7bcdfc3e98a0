package unnamed

/** The moment of Nowruz for the card: Persian and Gregorian date parts, "HH:mm:ss" and "day month year". */
class NowruzInfo(
    @JvmField val persianWeekday: String,
    @JvmField val weekday: String,
    @JvmField val persianDay: Int,
    @JvmField val persianMonth: String,
    @JvmField val persianMonthEn: String,
    @JvmField val gregorianDay: Int,
    @JvmField val gregorianMonth: String,
    @JvmField val year: Int,
    @JvmField val time: String,
    @JvmField val persianDate: String,
)

object NowruzTimes {
    /** Announced moments of the March equinox (Tehran wall clock) by Shamsi year; other years are computed. */
    @JvmField
    val knownTimes: Map<Int, String> = mapOf(
        1398 to "2019-03-21T01:28:27",
        1399 to "2020-03-20T07:19:37",
        1400 to "2021-03-20T13:07:28",
        1401 to "2022-03-20T19:03:26",
        1402 to "2023-03-21T00:54:28",
    )

    @JvmStatic
    fun toRadians(degrees: Double): Double = degrees * Math.PI / 180.0
}

object PeriodicTerm {
    /** One periodic term of the equinox correction added to the running sum: amplitude · cos(phase + argument), in degrees. */
    @JvmStatic
    fun add(argument: Double, phaseDegrees: Double, amplitude: Double, sum: Double): Double =
        sum + amplitude * Math.cos(NowruzTimes.toRadians(phaseDegrees + argument))
}
