package ir.melrator.calendar.ui

import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.text.format.DateFormat
import androidx.glance.session.SessionWorker
import androidx.room.withTransaction
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ir.melrator.calendar.Screen
import ir.melrator.calendar.data.local.CalendarDatabase
import ir.melrator.calendar.ui.widget.AgendaWidgetReceiver
import ir.melrator.calendar.ui.widget.ClassicDateTimeWidgetReceiver
import ir.melrator.calendar.ui.widget.FinancialSummaryWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Transaction
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.Reminder
import java.util.Locale
import java.util.TimeZone

/**
 * The app's own widget refresh: widgets the host placed (and drew once) are drawn again after a clock change and after a
 * save, with no update from the host.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRefreshTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    /** The zone and the locale (which the widgets set) outlive the test. */
    @After
    fun restore() { TimeZone.setDefault(zone); Locale.setDefault(locale) }

    private fun place(receiver: Class<*>): Pair<Int, List<String>> {
        val provider = ComponentName(context, receiver)
        val id = Screen.addWidget(provider)
        Screen.updateWidget(provider, id)
        return id to Screen.widgetTexts(id)
    }

    /** Time passing until Glance has ended the widgets' sessions (45 s after their last draw): a refresh that comes while a
     *  session is open leaves the texts it drew. */
    private fun closeSessions() {
        val work = WorkManager.getInstance(context)
        repeat(90) {
            if (work.getWorkInfosByTag(SessionWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING }) return
            Screen.pass(1000)
        }
    }

    @Test
    fun timeSetDrawsTheClassicWidgetAtTheNewTime() {
        val (classic, before) = place(ClassicDateTimeWidgetReceiver::class.java)
        closeSessions()
        Screen.setClock("21:07")
        context.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))

        val today = PersianDate()
        val fa = context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale("fa")) })
        val date = PersianDigits.weekdayName(fa, today) + "\u060c " + PersianDigits.localizeDigits(today.day, "fa") + " " +
            PersianDigits.monthName(fa, today.month) + " " + PersianDigits.localizeDigits(today.year, "fa")
        assertEquals(listOf(PersianDigits.formatTime("21:07", DateFormat.is24HourFormat(fa), "fa", false), date, "MelraTor"),
            Screen.widgetTexts(classic, previous = before))
    }

    @Test
    fun savedReminderAndTransactionShowInTheAgendaAndFinancialWidgets() {
        val (agenda, agendaBefore) = place(AgendaWidgetReceiver::class.java)
        val (financial, financialBefore) = place(FinancialSummaryWidgetReceiver::class.java)
        val amount = PersianDigits.localizeDigits(PersianDigits.formatAmount(250_000), "fa")
        assertFalse(agendaBefore.contains("Pay rent") || financialBefore.contains(amount))
        closeSessions()

        val today = PersianDate()
        val date = String.format(Locale.US, "%04d/%02d/%02d", today.year, today.month, today.day)
        val database = CalendarDatabase.holder.getInstance(context)
        val dao = database.calendarDao()
        // One write of both rows, so one refresh draws both (a widget drawn by a first refresh keeps its texts at a second).
        runBlocking {
            database.withTransaction {
                dao.insertReminder(Reminder(0, date, "Pay rent", "09:00", "BILL", false, null, null, null, 1000L, null, null, null, null, null, 1L, true, false, "NONE"))
                dao.insertTransaction(Transaction(0, 250_000, true, 1, null, 0L, date, null))
            }
        }
        val agendaAfter = Screen.widgetTexts(agenda, previous = agendaBefore)
        assertTrue(agendaAfter.toString(), agendaAfter.contains("Pay rent"))
        val financialAfter = Screen.widgetTexts(financial, previous = financialBefore)
        assertTrue(financialAfter.toString(), financialAfter.contains(amount))
    }
}
