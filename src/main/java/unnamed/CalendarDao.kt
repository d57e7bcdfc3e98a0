package unnamed

import kotlinx.coroutines.flow.Flow

/** Room DAO over `reminders` (Reminder) and `transactions` (Transaction). Dates are "yyyy/MM/dd", months "yyyy/MM". */
interface CalendarDao {
    suspend fun insertReminder(reminder: Reminder): Long
    suspend fun updateReminder(reminder: Reminder)
    suspend fun deleteReminder(reminder: Reminder)
    suspend fun insertTransaction(transaction: Transaction): Long

    /** Reminders on one date. */
    fun observeReminders(date: String): Flow<List<Reminder>>
    /** Reminders whose date starts with the prefix (a month "yyyy/MM"). */
    fun observeReminderCount(monthPrefix: String): Flow<List<Reminder>>
    /** Transactions on one date. */
    fun observeTransactions(date: String): Flow<List<Transaction>>
    /** Transactions whose date starts with the prefix (a month "yyyy/MM"). */
    fun observeTransactionCount(monthPrefix: String): Flow<List<Transaction>>
    fun searchReminders(query: String): Flow<List<Reminder>>
    fun searchTransactions(query: String): Flow<List<Transaction>>
    fun getTransactionSummary(month: String): Flow<MonthlySummary?>
    fun getTotalExpense(month: String): Flow<Long?>
    fun getTotalIncome(month: String): Flow<Long?>
    /** Unpaid reminders on or after the date, by date and time. */
    fun getUpcomingUnpaidReminders(fromDate: String): Flow<List<Reminder>>
    /** One reminder by id, or null when it is gone (AlarmReceiver). */
    suspend fun getReminderById(id: Long): Reminder?
    /** Unpaid reminders on or after the date that ring or notify, by date and time (the alarms to arm). */
    suspend fun getRemindersToArm(fromDate: String): List<Reminder>
}
