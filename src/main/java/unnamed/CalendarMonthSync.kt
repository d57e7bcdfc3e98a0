/*
 * Reads the month index once and loads that month after a short delay. After another pause it
 * loads the following month, then the preceding one.
 */
package unnamed

import kotlinx.coroutines.delay

class CalendarMonthSync(
    private val monthSource: MonthSource,
    private val calendarView: CalendarViewModel
) {
    suspend fun run() {
        val initial = monthSource.monthIndex.value

        // The month index counts months from the start of year 1300.
        val primaryYear = initial / 12 + 1300
        val primaryMonth = initial % 12 + 1

        delay(150)
        calendarView.loadMonth(primaryYear, primaryMonth)

        delay(100)

        val nextIndex = initial + 1
        calendarView.loadMonth(
            nextIndex / 12 + 1300,
            nextIndex % 12 + 1
        )

        val prevIndex = initial - 1
        // floorDiv and floorMod handle index 0. There the previous index is -1, which gives year
        // 1299 and month 12, whereas / and % would give year 1300 and month 0.
        calendarView.loadMonth(
            Math.floorDiv(prevIndex, 12) + 1300,
            Math.floorMod(prevIndex, 12) + 1
        )
    }
}
