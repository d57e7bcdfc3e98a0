/*
 * Opens the app's pro-tools tab under Robolectric and checks its tool headings, along with a line
 * giving the next New Year moment. It then replaces the activity's content with two NowruzCard
 * composables, one in English for 1404 and one in Persian for 1403. It checks the date and
 * computed time each shows. The shared database, the settings and the default locale are reset
 * after the test.
 */
package ir.melrator.calendar.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.data.local.CalendarDatabase
import ir.melrator.calendar.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import unnamed.settingsDataStore
import unnamed.ActiveComposer
import unnamed.NowruzCard
import unnamed.PersianDate
import unnamed.PersianDigits
import java.time.Duration
import java.time.LocalTime
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProToolsTest {
    private val locale = Locale.getDefault()

    /** The database, the settings DataStore and the default locale (which the app sets from its language) outlive the test. */
    @After
    fun clear() = runBlocking {
        CalendarDatabase.instance?.close()
        CalendarDatabase.instance = null
        RuntimeEnvironment.getApplication().settingsDataStore.edit { it.clear() }
        Locale.setDefault(locale)
    }

    private fun texts(activity: android.app.Activity) = Screen.nodes(activity).map { Screen.textOf(it) }.filter { it.isNotEmpty() }

    /** The tab lists its tools and the next Tahvil. Then the card alone for 1404 and 1403, both computed (not in
     *  knownTimes): the equinox falls at 12:31:30 and 06:36:26 Tehran time; a moment before noon is 1 Farvardin, after
     *  noon the last day of Esfand. */
    @Test
    fun proToolsTabListsToolsAndTheNowruzMoment() {
        // setup drives the activity to resumed, so its content is composed before the tab is
        // tapped.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        Screen.tap(activity, "ابزارهای حرفه‌ای")
        Screen.settle()
        var texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("ابزارهای کاربردی", "جستجوی مناسبت‌ها", "تبدیل تاریخ", "ابزارهای سریع", "ابزارهای بیشتر", "لحظه تحویل سال")))
        // The expected moment is next year's: the current Jalali year plus one.
        val next = PersianDate().year + 1
        val fa = { n: Int -> PersianDigits.localizeDigits(n, "fa") }
        // The moment may fall on 1 Farvardin of the next year or on 29 or 30 Esfand of the current
        // one, so the regex accepts both. The time must be three pairs of Persian digits.
        val moment = Regex(".+ (۱ فروردین ${fa(next)}|(۲۹|۳۰) اسفند ${fa(next - 1)}) - ساعت [۰-۹]{2}:[۰-۹]{2}:[۰-۹]{2}")
        assertTrue(texts.toString(), texts.any { moment.matches(it) })

        activity.setContent {
            Column {
                // NowruzCard returns a function that is called directly with the Column scope, an
                // ActiveComposer over currentComposer, and 0.
                NowruzCard("en", 1404).invoke(this, ActiveComposer(currentComposer), 0)
                NowruzCard("fa", 1403).invoke(this, ActiveComposer(currentComposer), 0)
            }
        }
        Screen.settle()
        texts = texts(activity)
        // The 1404 card is the English one, found by its weekday prefix.
        val en = texts.first { it.startsWith("Thursday") }
        assertEquals("Thursday, March 20, 2025 - ", en.substringBefore(" - ") + " - ")
        // abs() makes the 20-minute allowance apply either side of 12:31:30. For example, 12:45:00
        // is 13 minutes off and passes.
        val minutesOff = Duration.between(LocalTime.parse("12:31:30"), LocalTime.parse(en.substringAfter(" - "))).abs().toMinutes()
        assertTrue("$en is $minutesOff minutes off", minutesOff <= 20)
        // Only the hour is fixed for 1403, so the minutes may vary.
        assertTrue(texts.toString(), texts.any { it.startsWith("چهارشنبه ۱ فروردین ۱۴۰۳ - ساعت ۰۶:") })
    }
}
