/*
 * Stores the app settings in a Preferences DataStore and hands them out as a flow of
 * SettingsState. Reading goes from the DataStore's data through toSettingsState, which fills any
 * absent key from SettingsState's defaults, and then through SettingsMapFlow into settingsFlow.
 * Single-value writes go through put, which edits one key and then refreshes the widgets.
 * setNotifications instead writes its three keys in one edit without a refresh. CalendarSettings
 * gives second names for some SettingsState fields, and every repository subclass reads the same
 * settings file.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app settings file (files/datastore/settings.preferences_pb), one DataStore per process. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * These strings are the names stored in the file, so renaming one leaves the old value unread and
 * the setting falls back to its default.
 */
private object SettingsKeys {
    val LANGUAGE = stringPreferencesKey("language")
    val THEME = intPreferencesKey("theme")
    val FIRST_DAY_OF_WEEK = intPreferencesKey("first_day_of_week")
    val WEEKEND_DAY = intPreferencesKey("weekend_day")
    val SHOW_OFFICIAL = booleanPreferencesKey("show_official_events")
    val SHOW_FINANCIAL = booleanPreferencesKey("show_financial_events")
    val SHOW_CULTURAL = booleanPreferencesKey("show_cultural_events")
    val SHOW_GLOBAL = booleanPreferencesKey("show_global_events")
    val CURRENCY = stringPreferencesKey("currency")
    val SPENDING_CAP_ENABLED = booleanPreferencesKey("spending_cap_enabled")
    val SPENDING_CAP = longPreferencesKey("spending_cap")
    val SHOW_GREGORIAN = booleanPreferencesKey("show_gregorian")
    val SHOW_HIJRI = booleanPreferencesKey("show_hijri")
    val HIJRI_DAY_OFFSET = intPreferencesKey("hijri_day_offset")
    val DAILY_NOTIFICATION = booleanPreferencesKey("daily_notification")
    val ALWAYS_ON_NOTIFICATION = booleanPreferencesKey("always_on_notification")
    val REMINDER_NOTIFICATIONS = booleanPreferencesKey("reminder_notifications")
}

/** The calendar's view of the settings (TodayMediumWidget's names for the SettingsState fields). */
interface CalendarSettings {
    val lunarOffset: Int
    val showOfficialEvents: Boolean
    val showReligiousEvents: Boolean
    val showInternationalEvents: Boolean
    val showPersonalEvents: Boolean
    val displayMode: Int
}

/**
 * The app settings. Weekdays count from 0 = Saturday to 6 = Friday; theme 0 follows the system, 1 is light, 2 dark;
 * language "fa" or "en"; currency "Toman" or "Rial".
 */
data class SettingsState(
    val language: String = "fa",
    val theme: Int = 0,
    val firstDayOfWeek: Int = 0,
    val weekendDay: Int = 6,
    override val showOfficialEvents: Boolean = true,
    val showFinancialEvents: Boolean = true,
    val showCulturalEvents: Boolean = true,
    val showGlobalEvents: Boolean = true,
    val currency: String = "Toman",
    val spendingCapEnabled: Boolean = false,
    val spendingCap: Long = 0L,
    val showGregorian: Boolean = true,
    val showHijri: Boolean = true,
    val hijriDayOffset: Int = 0,
    val dailyNotification: Boolean = true,
    val alwaysOnNotification: Boolean = false,
    val reminderNotifications: Boolean = true,
) : CalendarSettings {
    /**
     * These getters store nothing of their own. darkMode and displayMode both return theme with
     * its 0/1/2 meaning, showReligiousEvents follows the official switch and showPersonalEvents
     * follows the financial switch, so toggling one of those switches changes both names.
     */
    val darkMode: Int get() = theme
    override val lunarOffset: Int get() = hijriDayOffset
    override val showReligiousEvents: Boolean get() = showOfficialEvents
    override val showInternationalEvents: Boolean get() = showGlobalEvents
    override val showPersonalEvents: Boolean get() = showFinancialEvents
    override val displayMode: Int get() = theme
}

/**
 * Missing keys take the defaults, so an empty Preferences, as on a fresh install, yields a value
 * equal to SettingsState(). The arguments are positional and must follow the constructor order.
 * firstDayOfWeek and weekendDay are both Int, so swapping them would compile and silently exchange
 * the two values.
 */
