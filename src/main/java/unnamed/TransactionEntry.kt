package unnamed

/** A row of the `reminders` table: a task, meeting, bill, cheque, installment or custom reminder. */
data class TransactionEntry(
    @JvmField val id: Long,
    @JvmField val date: String,
    @JvmField val title: String,
    @JvmField val time: String,
    @JvmField val type: String,
    @JvmField val isPaid: Boolean,
    @JvmField val chequeNumber: String?,
    @JvmField val bankName: String?,
    @JvmField val payerPayeeName: String?,
    @JvmField val amount: Long?,
    @JvmField val sayadNumber: String?,
    @JvmField val totalAmount: Long?,
    @JvmField val monthlyAmount: Long?,
    @JvmField val totalMonths: Int?,
    @JvmField val currentMonth: Int?,
    @JvmField val timestamp: Long,
    @JvmField val notificationsEnabled: Boolean,
    @JvmField val useAlarm: Boolean,
    @JvmField val repeatType: String,
) : SearchResult
