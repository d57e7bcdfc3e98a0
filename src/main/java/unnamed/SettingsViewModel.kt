package unnamed

import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import ir.melrator.calendar.service.AlwaysOnNotificationService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings as the settings screen and the root theme read them (Java fields): off day (primaryOption), first day
 * of week (secondaryOption), theme (themeMode, modeOption) and the official, financial, cultural and global switches.
 */
class SettingsUiState(@JvmField val settings: SettingsState) {
    @JvmField val languageCode: String? = settings.language
    @JvmField val themeMode: Int = settings.theme
    @JvmField val modeOption: Int = settings.theme
    @JvmField val primaryOption: Int = settings.weekendDay
    @JvmField val secondaryOption: Int = settings.firstDayOfWeek
    @JvmField val firstSwitchOn: Boolean = settings.showOfficialEvents
    @JvmField val secondSwitchOn: Boolean = settings.showFinancialEvents
    @JvmField val thirdSwitchOn: Boolean = settings.showCulturalEvents
    @JvmField val fourthSwitchOn: Boolean = settings.showGlobalEvents
}

/** The settings screen's view model: the settings state it binds, a busy flag, and one setter per setting. */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = SettingsRepository(application)

    /** True while a save that shows the wait dialog runs. */
    @JvmField val saving = MutableStateFlow(false)
    val infoVisibleFlow: StateFlow<Boolean> get() = saving

    /** Whether the app may post notifications; read again by [refreshStatus] when the settings screen resumes. */
    private val notificationsAllowed = MutableStateFlow(NotificationManagerCompat.from(application).areNotificationsEnabled())
    val statusFlow: StateFlow<Boolean> get() = notificationsAllowed

    fun refreshStatus() {
        notificationsAllowed.value = NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
    }

    val entriesFlow: StateFlow<SettingsUiState?> =
        repository.settingsFlow.map { SettingsUiState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val current: SettingsState get() = entriesFlow.value?.settings ?: SettingsState()

    private fun save(block: suspend SettingsRepository.() -> Unit) {
        viewModelScope.launch { repository.block() }
    }

    /** Language and notification switches are saved together, and the locale follows. */
    fun applyLanguageAndNotifications(language: String, daily: Boolean, alwaysOn: Boolean, reminders: Boolean) {
        saving.value = true
        val wasAlwaysOn = current.alwaysOnNotification
        viewModelScope.launch {
            LanguageAndNotificationsSave(this@SettingsViewModel, language, daily, alwaysOn, reminders).run()
            // Turning the always-on date notification on starts its service, turning it off stops it.
            val app = getApplication<Application>()
            val service = Intent(app, AlwaysOnNotificationService::class.java)
            if (alwaysOn != wasAlwaysOn) { if (alwaysOn) ContextCompat.startForegroundService(app, service) else app.stopService(service) }
        }
    }

    fun setLanguage(language: String) = current.let {
        applyLanguageAndNotifications(language, it.dailyNotification, it.alwaysOnNotification, it.reminderNotifications)
    }

    fun setNotifications(daily: Boolean, alwaysOn: Boolean, reminders: Boolean) =
        applyLanguageAndNotifications(current.language, daily, alwaysOn, reminders)

    fun setSpendingCap(amount: Double) {
        viewModelScope.launch { SpendingCapSave(this@SettingsViewModel, amount).run() }
    }

    fun setTheme(theme: Int) = save { setTheme(theme) }
    fun setFirstDayOfWeek(day: Int) = save { setFirstDayOfWeek(day) }
    fun setWeekendDay(day: Int) = save { setWeekendDay(day) }
    fun toggleOfficialEvents() = save { setShowOfficialEvents(!current.showOfficialEvents) }
    fun toggleFinancialEvents() = save { setShowFinancialEvents(!current.showFinancialEvents) }
    fun toggleCulturalEvents() = save { setShowCulturalEvents(!current.showCulturalEvents) }
    fun toggleGlobalEvents() = save { setShowGlobalEvents(!current.showGlobalEvents) }
    fun setCurrency(currency: String) = save { setCurrency(currency) }
    fun setSpendingCapEnabled(enabled: Boolean) = save { setSpendingCapEnabled(enabled) }
    fun setHijriDayOffset(days: Int) = save { setHijriDayOffset(days) }
}