fun Preferences.toSettingsState(): SettingsState {
    // One default instance supplies every fallback, so each default is written only once, in the
    // constructor.
    val d = SettingsState()
    return SettingsState(
        this[SettingsKeys.LANGUAGE] ?: d.language,
        this[SettingsKeys.THEME] ?: d.theme,
        this[SettingsKeys.FIRST_DAY_OF_WEEK] ?: d.firstDayOfWeek,
        this[SettingsKeys.WEEKEND_DAY] ?: d.weekendDay,
        this[SettingsKeys.SHOW_OFFICIAL] ?: d.showOfficialEvents,
        this[SettingsKeys.SHOW_FINANCIAL] ?: d.showFinancialEvents,
        this[SettingsKeys.SHOW_CULTURAL] ?: d.showCulturalEvents,
        this[SettingsKeys.SHOW_GLOBAL] ?: d.showGlobalEvents,
        this[SettingsKeys.CURRENCY] ?: d.currency,
        this[SettingsKeys.SPENDING_CAP_ENABLED] ?: d.spendingCapEnabled,
        this[SettingsKeys.SPENDING_CAP] ?: d.spendingCap,
        this[SettingsKeys.SHOW_GREGORIAN] ?: d.showGregorian,
        this[SettingsKeys.SHOW_HIJRI] ?: d.showHijri,
        this[SettingsKeys.HIJRI_DAY_OFFSET] ?: d.hijriDayOffset,
        this[SettingsKeys.DAILY_NOTIFICATION] ?: d.dailyNotification,
        this[SettingsKeys.ALWAYS_ON_NOTIFICATION] ?: d.alwaysOnNotification,
        this[SettingsKeys.REMINDER_NOTIFICATIONS] ?: d.reminderNotifications,
    )
}

/** The compiled `map { it.toSettingsState() }` over the settings file's Preferences; kind 3 is that mapping. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsMapFlow(flow: Flow<Preferences>, kind: Int): Flow<SettingsState> = flow.map { it.toSettingsState() }

/**
 * This passes straight through to SettingsMapFlow, and kind has no effect on the result there.
 */
@Suppress("FunctionName")
fun FlowWrapper(flow: Flow<Preferences>, kind: Int): Flow<SettingsState> = SettingsMapFlow(flow, kind)

/** Reads and writes the app settings in the settings DataStore. Every instance works on the one file. */
open class SettingsRepository(context: Context) {
    // Each instance reaches the same DataStore through the Context delegate. The application
    // context is kept for the widget refresh.
    private val dataStore = context.settingsDataStore
    private val appContext = context.applicationContext

    // The flow is cold: each collector collects dataStore.data and gets a new SettingsState every
    // time the file changes. appSettings returns this same object.
    val settingsFlow: Flow<SettingsState> = SettingsMapFlow(dataStore.data, 3)
    val appSettings: Flow<SettingsState> get() = settingsFlow

    // These functions share names with the properties above but return raw Preferences, not the
    // mapped SettingsState.
    fun settingsFlow(): Flow<Preferences> = dataStore.data
    fun observeSettings(): Flow<Preferences> = dataStore.data

    // edit applies its change as one read-modify-write. The refresh runs only after the edit
    // completes, and an exception thrown by edit skips it.
    private suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
        // The widgets read the language, theme, currency, spending cap and event settings.
        WidgetRefresh.refresh(appContext)
    }

    suspend fun setLanguage(language: String) = put(SettingsKeys.LANGUAGE, language)
    suspend fun setTheme(theme: Int) = put(SettingsKeys.THEME, theme)
    suspend fun setFirstDayOfWeek(day: Int) = put(SettingsKeys.FIRST_DAY_OF_WEEK, day)
    suspend fun setWeekendDay(day: Int) = put(SettingsKeys.WEEKEND_DAY, day)
    suspend fun setShowOfficialEvents(show: Boolean) = put(SettingsKeys.SHOW_OFFICIAL, show)
    suspend fun setShowFinancialEvents(show: Boolean) = put(SettingsKeys.SHOW_FINANCIAL, show)
    suspend fun setShowCulturalEvents(show: Boolean) = put(SettingsKeys.SHOW_CULTURAL, show)
    suspend fun setShowGlobalEvents(show: Boolean) = put(SettingsKeys.SHOW_GLOBAL, show)
    suspend fun setCurrency(currency: String) = put(SettingsKeys.CURRENCY, currency)
    suspend fun setSpendingCapEnabled(enabled: Boolean) = put(SettingsKeys.SPENDING_CAP_ENABLED, enabled)
    // toLong truncates toward zero, so 1500.9 is stored as 1500, NaN becomes 0, and values outside
    // the Long range clamp to its limits.
    suspend fun setSpendingCap(amount: Double) = put(SettingsKeys.SPENDING_CAP, amount.toLong())
    suspend fun setHijriDayOffset(days: Int) = put(SettingsKeys.HIJRI_DAY_OFFSET, days)

    // All three keys change in a single edit, so observers never see a mix of old and new values.
    // This path does not refresh the widgets.
    suspend fun setNotifications(daily: Boolean, alwaysOn: Boolean, reminders: Boolean) {
        dataStore.edit {
            it[SettingsKeys.DAILY_NOTIFICATION] = daily
            it[SettingsKeys.ALWAYS_ON_NOTIFICATION] = alwaysOn
            it[SettingsKeys.REMINDER_NOTIFICATIONS] = reminders
        }
    }
}

/** The settings repository as the App, AlarmReceiver and BootReceiver hold it. */
class ContextHolder(context: Context) : SettingsRepository(context)

/** The settings repository as CalendarViewModel holds it (`settings` is read as a Java field). */
class SettingsStore(context: Context) : SettingsRepository(context) {
    /**
     * The field holds the same flow object as settingsFlow.
     */
    @JvmField
    val settings: Flow<SettingsState> = settingsFlow
}
