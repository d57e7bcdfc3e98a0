package unnamed

/** A row of the `transactions` table: an income or expense on a Jalali date, with an optional receipt photo. */
data class Transaction(
    @JvmField val id: Long,
    @JvmField val amount: Long,
    @JvmField val isIncome: Boolean,
    @JvmField val categoryId: Int,
    @JvmField val note: String?,
    @JvmField val timestamp: Long,
    @JvmField val jalaliDateString: String,
    @JvmField val photoPath: String?,
) : SearchResult
