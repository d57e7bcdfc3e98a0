/*
 * Tests that the default settings, and the value from each setter, read back the same through
 * seven read paths over one settings DataStore. everyPath builds a new reader for each path on
 * every call, so each read starts from the stored data. The test saves through the view model and
 * settles the UI until the view model's entries show the expected state, then compares every path
 * against it.
 */
package ir.melrator.calendar.data

import ir.melrator.calendar.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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
import unnamed.LanguageAndNotificationsSave
import unnamed.SettingsViewModel
import unnamed.AppComponent
import unnamed.CalendarSettings
import unnamed.ComponentLocator
import unnamed.ContextEntryPoints
import unnamed.ContextHolder
import unnamed.FlowWrapper
import unnamed.SettingsEntryPoint
import unnamed.SettingsMapFlow
import unnamed.SettingsRepository
import unnamed.SettingsState
import unnamed.SettingsStore
import unnamed.SpendingCapSave
import unnamed.settingsDataStore
import unnamed.toSettingsState
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The settings as each caller reads them, each through a new repository over the one DataStore. */
    private fun everyPath(): List<SettingsState> = runBlocking {
        listOf(
            SettingsRepository(app).settingsFlow.first(),
            SettingsRepository(app).appSettings.first(),
            SettingsMapFlow((ContextEntryPoints.get(app) as SettingsEntryPoint).repository.settingsFlow(), 3).first(),
            FlowWrapper((ComponentLocator.get(app) as AppComponent).settingsRepository.observeSettings(), 3).first() as CalendarSettings as SettingsState,
            app.settingsDataStore.data.map { it.toSettingsState() }.first(),
            SettingsStore(app).settings.first(),
            ContextHolder(app).settingsFlow.first(),
        )
    }

    /** The DataStore outlives the test's application: leave it empty for the next test. */
    @After
    fun clear() = runBlocking { app.settingsDataStore.edit { it.clear() }; Unit }

    @Test
    fun startsFromDefaultsAndEverySetterReadsBackEverywhere() {
        val defaults = everyPath()
        // With an empty store, all seven paths equal a SettingsState built with no arguments.
        defaults.forEach { assertEquals(SettingsState(), it) }
        with(defaults[0]) {
            assertEquals(listOf("fa", 0, 0, 6, "Toman", 0L, 0), listOf(language, theme, firstDayOfWeek, weekendDay, currency, spendingCap, hijriDayOffset))
            assertTrue(showOfficialEvents && showFinancialEvents && showCulturalEvents && showGlobalEvents && showGregorian && showHijri)
            assertFalse(spendingCapEnabled)
        }

        val vm = SettingsViewModel(app)
        runBlocking {
            // These two saves run inside runBlocking; the plain setters below are not awaited, so
            // their writes land later.
            LanguageAndNotificationsSave(vm, "en", false, true, false).run()
            SpendingCapSave(vm, 2500000.0).run()
        }
        vm.setTheme(2); vm.setFirstDayOfWeek(1); vm.setWeekendDay(5)
        vm.toggleOfficialEvents(); vm.toggleFinancialEvents(); vm.toggleCulturalEvents(); vm.toggleGlobalEvents()
        vm.setCurrency("Rial"); vm.setSpendingCapEnabled(true); vm.setHijriDayOffset(-1)
        // Positional fields. The four event switches that started true are false after one toggle
        // each, and the cap of 2500000.0 is stored as 2500000L.
        val saved = SettingsState("en", 2, 1, 5, false, false, false, false, "Rial", true, 2500000L, true, true, -1, false, true, false)
        // Up to 40 passes, settling only while the entries still differ from the expected state.
        // If the writes never land, the comparisons below fail.
        for (i in 1..40) if (vm.entriesFlow.value?.settings != saved) Screen.settle()
        everyPath().forEach { assertEquals(saved, it) }
        // Once the writes are done, the saving flag reads false.
        assertFalse(vm.saving.value)
        // Choosing "en" also sets the JVM default locale.
        assertEquals("en", Locale.getDefault().language)
        with(vm.entriesFlow.value!!) {
            // The entries repeat the saved values: weekend day 5 and first day 1 appear as
            // primaryOption and secondaryOption, theme 2 appears as both themeMode and modeOption,
            // and the four event switches read false.
            assertEquals(listOf<Any?>("en", 2, 2, 5, 1, false, false, false, false),
                listOf(languageCode, themeMode, modeOption, primaryOption, secondaryOption, firstSwitchOn, secondSwitchOn, thirdSwitchOn, fourthSwitchOn))
        }
    }
}
