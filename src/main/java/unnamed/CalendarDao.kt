package unnamed

import kotlinx.coroutines.flow.Flow

// Minimal: only the queries CalendarRepository reaches (the Room DAO with its entities is the database issue's).
interface CalendarDao {
    fun getRemindersByDate(date: String): Flow<List<Any>>
    fun getRemindersByMonth(month: String): Flow<List<Any>>
    fun getTransactionsByDate(date: String): Flow<List<Any>>
    fun getTransactionsByMonth(month: String): Flow<List<Any>>
    fun searchReminders(query: String): Flow<List<Any>>
    fun searchTransactions(query: String): Flow<List<Any>>
}
