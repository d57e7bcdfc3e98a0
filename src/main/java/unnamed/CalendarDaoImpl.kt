/*
 * Implements CalendarDao over a RoomDatabase. Writes go through four entity adapters inside
 * performSuspending write transactions. Observed queries become Room flows on one table each, with
 * the SQL chosen by a DatabaseAction kind. The two one-shot reads pass an SQL string to
 * readReminders, which maps rows by column name. bindReminder and bindTransaction fill the
 * parameters that the insert and update statements share, in the tables' column order.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The DAO over the database's connection: queries are DatabaseAction kinds 2-11, writes use Room's entity adapters. */
class CalendarDaoImpl(private val db: RoomDatabase) : CalendarDao {
    /**
     * INSERT OR REPLACE overwrites a row that has the same id. nullif(?, 0) turns id 0 into NULL,
     * so SQLite assigns a new rowid. For example, a Reminder with id 0 becomes a new row, while
     * one with id 7 replaces row 7.
     */
    private val reminderInsert = object : EntityInsertAdapter<Reminder>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `reminders` (`id`,`date`,`title`,`time`,`type`,`isPaid`,`chequeNumber`," +
            "`bankName`,`payerPayeeName`,`amount`,`sayadNumber`,`totalAmount`,`monthlyAmount`,`totalMonths`,`currentMonth`," +
            "`timestamp`,`notificationsEnabled`,`useAlarm`,`repeatType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Reminder) = bindReminder(statement, entity)
    }
    private val reminderUpdate = object : EntityDeleteOrUpdateAdapter<Reminder>() {
        // Parameters 1 to 19 hold the new values and parameter 20 is the WHERE id. If no row has
        // that id, nothing changes.
        override fun createQuery() = "UPDATE OR ABORT `reminders` SET `id` = ?,`date` = ?,`title` = ?,`time` = ?,`type` = ?,`isPaid` = ?," +
            "`chequeNumber` = ?,`bankName` = ?,`payerPayeeName` = ?,`amount` = ?,`sayadNumber` = ?,`totalAmount` = ?,`monthlyAmount` = ?," +
            "`totalMonths` = ?,`currentMonth` = ?,`timestamp` = ?,`notificationsEnabled` = ?,`useAlarm` = ?,`repeatType` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: Reminder) {
            bindReminder(statement, entity)
            // Parameter 20 comes after bindReminder's nineteen, so the update matches the
            // reminder's own id.
            statement.bindLong(20, entity.id)
        }
    }
    private val reminderDelete = object : EntityDeleteOrUpdateAdapter<Reminder>() {
        override fun createQuery() = "DELETE FROM `reminders` WHERE `id` = ?"
        // The delete matches on id alone; the reminder's other fields are ignored.
        override fun bind(statement: SQLiteStatement, entity: Reminder) = statement.bindLong(1, entity.id)
    }
    private val transactionInsert = object : EntityInsertAdapter<Transaction>() {
        // The same nullif(?, 0) rule applies: a transaction with id 0 is inserted as a new row.
        override fun createQuery() = "INSERT OR REPLACE INTO `transactions` (`id`,`amount`,`isIncome`,`categoryId`,`note`,`timestamp`," +
            "`jalaliDateString`,`photoPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: Transaction) = bindTransaction(statement, entity)
    }

    /**
     * The flags mean a write connection inside a transaction. The result is the row id, which is
     * the newly assigned one when id was 0.
     */
    override suspend fun insertReminder(reminder: Reminder): Long =
        performSuspending(db, false, true) { reminderInsert.insertAndReturnId(it, reminder) }
    override suspend fun updateReminder(reminder: Reminder) {
        // handle's changed-row count is dropped, so updating a missing reminder fails silently.
        performSuspending(db, false, true) { reminderUpdate.handle(it, reminder) }
    }
    override suspend fun deleteReminder(reminder: Reminder) {
        performSuspending(db, false, true) { reminderDelete.handle(it, reminder) }
    }
    override suspend fun insertTransaction(transaction: Transaction): Long =
        performSuspending(db, false, true) { transactionInsert.insertAndReturnId(it, transaction) }

    /**
     * createFlow re-runs the DatabaseAction each time the named table changes and emits the new
     * result. The unchecked cast relies on each kind returning the type asked for; a mismatched
     * kind shows up later as a ClassCastException where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> query(table: String, argument: String, kind: Int): Flow<T> =
        createFlow(db, false, arrayOf(table)) { DatabaseAction(argument, kind).invoke(it) as T }

    /**
     * Each flow watches only the table named here. A kind that read another table would not
     * re-emit when that table changed.
     */
    override fun observeReminders(date: String) = query<List<Reminder>>("reminders", date, 11)
    override fun observeReminderCount(monthPrefix: String) = query<List<Reminder>>("reminders", monthPrefix, 4)
    override fun observeTransactions(date: String) = query<List<Transaction>>("transactions", date, 3)
    override fun observeTransactionCount(monthPrefix: String) = query<List<Transaction>>("transactions", monthPrefix, 5)
    override fun searchReminders(query: String) = query<List<Reminder>>("reminders", query, 7)
    override fun searchTransactions(query: String) = query<List<Transaction>>("transactions", query, 8)
    override fun getTransactionSummary(month: String) = query<MonthlySummary?>("transactions", month, 9)
    override fun getTotalExpense(month: String) = query<Long?>("transactions", month, 2)
    override fun getTotalIncome(month: String) = query<Long?>("transactions", month, 6)
    override fun getUpcomingUnpaidReminders(fromDate: String) = query<List<Reminder>>("reminders", fromDate, 10)

    /**
     * firstOrNull returns null when no row has the id.
     */
    override suspend fun getReminderById(id: Long): Reminder? =
        readReminders("SELECT * FROM reminders WHERE id = ?") { it.bindLong(1, id) }.firstOrNull()
    /**
     * The date comparison is string order. It works because dates are zero-padded, so "1403/02/05"
     * >= "1403/01/30" holds.
     */
    override suspend fun getRemindersToArm(fromDate: String): List<Reminder> =
        readReminders("SELECT * FROM reminders WHERE isPaid = 0 AND date >= ? AND (useAlarm = 1 OR notificationsEnabled = 1) ORDER BY date ASC, time ASC") {
            it.bindText(1, fromDate)
        }

    /**
     * Runs on a read-only connection without a transaction. Columns are found by name, so the
     * column order of SELECT * does not matter.
     */
    private suspend fun readReminders(sql: String, bind: (SQLiteStatement) -> Unit): List<Reminder> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { s ->
                bind(s)
                // Maps column names to indexes. getValue throws if a column the mapping below asks
                // for is absent.
                val c = s.getColumnNames().withIndex().associate { it.value to it.index }
                fun text(n: String) = if (s.isNull(c.getValue(n))) null else s.getText(c.getValue(n))
                fun long(n: String) = if (s.isNull(c.getValue(n))) null else s.getLong(c.getValue(n))
                val out = ArrayList<Reminder>()
                // A NULL in any field read with !! throws and aborts the whole read. For the
                // flags, 0 is false and any other value is true; NULL counts as true too, because
                // null != 0L.
                while (s.step()) out.add(Reminder(long("id")!!, text("date")!!, text("title")!!, text("time")!!, text("type")!!,
                    long("isPaid") != 0L, text("chequeNumber"), text("bankName"), text("payerPayeeName"), long("amount"),
                    text("sayadNumber"), long("totalAmount"), long("monthlyAmount"), long("totalMonths")?.toInt(),
                    long("currentMonth")?.toInt(), long("timestamp")!!, long("notificationsEnabled") != 0L, long("useAlarm") != 0L,
                    text("repeatType")!!))
                out
            }
        }

    /**
     * The order must match both column lists: id at 1, repeatType at 19. Booleans are stored as 1
     * or 0.
     */
    private fun bindReminder(s: SQLiteStatement, e: Reminder) {
        s.bindLong(1, e.id); s.bindText(2, e.date); s.bindText(3, e.title); s.bindText(4, e.time); s.bindText(5, e.type)
        s.bindLong(6, if (e.isPaid) 1L else 0L)
        bindText(s, 7, e.chequeNumber); bindText(s, 8, e.bankName); bindText(s, 9, e.payerPayeeName)
        bindLong(s, 10, e.amount); bindText(s, 11, e.sayadNumber); bindLong(s, 12, e.totalAmount); bindLong(s, 13, e.monthlyAmount)
        // Int fields are widened to Long, and nulls are bound as SQL NULL.
        bindLong(s, 14, e.totalMonths?.toLong()); bindLong(s, 15, e.currentMonth?.toLong()); s.bindLong(16, e.timestamp)
        s.bindLong(17, if (e.notificationsEnabled) 1L else 0L); s.bindLong(18, if (e.useAlarm) 1L else 0L); s.bindText(19, e.repeatType)
    }

    /**
     * Follows the transactions column list, from id at 1 to photoPath at 8. isIncome is stored as
     * 1 or 0.
     */
    private fun bindTransaction(s: SQLiteStatement, e: Transaction) {
        s.bindLong(1, e.id); s.bindLong(2, e.amount); s.bindLong(3, if (e.isIncome) 1L else 0L); s.bindLong(4, e.categoryId.toLong())
        bindText(s, 5, e.note); s.bindLong(6, e.timestamp); s.bindText(7, e.jalaliDateString); bindText(s, 8, e.photoPath)
    }

    /**
     * Nullable values become SQL NULL instead of being bound as text or numbers.
     */
    private fun bindText(s: SQLiteStatement, index: Int, value: String?) = if (value == null) s.bindNull(index) else s.bindText(index, value)
    private fun bindLong(s: SQLiteStatement, index: Int, value: Long?) = if (value == null) s.bindNull(index) else s.bindLong(index, value)
}
