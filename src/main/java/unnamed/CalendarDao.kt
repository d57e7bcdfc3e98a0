package unnamed

import kotlinx.coroutines.flow.Flow

/** Room DAO over `reminders` (TransactionEntry) and `transactions` (Listener). Dates are "yyyy/MM/dd", months "yyyy/MM". */
interface CalendarDao {
    suspend fun insertReminder(reminder: TransactionEntry): Long
    suspend fun updateReminder(reminder: TransactionEntry)
    suspend fun deleteReminder(reminder: TransactionEntry)
    suspend fun insertTransaction(transaction: Listener): Long

    /** Reminders on one date. */
    fun observeReminders(date: String): Flow<List<TransactionEntry>>
    /** Reminders whose date starts with the prefix (a month "yyyy/MM"). */
    fun observeReminderCount(monthPrefix: String): Flow<List<TransactionEntry>>
    /** Transactions on one date. */
    fun observeTransactions(date: String): Flow<List<Listener>>
    /** Transactions whose date starts with the prefix (a month "yyyy/MM"). */
    fun observeTransactionCount(monthPrefix: String): Flow<List<Listener>>
    fun searchReminders(query: String): Flow<List<TransactionEntry>>
    fun searchTransactions(query: String): Flow<List<Listener>>
    fun getTransactionSummary(month: String): Flow<MonthlySummary?>
    fun getTotalExpense(month: String): Flow<Long?>
    fun getTotalIncome(month: String): Flow<Long?>
    /** Unpaid reminders on or after the date, by date and time. */
    fun getUpcomingUnpaidReminders(fromDate: String): Flow<List<TransactionEntry>>
    /** One reminder by id, or null when it is gone (AlarmReceiver). */
    suspend fun getReminderById(id: Long): TransactionEntry?
    /** Unpaid reminders on or after the date that ring or notify, by date and time (the alarms to arm). */
    suspend fun getRemindersToArm(fromDate: String): List<TransactionEntry>
}
