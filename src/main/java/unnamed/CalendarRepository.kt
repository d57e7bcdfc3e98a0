/*
 * Supplies calendar data by passing reminder, transaction and search queries straight to the DAO
 * and by turning the bundled occasions into events and entries. fetchYear builds one year's list
 * of days. It takes the days from the API, or generates a local Jalali layout when the call fails
 * or returns nothing. It then overlays the matching occasion's holiday flag and title on each day
 * and caches the result per year in yearCache.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class CalendarRepository(
    private val context: Context,
    private val database: CalendarDao
) {
    private val eventCache = lazy { ConcurrentHashMap<Int, List<CalendarEvent>>() }
    private val api: ApiService = ApiClient.api
    // Cache for day lists by year
    private val yearCache = ConcurrentHashMap<Int, List<YearDay>>()

    /**
     * Computed from getEvents on first access only, so the bundled occasions are converted once
     * per repository.
     */
    private val events: List<CalendarEvent> by lazy {
        getEvents()
    }

    private fun filterEventsByYear(year: Int): ArrayList<CalendarEvent> {
        val result = ArrayList<CalendarEvent>()
        for (ev in events) {
            // Keeps events marked "JALALI" whose year is null or equal to the requested one;
            // getEvents always sets year to null, so every such occasion matches any year.
            if ((ev.year == null || ev.year == year) && ev.calendar == "JALALI") result.add(ev)
        }
        return result
    }

    fun observeReminders(scrollSlot: String) = database.observeReminders(scrollSlot)
    fun observeReminderCount(scrollSlot: String) = database.observeReminderCount(scrollSlot)
    fun observeTransactions(scrollSlot: String) = database.observeTransactions(scrollSlot)
    fun observeTransactionCount(scrollSlot: String) = database.observeTransactionCount(scrollSlot)
    fun getTransactionSummary(month: String) = database.getTransactionSummary(month)
    fun getTotalExpense(month: String) = database.getTotalExpense(month)
    /** Unpaid reminders from the date on (the agenda widget's reminders). */
    fun loadRemindersByDate(fromDate: String) = database.getUpcomingUnpaidReminders(fromDate)

    fun searchReminders(query: String) = database.searchReminders(query)
    fun searchTransactions(query: String) = database.searchTransactions(query)

    private val holidayRepository = HolidayRepository(context)

    /** The bundled occasions (assets/holidays.json) as calendar events; they recur every year. */
    @JvmName("loadEvents")
    fun getEvents(): List<CalendarEvent> = holidayRepository.holidays.map {
        CalendarEvent(it.day, it.month, null, it.title, it.titleFa, it.isHoliday, it.type, it.calendar)
    }

    /** Every bundled occasion as an entry of the entries list (CalendarActionTask 4 groups them, 5 lists them). */
    fun getAll(): List<CalendarEntry> = holidayRepository.holidays.map { CalendarEntry(it) }

    /**
     * A cached year is returned without calling the API, and the result is stored whichever path
     * produced it, so a local fallback stays cached for that year.
     */
    suspend fun fetchYear(year: Int): List<YearDay> {
        // Return cached data if available
        val cached = yearCache[year]
        if (cached != null) return cached

        // Any exception from the call yields null, which routes to the local layout below, just as
        // an empty day list does.
        val apiDays: List<YearDay>? = try {
            val response = api.fetchYear(year)
            Log.d("CalendarRepository", "API Response success: ${response.count} days")
            response.days
        } catch (e: Exception) {
            // Log the API failure for debugging
            Log.e("CalendarRepository", "API failed, using local fallback for year $year", e)
            null
        }

        val yearEvents = filterEventsByYear(year)

        val result = ArrayList<YearDay>()
        if (apiDays.isNullOrEmpty()) {
            for (month in 1..12) {
                // Months 1 to 6 have 31 days and 7 to 11 have 30; month 12 has 30 in a leap year,
                // otherwise 29. That gives 186 + 150 + 29 = 365 days, or 366.
                val daysInMonth = when {
                    month <= 6 -> 31
                    month <= 11 -> 30
                    else -> if (PersianDate.isLeapYear(year)) 30 else 29
                }
                for (day in 1..daysInMonth) {
                    // Locale.US keeps ASCII digits and zero padding, so year 1403, month 1, day 5
                    // gives "1403/01/05".
                    val dateStr = "%04d/%02d/%02d".format(Locale.US, year, month, day)
                    // When several occasions share a month and day, only the first in list order
                    // sets isHoliday and title.
                    val ky = yearEvents.firstOrNull { it.month == month && it.day == day }
                    result.add(
                        YearDay(
                            date = dateStr,
                            label = dateStr,
                            "",
                            "",
                            isHoliday = ky?.isHoliday ?: false,
                            title = ky?.title
                        )
                    )
                }
            }
        } else {
            for (day in apiDays) {
                // A date such as "1403/07/15" splits into three parts, read as month 7 and day 15.
                val parts = day.date.split("/")
                if (parts.size == 3) {
                    val month = parts[1].toInt()
                    val dayNum = parts[2].toInt()
                    val ky = yearEvents.firstOrNull { it.month == month && it.day == dayNum }
                    result.add(
                        if (ky != null) day.copy(
                            isHoliday = ky.isHoliday,
                            title = ky.title
                        ) else day
                    )
                } else {
                    // Entries whose date does not split into exactly three parts are kept
                    // unchanged, with no overlay.
                    result.add(day)
                }
            }
        }

        // Concurrent callers that both miss the cache each build a list, and the later write
        // replaces the earlier one.
        yearCache[year] = result
        return result
    }
}
