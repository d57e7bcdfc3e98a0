/*
 * Binds each widget provider to a new id, sends the update a host would send, and reads the texts
 * of the resulting RemoteViews after seeding rows through the DAO. The financial test checks this
 * month's sums and the spending cap widget both without a cap and over a cap. The other test
 * checks the Jalali date lines of the two Today widgets and which reminders the agenda lists. It
 * then matches every English occasion name the agenda shows against HolidayRepository and its
 * date. today and month are computed once per test instance, so the seeded rows fall in the month
 * that the widgets summarize.
 */
package ir.melrator.calendar.ui

import android.content.ComponentName
import android.content.res.Configuration
import ir.melrator.calendar.Screen
import ir.melrator.calendar.data.local.CalendarDatabase
import ir.melrator.calendar.ui.widget.AgendaWidgetReceiver
import ir.melrator.calendar.ui.widget.FinancialSummaryWidgetReceiver
import ir.melrator.calendar.ui.widget.SpendingCapWidgetReceiver
import ir.melrator.calendar.ui.widget.TodayMediumWidgetReceiver
import ir.melrator.calendar.ui.widget.TodaySmallWidgetReceiver
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HolidayRepository
import unnamed.Transaction
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.SettingsRepository
import unnamed.Reminder
import unnamed.settingsDataStore
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Locale

/** Each widget as the host updates it: a bound widget id, APPWIDGET_UPDATE to its receiver, the texts of the RemoteViews. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val dao get() = CalendarDatabase.holder.getInstance(context).calendarDao()
    /**
     * Built with no argument and used throughout as the current Jalali date.
     */
    private val today = PersianDate()
    /**
     * Locale.US keeps the digits ASCII whatever the default locale is; for example, year 1404 and
     * month 4 give "1404/04".
     */
    private val month = String.format(Locale.US, "%04d/%02d", today.year, today.month)

    private fun show(receiver: Class<*>): List<String> {
        val provider = ComponentName(context, receiver)
        // Each call binds a new id, so a second show of the same receiver draws a new widget with
        // the settings then stored.
        val id = Screen.addWidget(provider)
        Screen.updateWidget(provider, id)
        return Screen.widgetTexts(id)
    }

    private val locale = Locale.getDefault()

    /** The settings DataStore and the default locale (which the widgets set) outlive the test. */
    @After
    fun clear() = runBlocking { context.settingsDataStore.edit { it.clear() }; Locale.setDefault(locale) }

    /**
     * Every seeded transaction is dated the first day of the current month.
     */
    private fun transaction(amount: Long, income: Boolean) =
        runBlocking { dao.insertTransaction(Transaction(0, amount, income, 1, null, 0L, "$month/01", null)) }

    @Test
    fun financialWidgetsSumTheMonthAndCompareSpendingWithTheCap() {
        runBlocking { SettingsRepository(context).setLanguage("en") }
        transaction(1_500_000, true)
        transaction(500_000, false)
        transaction(300_000, false)
        // A row dated 1390/01/01 falls outside this month and must be left out of every sum.
        runBlocking { dao.insertTransaction(Transaction(0, 9_000_000, false, 1, null, 0L, "1390/01/01", null)) }
        // English order: income, expense, savings, each with its currency.
        assertEquals(listOf("Income", "1,500,000", "Toman", "Expense", "800,000", "Toman", "Savings", "700,000", "Toman"),
            show(FinancialSummaryWidgetReceiver::class.java).drop(1))

        val capNotSet = show(SpendingCapWidgetReceiver::class.java)
        // With no cap set, the widget still shows the month's 800,000 of spending.
        assertTrue(capNotSet.toString(), capNotSet.contains("800,000") && capNotSet.contains("No spending cap set"))
        runBlocking { SettingsRepository(context).setSpendingCapEnabled(true); SettingsRepository(context).setSpendingCap(500_000.0) }
        val over = show(SpendingCapWidgetReceiver::class.java)
        // Spending of 800,000 against a cap of 500,000 is over by 300,000, and the cap itself is
        // shown too.
        assertTrue(over.toString(), over.any { it.contains("300,000") && it.contains("over", ignoreCase = true) } && over.any { it.contains("500,000") })
    }

    @Test
    fun todayWidgetsShowTheJalaliDateAndAgendaListsUpcomingUnpaidReminders() {
        // No language is stored here, so the widgets draw in Persian, and the expected texts are
        // built from a Persian context.
        val fa = context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale("fa")) })
        assertEquals(listOf(PersianDigits.weekdayName(fa, today), PersianDigits.localizeDigits(today.day, "fa"), PersianDigits.dateLine(fa, today, "fa")),
            show(TodaySmallWidgetReceiver::class.java))

        val date = String.format(Locale.US, "%04d/%02d/%02d", today.year, today.month, today.day)
        fun reminder(title: String, date: String, paid: Boolean) = runBlocking {
            dao.insertReminder(Reminder(0, date, title, "09:00", "BILL", paid, null, null, null, 1000L, null, null, null, null, null, 1L, true, false, "NONE"))
        }
        // Of the three reminders, only the unpaid one dated today may appear in the agenda; the
        // paid one and the one dated 1390/01/01 must not.
        reminder("Pay rent", date, false)
        reminder("Paid bill", date, true)
        reminder("Old bill", "1390/01/01", false)
        // Today's first occasion, or else its first reminder, in a box under the date lines.
        val medium = show(TodayMediumWidgetReceiver::class.java)
        assertEquals(listOf(PersianDigits.localizeDigits(today.day, "fa"), PersianDigits.weekdayName(fa, today),
            PersianDigits.monthName(fa, today.month) + " " + PersianDigits.localizeDigits(today.year, "fa"), PersianDigits.formatDateLabel(fa, today, "fa")),
            medium.take(4))
        // Four date lines plus the one box, and nothing more.
        assertEquals(medium.toString(), 5, medium.size)
        val agenda = show(AgendaWidgetReceiver::class.java)
        assertTrue(agenda.toString(), agenda.contains("Pay rent"))
        assertFalse(agenda.toString(), agenda.contains("Paid bill") || agenda.contains("Old bill"))

        // In English the agenda names occasions in English, and one under today falls on today: a Hijri day that a year lacks is skipped.
        runBlocking { SettingsRepository(context).setLanguage("en") }
        val en = context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale.ENGLISH) })
        // Today's date in java.time's Hijrah calendar, which Hijri occasions are compared against.
        val hijri = HijrahDate.from(LocalDate.now())
        // After the first text, agenda rows come as triples of day, month abbreviation and name;
        // the triples kept are full ones whose name is not the reminder's title.
        for ((day, month, name) in show(AgendaWidgetReceiver::class.java).drop(1).chunked(3).filter { it.size == 3 && it[2] != "Pay rent" }) {
            // Every kept name must be the title of an occasion in HolidayRepository.
            val occasion = HolidayRepository(context).holidays.firstOrNull { it.title == name } ?: error("\"$name\" is no English occasion name")
            // Applies only to occasions shown under today's day and the first three letters of
            // today's English month name; their stored month and day must be today's in the
            // occasion's own calendar.
            if (listOf(day, month) == listOf("${today.day}", PersianDigits.monthName(en, today.month).take(3)))
                assertEquals(name, if (occasion.calendar == "HIJRI") listOf(hijri[ChronoField.MONTH_OF_YEAR], hijri[ChronoField.DAY_OF_MONTH])
                    else listOf(today.month, today.day), listOf(occasion.month, occasion.day))
        }
    }
}
