/*
 * Launches MainActivity with default settings, sets every control of the settings tab, then checks
 * the stored SettingsState and the started always-on service. It also checks the calendar's
 * weekday header, the adjusted Hijri date, the missing occasion line and the spending cap widget's
 * text. The app starts in Persian, so the first taps use Persian labels and every tap after the
 * language switch uses English. The tap helper settles after each tap so that the next label is on
 * screen. clear undoes the database, DataStore and default-locale changes that the test makes.
 */
package ir.melrator.calendar.ui

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.core.edit
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.Screen
import ir.melrator.calendar.data.local.CalendarDatabase
import ir.melrator.calendar.service.AlwaysOnNotificationService
import ir.melrator.calendar.ui.widget.SpendingCapWidgetReceiver
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.HijriDate
import unnamed.PersianDate
import unnamed.SettingsRepository
import unnamed.SettingsState
import unnamed.settingsDataStore
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before the language switch changes the default
     * locale.
     */
    private val locale = Locale.getDefault()

    /** The database, the settings DataStore and the default locale (which the language setting sets) outlive the test. */
    @After
    fun clear() = runBlocking {
        CalendarDatabase.instance?.close()
        CalendarDatabase.instance = null
        app.settingsDataStore.edit { it.clear() }
        Locale.setDefault(locale)
    }

    private fun tap(activity: MainActivity, text: String) {
        Screen.tap(activity, text)
        Screen.settle()
    }

    /**
     * Only visible nodes, in tree order, so the index arithmetic below follows the on-screen
     * order.
     */
    private fun texts(activity: MainActivity) = Screen.nodes(activity).filter { Screen.visible(it) }.map { Screen.textOf(it) }

    /** Each control of the settings tab stores its value through the settings view model, the screen shows it, and the
     *  app follows: English left to right, the always-on service, the calendar's week and Hijri date, the spending cap widget. */
    @Test
    fun settingsTabStoresEachControlAndTheAppFollowsIt() {
        // No intent is given, so the activity opens on its default date.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Screen.settle()
        // The app starts in Persian, so the tab and the first options are found by their Persian
        // labels.
        tap(activity, "تنظیمات")
        // Before English is chosen, the label's node is laid out right to left.
        assertEquals(LayoutDirection.Rtl, Screen.find(activity, "زبان").layoutInfo.layoutDirection)
        tap(activity, "انگلیسی")
        // After English is chosen, the same label reads Language and its node is laid out left to
        // right.
        assertEquals(LayoutDirection.Ltr, Screen.find(activity, "Language").layoutInfo.layoutDirection)

        tap(activity, "Dark")
        tap(activity, "Official")
        tap(activity, "First day of week > Monday")
        tap(activity, "Weekly day off > Thursday")
        tap(activity, "Daily notification")
        tap(activity, "Always-on date")
        // Opens the currency chooser; Rial is picked and Save confirms it.
        tap(activity, "Currency: Toman")
        tap(activity, "Rial")
        tap(activity, "Save")
        // Turns the cap on, then opens its editor, which shows the current cap of 0 Rial.
        tap(activity, "Monthly spending cap")
        tap(activity, "Cap: 0 Rial")
        Screen.type(activity, "Monthly spending cap (Rial)", "750000")
        Screen.settle()
        tap(activity, "Save")
        // The +1 chosen here is the offset passed to HijriDate below.
        tap(activity, "Hijri date adjustment (days) > +1")

        // Read back through a new repository from the DataStore, so the check covers what was
        // persisted, not only what is shown.
        val stored = runBlocking { SettingsRepository(app).settingsFlow.first() }
        // Comparing the whole state makes any control whose tap stored nothing, or the wrong
        // value, fail the test.
        assertEquals(SettingsState(language = "en", theme = 2, firstDayOfWeek = 2, weekendDay = 5, showOfficialEvents = false, currency = "Rial",
            spendingCapEnabled = true, spendingCap = 750000, hijriDayOffset = 1, dailyNotification = false, alwaysOnNotification = true), stored)
        // The stored 750000 is shown with grouping commas and the chosen currency.
        assertEquals("Cap: 750,000 Rial", Screen.textOf(Screen.find(activity, "Cap: 750,000 Rial")))
        // The first service started since launch is the always-on notification service.
        assertEquals(AlwaysOnNotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        tap(activity, "Calendar")
        val shown = texts(activity)
        // The seven texts after Today are the weekday header, which begins on Monday as chosen.
        assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"), shown.subList(shown.indexOf("Today") + 1, shown.indexOf("Today") + 8))
        val hijri = HijriDate(PersianDate(), 1)
        // The month name is looked up by resource name, hijri_month_ followed by the month number.
        val hijriMonth = activity.getString(activity.resources.getIdentifier("hijri_month_${hijri.month}", "string", activity.packageName))
        assertEquals("${hijri.day} $hijriMonth ${hijri.year}", Screen.textOf(Screen.find(activity, "${hijri.day} $hijriMonth ${hijri.year}")))
        // Religious occasions follow the Official switch (off): Ashura, 10 Muharram 1447 on 13 Tir 1404 with the +1 adjustment, has no line.
        controller.newIntent(Intent("ir.melrator.calendar.OPEN_DATE").putExtra("date", "1404/04/13"))
        // Four rounds instead of settle's single pass, so the jump and that day's occasions are
        // drawn before the texts are read.
        repeat(4) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Screen.settle() }
        assertEquals("10 Muharram 1447", Screen.textOf(Screen.find(activity, "10 Muharram 1447")))
        val lines = Screen.nodes(activity).map { Screen.textOf(it) }
        // On failure, the message lists every text on screen.
        assertFalse(lines.toString(), lines.any { it.startsWith("Ashura") })

        // The spending cap widget shows the cap in the chosen currency.
        val provider = ComponentName(app, SpendingCapWidgetReceiver::class.java)
        // Bound and updated the way a host would do it, so the texts come from the widget's
        // RemoteViews.
        val id = Screen.addWidget(provider)
        Screen.updateWidget(provider, id)
        val widget = Screen.widgetTexts(id)
        assertTrue(widget.toString(), widget.contains("Rial") && widget.any { it.contains("750,000") })
    }
}
