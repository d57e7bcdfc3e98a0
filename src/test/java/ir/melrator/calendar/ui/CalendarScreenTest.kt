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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.Transaction
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.SettingsRepository
import unnamed.Reminder
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private val locale = Locale.getDefault()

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
        Locale.setDefault(locale)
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

    private fun absent(activity: MainActivity, text: String) {
        repeat(4) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Screen.settle() }
        assertFalse(texts(activity).contains(text))
    }

    @Test
    fun monthGridNavigatesShowsTheDayAndFiltersAndSearchesEntries() {
        // A reminder and two transactions saved through the DAO.
        runBlocking {
            val dao = CalendarDatabase.holder.getInstance(app).calendarDao()
            dao.insertTransaction(Transaction(0, 250000L, false, 1, "Groceries", 1L, "1404/02/05", null))
            dao.insertTransaction(Transaction(0, 900000L, true, 7, "Salary", 1L, "1404/02/07", null))
            dao.insertReminder(Reminder(0, "1404/02/05", "Rent", "09:00", "BILL",
                false, null, null, null, 120000L, null, null, null, null, null, 1L, true, true, "NONE"))
        }
        val today = PersianDate()
        val controller = launch()
        Screen.settle()
        val activity = controller.get()
        val fa = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply { setLocale(Locale("fa")) })
        val thisMonth = PersianDigits.monthName(fa, today.month) + " " + PersianDigits.localizeDigits(today.year, "fa")
        shows(activity, thisMonth)
        // Choosing Persian in the settings tab makes the default locale Persian; the grid's marks still find their rows.
        listOf("تنظیمات", "فارسی", "تقویم").forEach { Screen.tap(activity, it); Screen.settle() }

        // OPEN_DATE selects Nowruz 1404: a Friday, the weekly day off, and a holiday; its header gives the Gregorian and
        // Hijri dates, its occasions their own day and month.
        controller.newIntent(Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1404/01/01"))
        Screen.settle()
        val shown = shows(activity, "فروردین ۱۴۰۴", "جمعه، ۱ فروردین ۱۴۰۴", "۲۱ مارس ۲۰۲۵", "۲۱ رمضان ۱۴۴۶",
            "عید نوروز ۱ فروردین (تعطیل)", "شهادت امام علی ۲۱ رمضان (تعطیل)")
        assertEquals(listOf("ش", "ی", "د", "س", "چ", "پ", "ج"), shown.subList(shown.indexOf("امروز") + 1, shown.indexOf("امروز") + 8))
        assertEquals("تعطیل روز تعطیل هفته", description(activity, "۱"))

        // Next month marks the 5th, which holds the reminder and a transaction; tapping it shows them in their rows.
        Screen.tap(activity, "ماه بعد")
        Screen.settle()
        shows(activity, "اردیبهشت ۱۴۰۴", "۵•", "۱۰")
        Screen.tap(activity, "۵•")
        Screen.settle()
        shows(activity, "جمعه، ۵ اردیبهشت ۱۴۰۴", "قبض", "Rent", "۰۹:۰۰  ۱۲۰,۰۰۰", "Groceries", "۲۵۰,۰۰۰ تومان · ۰۲/۰۵")
        Screen.tap(activity, "ماه قبل")
        Screen.settle()
        shows(activity, "فروردین ۱۴۰۴", "سه‌شنبه، ۵ فروردین ۱۴۰۴")

        // A word of a reminder title or a transaction note finds it (in the first commit's rows); a blank search shows nothing.
        Screen.type(activity, "جستجو", "Rent")
        shows(activity, "۰۲/۰۵ ۰۹:۰۰ · قبض")
        Screen.type(activity, "جستجو", "Groc")
        shows(activity, "۲۵۰,۰۰۰ تومان · ۰۲/۰۵")
        Screen.type(activity, "جستجو", "")
        absent(activity, "۲۵۰,۰۰۰ تومان · ۰۲/۰۵")

        // Filters: transactions list both, expense keeps the expense, holidays the month's days off; reset clears them.
        Screen.tap(activity, "تراکنش‌ها")
        shows(activity, "۲۵۰,۰۰۰ تومان · ۰۲/۰۵", "۹۰۰,۰۰۰ تومان · ۰۲/۰۷")
        Screen.tap(activity, "هزینه")
        absent(activity, "۹۰۰,۰۰۰ تومان · ۰۲/۰۷")
        shows(activity, "۲۵۰,۰۰۰ تومان · ۰۲/۰۵")
        Screen.tap(activity, "بازنشانی فیلترها")
        absent(activity, "۲۵۰,۰۰۰ تومان · ۰۲/۰۵")
        Screen.tap(activity, "تعطیلات")
        shows(activity, "روز طبیعت")
        assertFalse(texts(activity).contains("عاشورای حسینی"))
        Screen.tap(activity, "تعطیلات")
        absent(activity, "روز طبیعت")

        // The entries list groups the bundled occasions by type/category.
        Screen.tap(activity, "همه مناسبت‌ها (۲۷)")
        val groups = shows(activity, "OFFICIAL/OFFICIAL", "RELIGIOUS/OFFICIAL")
        assertTrue(groups.lastIndexOf("روز طبیعت") in groups.indexOf("OFFICIAL/OFFICIAL")..groups.indexOf("RELIGIOUS/OFFICIAL"))
        assertTrue(groups.lastIndexOf("عاشورای حسینی") > groups.indexOf("RELIGIOUS/OFFICIAL"))
        // Tapping an entry's row selects its day.
        Screen.tap(activity, "روز طبیعت")
        Screen.settle()
        shows(activity, "چهارشنبه، ۱۳ فروردین ۱۴۰۴")

        // Today returns to the current month.
        Screen.tap(activity, "امروز")
        Screen.settle()
        shows(activity, thisMonth)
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
