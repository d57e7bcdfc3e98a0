/*
 * Launches MainActivity under Robolectric and reads its Compose semantics through Screen to check
 * the bottom tabs. The tests cover the tab labels and layout direction for each language setting
 * and which tab is selected. They also check how OPEN_DATE intents, at launch and through
 * newIntent, reach intentState and bring back the calendar tab.
 */
package ir.melrator.calendar

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import unnamed.SettingsRepository
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The label of the selected tab: the last text node that is Selected itself or has a Selected
     * node among its three nearest ancestors; last because the tab row's labels come at the end of
     * the node list.
     */
    private fun selectedTab(activity: MainActivity) = Screen.nodes(activity)
        .last { n -> generateSequence(n) { it.parent }.take(4).any { it.config.getOrNull(SemanticsProperties.Selected) == true } && Screen.textOf(n).isNotEmpty() }
        .let { Screen.textOf(it) }

    @Test
    fun launchShowsTheFourTabsRightToLeftAndTapSwitchesRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        // The four tab labels are the last four non-empty texts, in Persian by default.
        val texts = Screen.nodes(activity).map { Screen.textOf(it) }.filter { it.isNotEmpty() }.takeLast(4)
        assertEquals(listOf("تقویم", "ابزارهای حرفه‌ای", "درباره ما", "تنظیمات"), texts)
        assertEquals(LayoutDirection.Rtl, Screen.find(activity, "تقویم").layoutInfo.layoutDirection)
        assertEquals("تقویم", selectedTab(activity))
        Screen.tap(activity, "تنظیمات")
        Screen.settle()
        assertEquals("تنظیمات", selectedTab(activity))
        Screen.tap(activity, "درباره ما")
        Screen.settle()
        assertEquals("درباره ما", selectedTab(activity))
    }

    @Test
    fun openDateIntentsReachIntentStateAndShowTheCalendar() {
        val launch = Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1403/01/05")
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        assertEquals(Pair("ir.melrator.calendar.OPEN_DATE", "1403/01/05"), controller.get().intentState.value)
        Screen.settle()
        // Moving to settings first shows that a later OPEN_DATE intent brings the calendar tab
        // back.
        Screen.tap(controller.get(), "تنظیمات")
        Screen.settle()
        controller.newIntent(Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1403/02/10"))
        Screen.settle()
        assertEquals("تقویم", selectedTab(controller.get()))
        assertEquals(Pair("ir.melrator.calendar.OPEN_DATE", "1403/02/10"), controller.get().intentState.value)
        // The activity's intent is replaced by the new one, not kept from the launch.
        assertEquals("1403/02/10", controller.get().intent.getStringExtra("date"))
    }

    @Test
    fun englishSettingShowsEnglishTabsLeftToRight() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SettingsRepository(app).setLanguage("en") }
        // The class has no @After, so the finally clears the settings store even when an assertion
        // fails, keeping English from reaching the other tests.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Screen.settle()
            assertEquals(listOf("Calendar", "Pro Tools", "About us", "Settings"), Screen.nodes(activity).map { Screen.textOf(it) }.filter { it.isNotEmpty() }.takeLast(4))
            assertEquals(LayoutDirection.Ltr, Screen.find(activity, "Calendar").layoutInfo.layoutDirection)
        } finally {
            runBlocking { app.settingsDataStore.edit { it.clear() } }
        }
    }
}
