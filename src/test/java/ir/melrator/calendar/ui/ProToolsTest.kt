package ir.melrator.calendar.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActiveComposer
import unnamed.ComposeSettingsPage
import unnamed.PersianDate
import unnamed.PersianDigits
import java.time.Duration
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class ProToolsTest {
    private fun texts(activity: android.app.Activity) = Screen.nodes(activity).map { Screen.textOf(it) }.filter { it.isNotEmpty() }

    @Test
    fun proToolsTabListsToolsAndTheNextTahvil() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        Screen.tap(activity, "ابزارهای حرفه‌ای")
        Screen.settle()
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("ابزارهای کاربردی", "جستجوی مناسبت‌ها", "تبدیل تاریخ", "ابزارهای سریع", "ابزارهای بیشتر", "لحظه تحویل سال")))
        val next = PersianDate().year + 1
        val fa = { n: Int -> PersianDigits.localizeDigits(n, "fa") }
        val moment = Regex(".+ (۱ فروردین ${fa(next)}|(۲۹|۳۰) اسفند ${fa(next - 1)}) - ساعت [۰-۹]{2}:[۰-۹]{2}:[۰-۹]{2}")
        assertTrue(texts.toString(), texts.any { moment.matches(it) })
    }

    /** 1403 and 1404 are computed (not in knownTimes): the equinox falls at 06:36:26 and 12:31:30 Tehran time; a moment
     *  before noon is 1 Farvardin, after noon the last day of Esfand. */
    @Test
    fun computedEquinoxGivesTheMomentAndItsPersianDate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ComposeSettingsPage("en", 1404).invoke(this, ActiveComposer(currentComposer), 0)
                ComposeSettingsPage("fa", 1403).invoke(this, ActiveComposer(currentComposer), 0)
            }
        }
        Screen.settle()
        val texts = texts(activity)
        val en = texts.first { it.startsWith("Thursday") }
        assertEquals("Thursday, March 20, 2025 - ", en.substringBefore(" - ") + " - ")
        val minutesOff = Duration.between(LocalTime.parse("12:31:30"), LocalTime.parse(en.substringAfter(" - "))).abs().toMinutes()
        assertTrue("$en is $minutesOff minutes off", minutesOff <= 20)
        assertTrue(texts.toString(), texts.any { it.startsWith("چهارشنبه ۱ فروردین ۱۴۰۳ - ساعت ۰۶:") })
    }
}
