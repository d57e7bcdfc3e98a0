/*
 * Sits between an upstream list and the source collector, narrowing each list before passing it
 * on. The mode decides which cast applies and which keys count, and filter just calls emit.
 */
package unnamed

// Mode 0 filters reminders by "REMINDER_" keys, any other mode filters transactions by type and "CAT_" keys.
class ListFilterSuspend<T>(
    private val source: Collector<List<T>>,
    private val keys: Set<String>,
    private val mode: Int
) : Collector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (mode == 0) {
            val list = value as List<Reminder>
            val wantsReminder = "REMINDER" in keys
            val reminderIds = keys.filter { it.startsWith("REMINDER_") }
            val filtered = list.filter { t ->
                if (keys.isEmpty()) return@filter true
                // A bare "REMINDER" key with no id keys keeps every reminder, so {"REMINDER"}
                // passes all reminders, while {"REMINDER_7"} passes only id 7.
                if (wantsReminder && reminderIds.isEmpty()) return@filter true
                "REMINDER_" + t.id in keys
            }
            source.emit(filtered as List<T>)
            return
        }
        val list = value as List<Transaction>
        val wantsIncome = "TRANSACTION_INCOME" in keys
        val wantsExpense = "TRANSACTION_EXPENSE" in keys
        val wantsPlainTransaction = "TRANSACTION" in keys
        val categoryPrefixes = keys.any { it.startsWith("CAT_") }
        val filtered = list.filter { t ->
            val matchesKey = if (keys.isEmpty()) {
                true
            } else if (!wantsPlainTransaction && !wantsIncome && !wantsExpense) {
                true
            } else if (wantsPlainTransaction && !wantsIncome && !wantsExpense) {
                true
            } else {
                (t.isIncome && wantsIncome) || (!t.isIncome && wantsExpense)
            }
            // Any single CAT_ key makes the category binding, so {"CAT_3"} keeps only category 3
            // of both types.
            val matchesCategory = if (categoryPrefixes) "CAT_" + t.categoryId in keys else true
            matchesKey && matchesCategory
        }
        source.emit(filtered as List<T>)
    }

    /** The name under which the state-machine frame (ListFilterContinuation) re-enters [emit]. */
    suspend fun filter(value: List<T>) = emit(value)
}
