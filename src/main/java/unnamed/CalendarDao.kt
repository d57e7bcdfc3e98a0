package unnamed

import kotlinx.coroutines.flow.Flow

// Minimal: only the queries CalendarRepository reaches (the Room DAO with its entities is the database issue's).
interface CalendarDao {
    fun observeReminders(date: String): Flow<List<Any>>
    fun observeReminderCount(monthPrefix: String): Flow<List<Any>>
    fun observeTransactions(date: String): Flow<List<Any>>
    fun observeTransactionCount(monthPrefix: String): Flow<List<Any>>
    fun searchReminders(query: String): Flow<List<Any>>
    fun searchTransactions(query: String): Flow<List<Any>>
}
