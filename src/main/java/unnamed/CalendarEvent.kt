package unnamed

/**
 * A calendar occasion or a reminder shown as one. A null year recurs every year; calendar tells which calendar
 * day and month are in: JALALI, HIJRI or GREGORIAN.
 */
data class CalendarEvent(
    val day: Int,
    val month: Int,
    val year: Int?,
    val title: String,
    val subtitle: String,
    val isHoliday: Boolean,
    val category: String,
    val calendar: String = "JALALI"
)

/** Which occasions a day shows, and the Hijri day offset. */
data class EventOptions(
    val lunarOffset: Int,
    val showOfficialEvents: Boolean,
    val showReligiousEvents: Boolean,
    val showInternationalEvents: Boolean,
    val showPersonalEvents: Boolean,
    val displayMode: Int
)

/** The occasions of one day, and whether any of them makes it a holiday. */
data class DayEvents(val isHoliday: Boolean, val events: List<CalendarEvent>)
