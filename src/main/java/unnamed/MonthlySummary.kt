package unnamed

/** Income and expense totals of the transactions of one month. */
data class MonthlySummary(@JvmField val totalIncome: Long, @JvmField val totalExpense: Long)
