/*
 * Chooses, by caseId, which data flow to forward into the given collector, and casts the argument
 * differently in each case: a PersianDate for one day's transactions or reminders, an Int year for
 * year data, a String for the two counts, and a query with a set of filter keys for search. The
 * day cases format the date as zero-padded year/month/day and emit an empty list first, so
 * collectors see a value before the repository does. Search merges up to three source flows into
 * one list.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class CalendarDataLoader(
    private val caseId: Int,
    private val viewModel: CalendarViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The !! makes a null argument throw before load runs.
     */
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) = load(p1, p2!!)

    suspend fun load(scope: FlowCollector<Any?>, arg: Any) {
        val repo = viewModel.calendarRepository
        when(caseId) {
            // For example, year 1402, month 3, day 5 formats as "1402/03/05". Locale.US keeps the
            // digits Western whatever the device locale is.
            0 -> scope.emitAll(repo.observeTransactions(
                String.format(Locale.US, "%04d/%02d/%02d", (arg as PersianDate).year, arg.month, arg.day)
            ).map { it }.onStart { emit(emptyList()) })
            1 -> {
                val o = (arg as PersianDate)
                scope.emitAll(
                    repo.observeReminders(String.format(Locale.US, "%04d/%02d/%02d", o.year, o.month, o.day))
                        .map { it }
                        .onStart { emit(emptyList()) }
                )
            }
            2 -> {
                val result = viewModel.getYearData(arg as Int)
                scope.emitAll(result)
            }
            3 -> scope.emitAll(repo.observeTransactionCount(arg as String))
            4 -> scope.emitAll(repo.observeReminderCount(arg as String))
            else -> {
                // Any caseId other than 0 to 4 lands here, and the cast cannot check the generic
                // types.
                val (searchQuery, requestedKeys) = arg as Pair<String, Set<String>>
                val results: Flow<List<SearchResult>> =
                    if (searchQuery.isBlank() && requestedKeys.isEmpty()) {
                        flowOf(emptyList())
                    } else {
                        // The month state is read once, when the flow is built, so later changes
                        // do not reach this search.
                        val currentTab = viewModel.monthState.value

                        // An empty filter set searches every source.
                        val reminders: Flow<List<SearchResult>> =
                            if (requestedKeys.isEmpty() || requestedKeys.any { it.startsWith("REMINDER") }) {
                                repo.searchReminders(searchQuery).map { it.asReminderResults(requestedKeys) }
                            } else {
                                flowOf(emptyList())
                            }

                        // Transactions match either TRANSACTION keys or CAT_ category keys.
                        val transactions: Flow<List<SearchResult>> =
                            if (requestedKeys.isEmpty()
                                || requestedKeys.any { it.startsWith("TRANSACTION") }
                                || requestedKeys.any { it.startsWith("CAT_") }
                            ) {
                                repo.searchTransactions(searchQuery).map { it.asTransactionResults(requestedKeys) }
                            } else {
                                flowOf(emptyList())
                            }

                        val holidays: Flow<List<SearchResult>> =
                            if (requestedKeys.isEmpty() || requestedKeys.any { it.startsWith("HOLIDAY") }) {
                                // Holidays are searched once per collection and emit one list.
                                flow { emit(viewModel.searchHolidays(currentTab, searchQuery, requestedKeys)) }
                            } else {
                                flowOf(emptyList())
                            }

                        // Combine emits only after all three flows have produced a value. Holidays
                        // come first in the merged list, then transactions, then reminders.
                        combine(reminders, transactions, holidays) { reminderResults, transactionResults, holidayResults ->
                            holidayResults + transactionResults + reminderResults
                        }
                    }
                scope.emitAll(results)
            }
        }
    }
}
