package ir.melrator.calendar.ui

import android.content.Intent
import android.content.res.Configuration
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.Screen
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.Listener
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.SettingsRepository
import unnamed.TransactionEntry
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private val started = ArrayList<ActivityController<MainActivity>>()

    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started.add(it) }

    @After
    fun close() {
        // Leave no flow emission queued on the main looper: a dropped one would stall Compose's snapshot notifications
        // for the tests after this one.
        started.forEach { it.pause().stop().destroy() }
        Screen.settle()
        CalendarDatabase.instance?.close()
        CalendarDatabase.instance = null
        runBlocking { app.settingsDataStore.edit { it.clear() } }
    }

    private fun texts(activity: MainActivity) = Screen.nodes(activity).map { Screen.textOf(it) }.filter { it.isNotEmpty() }
    /** Settles until [wanted] all show (the year and the day lists load off the main thread), asserts them, returns the texts. */
    private fun shows(activity: MainActivity, vararg wanted: String): List<String> {
        repeat(20) { if (texts(activity).containsAll(wanted.toList())) return texts(activity); ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Screen.settle() }
        assertEquals(wanted.toList(), wanted.filter { it in texts(activity) })
        return texts(activity)
    }

    private fun description(activity: MainActivity, text: String) =
        Screen.nodes(activity).first { Screen.textOf(it) == text }.parent?.config?.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    @Test
    fun monthGridWithHolidaysNavigatesAndShowsTheSelectedDaysReminders() {
        val today = PersianDate()
        val controller = launch()
        Screen.settle()
        val activity = controller.get()
        val fa = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply { setLocale(Locale("fa")) })
        assertTrue(texts(activity).contains(PersianDigits.monthName(fa, today.month) + " " + PersianDigits.localizeDigits(today.year, "fa")))

        // OPEN_DATE selects Nowruz 1404: a Friday, the weekly day off, and a holiday.
        controller.newIntent(Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1404/01/01"))
        Screen.settle()
        val shown = shows(activity, "فروردین ۱۴۰۴", "جمعه، ۱ فروردین ۱۴۰۴", "۲۱ مارس ۲۰۲۵ | ۲۱/۹/۱۴۴۶", "عید نوروز")
        assertEquals(listOf("ش", "ی", "د", "س", "چ", "پ", "ج"), shown.subList(shown.indexOf("امروز") + 1, shown.indexOf("امروز") + 8))
        assertEquals("تعطیل روز تعطیل هفته", description(activity, "۱"))
        assertEquals("تعطیل", description(activity, "۲"))

        // A reminder and a transaction saved through the DAO mark their day next month and list under it when it is tapped.
        runBlocking {
            val dao = CalendarDatabase.holder.getInstance(app).calendarDao()
            dao.insertTransaction(Listener(0, 250000L, false, 1, "Groceries", 1L, "1404/02/05", null))
            dao.insertReminder(TransactionEntry(0, "1404/02/05", "Rent", "09:00", "BILL",
                false, null, null, null, 120000L, null, null, null, null, null, 1L, true, true, "NONE"))
        }
        Screen.tap(activity, "ماه بعد")
        Screen.settle()
        shows(activity, "اردیبهشت ۱۴۰۴", "۵•")
        Screen.tap(activity, "۵•")
        Screen.settle()
        shows(activity, "جمعه، ۵ اردیبهشت ۱۴۰۴", "یادآورها", "۰۹:۰۰  Rent", "تراکنش‌ها", "-۲۵۰,۰۰۰  Groceries")
    }

    @Test
    fun firstDayOfWeekSettingOrdersTheWeekdayHeader() {
        runBlocking { SettingsRepository(app).setFirstDayOfWeek(2) }
        val activity = launch(Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1404/01/01")).get()
        val shown = shows(activity, "فروردین ۱۴۰۴", "۲۷")
        val header = shown.indexOf("امروز") + 1
        assertEquals(listOf("د", "س", "چ", "پ", "ج", "ش", "ی"), shown.subList(header, header + 7))
        // Friday 1 Farvardin is the fifth cell: four days of Esfand lead.
        assertEquals(listOf("۲۷", "۲۸", "۲۹", "۳۰", "۱"), shown.subList(header + 7, header + 12))
    }
}
