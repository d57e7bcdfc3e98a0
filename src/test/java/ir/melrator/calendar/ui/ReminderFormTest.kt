/*
 * Drives MainActivity under Robolectric through the reminder and transaction forms for one fixed
 * Jalali day, then checks the rows in the Room database, the on-screen texts and the alarms the
 * shadow AlarmManager holds. Each test starts from open, which stores the language before it
 * launches the activity on that day, and ends with close, which destroys the activity, closes and
 * drops the database singleton and empties the settings DataStore. The steps helper turns each
 * string into a tap or typed text and settles the main looper after each one, so the next step
 * sees the updated tree.
 */
package ir.melrator.calendar.ui

import android.app.AlarmManager
import android.content.Intent
import androidx.datastore.preferences.core.edit
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.Screen
import ir.melrator.calendar.data.local.CalendarDatabase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import unnamed.ReminderAlarms
import unnamed.SettingsRepository
import unnamed.Reminder
import unnamed.settingsDataStore

/** The calendar tab's reminder form (ComposeUtils.TransactionDetails, saved by ChequeInstallmentSubmitter) and transaction form,
 *  driven as a person does, on a day ahead (in English, so the time picker is 12-hour). */
@RunWith(RobolectricTestRunner::class)
class ReminderFormTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The day every form saves to and every DAO query reads back, in the yyyy/MM/dd form the DAO
     * takes.
     */
    private val day = "1410/01/10"
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter because controller is only assigned in open.
     */
    private val activity get() = controller.get()
    /**
     * Looked up through the holder on each access, so it never keeps a database that close has
     * already closed.
     */
    private val dao get() = CalendarDatabase.holder.getInstance(app).calendarDao()

    @Before
    fun open() {
        // Stored before the activity is built, so the first composition already shows the English
        // labels that the steps match.
        runBlocking { SettingsRepository(app).setLanguage("en") }
        // The OPEN_DATE intent with the date extra starts the activity on `day`, which is the date
        // the DAO reads below assert.
        controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", day)).setup()
        settle()
    }

    @After
    fun close() {
        // The activity is destroyed before the database is closed, so it has stopped using the
        // database first.
        controller.pause().stop().destroy()
        Screen.settle()
        CalendarDatabase.instance?.close()
        CalendarDatabase.instance = null
        runBlocking { app.settingsDataStore.edit { it.clear() } }
    }

    /**
     * Two rounds of idling the main looper for up to 200 ms and then settling Compose, so work
     * posted during the first round is drawn in the second.
     */
    private fun settle() = repeat(2) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Screen.settle() }
    /**
     * A step with '=' types the part after the first '=' into the field labelled by the part
     * before it; for example "Hour=4" types 4 into Hour and "PM" taps PM.
     */
    private fun steps(vararg steps: String) = steps.forEach {
        if ('=' in it) Screen.type(activity, it.substringBefore('='), it.substringAfter('=')) else Screen.tap(activity, it)
        settle()
    }
    private fun reminders() = runBlocking { dao.observeReminders(day).first() }
    /**
     * An exact text match, so "Pay" does not match a longer label that contains it.
     */
    private fun shown(text: String) = Screen.nodes(activity).any { Screen.textOf(it) == text }
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtTime }

    @Test
    fun aMeetingKeepsItsTimeOtherTypesSaveAtNineAndATitleIsRequired() {
        // An empty title must block the save and show Required.
        steps("New reminder", "Save")
        assertTrue(shown("Required"))
        // 4:30 with PM on the 12-hour picker is stored as "16:30", as asserted below.
        steps("Title=Standup", "Hour=4", "Minute=30", "PM", "Save")
        // Hour 7 is typed for a task, but it is still stored as "09:00".
        steps("New reminder", "Task", "Title=Pay", "Hour=7", "Save")
        // Sorting by id gives save order, so the meeting comes first.
        val (meeting, task) = reminders().sortedBy { it.id }
        assertEquals(listOf(day, "Standup", "16:30", "MEETING", true, true, "NONE"),
            listOf(meeting.date, meeting.title, meeting.time, meeting.type, meeting.notificationsEnabled, meeting.useAlarm, meeting.repeatType))
        assertEquals(listOf("Pay", "09:00", "TASK"), listOf(task.title, task.time, task.type))
        assertTrue(shown("Standup") && shown("Pay"))
        // Each saved reminder has exactly one alarm at its trigger time; both lists are sorted, so
        // the order does not matter.
        assertEquals(listOf(meeting, task).map { ReminderAlarms.triggerAt(it) }.sorted(), alarms().sorted())
    }

    @Test
    fun aChequeAndAnInstallmentSaveTheirFieldsAndAreEditedAndDeleted() {
        // A cheque needs more than a title, so this save is refused.
        steps("New reminder", "Cheque", "Title=Rent cheque", "Save")
        assertTrue(shown("Required"))
        steps("Bank=Melli", "Cheque number=123456", "Sayad number=9876", "Toman=1500000", "Payee=Ali", "Save")
        steps("New reminder", "Installment", "Title=Car loan", "Total months=24", "Save")
        // The installment still lacks fields, so only the cheque row exists.
        assertEquals(1, reminders().size)
        steps("Toman=2000000", "Current month=3", "Save")
        val (cheque, installment) = reminders().sortedBy { it.id }
        assertEquals(listOf("CHEQUE", "09:00", "123456", "Melli", "Ali", 1500000L, "9876", null),
            listOf(cheque.type, cheque.time, cheque.chequeNumber, cheque.bankName, cheque.payerPayeeName, cheque.amount, cheque.sayadNumber, cheque.monthlyAmount))
        assertEquals(listOf<Any?>("INSTALLMENT", 2000000L, 24, 3, null, null),
            listOf(installment.type, installment.monthlyAmount, installment.totalMonths, installment.currentMonth, installment.bankName, installment.amount))

        // Editing shows the saved fields and updates the row; deleting removes it and its alarm.
        steps("Rent cheque")
        assertTrue(shown("Edit reminder") && shown("123456") && shown("Melli") && shown("Ali"))
        steps("Title=Rent cheque 2", "Save")
        // Only the title differs, so the id and every other field survive the edit.
        assertEquals(cheque.copy(title = "Rent cheque 2"), reminders().first { it.id == cheque.id })
        steps("Rent cheque 2", "Delete")
        assertEquals(listOf(installment), reminders())
        // The installment's alarm is the only one left after the cheque is deleted.
        assertEquals(listOf(ReminderAlarms.triggerAt(installment)), alarms())
    }

    @Test
    fun aTransactionKeepsItsCopiedReceipt() {
        // 20000 bytes counting up and wrapping, so a short or altered copy fails the byte
        // comparison.
        val image = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(20000) { it.toByte() }) }
        steps("New transaction", "Income", "Amount=900000", "Note=Salary", "Attach receipt")
        Screen.pick(activity, image.path)
        settle()
        steps("Save")
        val row = runBlocking { dao.observeTransactions(day).first() }.single()
        assertEquals(listOf<Any?>(900000L, true, 7, "Salary"), listOf(row.amount, row.isIncome, row.categoryId, row.note))
        // photoPath is stored as a URI string, and its path part is the copied file.
        val copy = File(android.net.Uri.parse(row.photoPath).path!!)
        assertEquals(File(app.filesDir, "receipts"), copy.parentFile)
        // receipt_ followed by a 36-character UUID-shaped name and .jpg.
        assertTrue(copy.name.matches(Regex("receipt_[0-9a-f-]{36}\\.jpg")))
        // The same bytes as the picked image, held in a separate file under filesDir.
        assertArrayEquals(image.readBytes(), copy.readBytes())
        assertTrue(shown("Salary"))
    }
}
