/*
 * Tests the reminder and transaction queries of the calendar DAO under Robolectric, against the
 * database that CalendarDatabase holds as a static instance. Each test inserts Jalali-dated rows
 * and reads them back through the observe, search and sum flows. Each read uses first(), so an
 * assertion sees one snapshot. The @After step closes the shared database and clears it, so the
 * next test opens its own. The reminder test also keeps a collector running to show that a day's
 * flow emits again after an insert.
 */
package ir.melrator.calendar.data

import org.robolectric.RuntimeEnvironment
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CalendarDao
import unnamed.Transaction
import unnamed.MonthlySummary
import unnamed.Reminder

@RunWith(RobolectricTestRunner::class)
class CalendarDaoTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test object for each test, so getInstance runs again each time and
     * reopens the database after the previous test cleared it.
     */
    private val dao: CalendarDao = CalendarDatabase.holder.getInstance(context).calendarDao()

    @After
    fun close() {
        CalendarDatabase.instance?.close()
        // Clearing the static field after closing leaves no closed handle behind for the next
        // test's getInstance call.
        CalendarDatabase.instance = null
    }

    /**
     * Only the date, title, time and paid flag vary between rows. The id is 0 here, and stored
     * rows are compared after copying in the id that insertReminder returns.
     */
    private fun reminder(date: String, title: String, time: String = "09:00", paid: Boolean = false) =
        Reminder(0, date, title, time, "BILL", paid, null, null, null, 120000L, null, null, null, null, null, 1L, true, true, "NONE")

    @Test
    fun remindersAreSavedEditedDeletedAndQueried() = runBlocking {
        // getInstance hands back the very object kept in CalendarDatabase.instance.
        assertSame(CalendarDatabase.holder.getInstance(context), CalendarDatabase.instance)
        val rent = reminder("1403/01/05", "Rent")
        val rentId = dao.insertReminder(rent)
        dao.insertReminder(reminder("1403/01/05", "Dentist", "16:30"))
        dao.insertReminder(reminder("1403/01/20", "Water bill", "08:00"))
        dao.insertReminder(reminder("1403/01/12", "Gas bill", paid = true))
        dao.insertReminder(reminder("1403/02/01", "Phone bill"))

        // Only the two rows dated 1403/01/05 come back: Rent at 09:00, then Dentist at 16:30.
        assertEquals(listOf("Rent", "Dentist"), dao.observeReminders("1403/01/05").first().map { it.title })
        assertEquals(rent.copy(id = rentId), dao.observeReminders("1403/01/05").first()[0])
        // The month is given as the prefix "1403/01", and the result is a list even though the
        // method name says count. The four rows are the two on 01/05 plus 01/12 and 01/20; 02/01
        // is excluded.
        assertEquals(4, dao.observeReminderCount("1403/01").first().size)
        assertEquals(listOf("Water bill", "Gas bill", "Phone bill"), dao.searchReminders("bill").first().map { it.title })
        // Unpaid only, from the date on, by date then time.
        assertEquals(listOf("Water bill", "Phone bill"), dao.getUpcomingUnpaidReminders("1403/01/06").first().map { it.title })
        // A date with no rows yields an empty list, not null.
        assertEquals(emptyList<Reminder>(), dao.observeReminders("1399/01/01").first())
        assertEquals(emptyList<Reminder>(), dao.searchReminders("nothing").first())

        // The update finds the row by id and replaces its title, time and paid flag.
        dao.updateReminder(rent.copy(id = rentId, title = "Rent paid", isPaid = true, time = "10:15"))
        assertEquals(listOf("Rent paid" to true), dao.observeReminders("1403/01/05").first().filter { it.id == rentId }.map { it.title to it.isPaid })
        // This object still carries the old title "Rent", yet it removes the updated row, so
        // deletion matches on id.
        dao.deleteReminder(rent.copy(id = rentId))
        assertEquals(listOf("Dentist"), dao.observeReminders("1403/01/05").first().map { it.title })

        // The day's list follows the table: a saved reminder reaches a running collector.
        val emissions = Channel<List<Reminder>>(Channel.UNLIMITED)
        // The collector runs on Dispatchers.Default so it keeps collecting while this thread waits
        // in receive. The unlimited channel means send never suspends.
        val job = launch(Dispatchers.Default) { dao.observeReminders("1403/03/01").collect { emissions.send(it) } }
        // The first emission is the current, empty state of that day.
        assertEquals(0, withTimeout(5000) { emissions.receive() }.size)
        dao.insertReminder(reminder("1403/03/01", "Meeting"))
        assertEquals(listOf("Meeting"), withTimeout(5000) { emissions.receive() }.map { it.title })
        // runBlocking waits for its children, so without this cancel the endless collect would
        // keep the test from finishing.
        job.cancel()
    }

    @Test
    fun transactionsAreSavedWithReceiptsAndSummed() = runBlocking {
        val receipt = "file:///data/receipts/receipt_1.jpg"
        dao.insertTransaction(Transaction(0, 5_000_000, true, 1, "Salary", 1L, "1403/01/05", null))
        val groceries = Transaction(0, 300_000, false, 7, "Groceries", 2L, "1403/01/05", receipt)
        val groceriesId = dao.insertTransaction(groceries)
        dao.insertTransaction(Transaction(0, 200_000, false, 8, null, 3L, "1403/01/28", null))
        dao.insertTransaction(Transaction(0, 900_000, false, 7, "Groceries", 4L, "1403/02/01", null))

        // Filtering out income leaves only the Groceries row of that day, and its receipt URI
        // reads back unchanged.
        assertEquals(listOf(groceries.copy(id = groceriesId)), dao.observeTransactions("1403/01/05").first().filter { !it.isIncome })
        // Month 1403/01 holds the rows of 01/05 (two) and 01/28; the 02/01 row is left out.
        assertEquals(3, dao.observeTransactionCount("1403/01").first().size)
        assertEquals(5_000_000L, dao.getTotalIncome("1403/01").first())
        // 300,000 + 200,000 = 500,000; the 900,000 expense falls in month 02 and is not counted.
        assertEquals(500_000L, dao.getTotalExpense("1403/01").first())
        assertEquals(MonthlySummary(5_000_000, 500_000), dao.getTransactionSummary("1403/01").first())
        // Search matches notes; a transaction without a note never matches.
        assertEquals(listOf(1403_01_05L, 1403_02_01L), dao.searchTransactions("ocer").first().map { it.jalaliDateString.replace("/", "").toLong() })
        // An empty month: no rows, null sums, a zero summary.
        assertEquals(emptyList<Transaction>(), dao.observeTransactionCount("1402/12").first())
        // With no rows, the sum flows emit null rather than 0.
        assertNull(dao.getTotalExpense("1402/12").first())
        // Month 1403/02 holds only an expense, so its income sum is null.
        assertNull(dao.getTotalIncome("1403/02").first())
        assertEquals(MonthlySummary(0, 0), dao.getTransactionSummary("1402/12").first())
    }
}
