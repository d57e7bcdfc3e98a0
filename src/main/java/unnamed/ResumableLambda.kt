/*
 * Acts as a flow transform body whose caseIndex picks what is emitted for each incoming value.
 * Cases 0 to 2 call the wrapped suspend function with the value itself or with the first three or
 * two elements of an array. Any other index treats callee as a CalendarViewModel. It emits a
 * month's day list, reused from the view model's dateCache when one is present for the key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow transform bodies that emit the result of a wrapped function or a cached month list. */
class ResumableLambda(
    private val caseIndex: Int,
    private val callee: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        // All casts are unchecked, so a callee or argument of the wrong shape throws
        // ClassCastException when invoked.
        when (caseIndex) {
            0 -> {
                val f = callee as suspend (Any?) -> Any?
                p1.emit(f.invoke(p2))
            }
            1 -> {
                val f = callee as suspend (Any?, Any?, Any?) -> Any?
                val arr = p2 as Array<Any?>
                p1.emit(f.invoke(arr[0], arr[1], arr[2]))
            }
            2 -> {
                val f = callee as suspend (Any?, Any?) -> Any?
                val arr = p2 as Array<Any?>
                p1.emit(f.invoke(arr[0], arr[1]))
            }
            else -> {
                val vm = callee as CalendarViewModel
                val cache = vm.dateCache
                // Seven arguments are expected in this order: year, month, showFinancialEvents, filter,
                // holidays, monthTransactions, monthReminders.
                val args = p2 as Array<Any?>
                val year = args[0] as Int
                val month = args[1] as Int
                val showFinancialEvents = args[2] as Boolean
                val filter = args[3] as FilterOptions
                val holidays = args[4] as List<*>
                val monthTransactions = args[5] as List<*>
                val monthReminders = args[6] as List<*>
                val key = CalendarViewModel.buildCacheKey(
                    year, month, filter,
                    holidays, monthTransactions, monthReminders, showFinancialEvents
                )
                // On a cache hit buildMonthDays is skipped; on a miss the freshly built list is
                // stored under the key before being emitted.
                val days = cache[key] ?: vm.buildMonthDays(
                    year, month, filter,
                    holidays, monthTransactions, monthReminders, showFinancialEvents
                ).also { cache.put(key, it) }
                p1.emit(days)
            }
        }
    }
}
