package unnamed

import android.os.LocaleList

class LanguageAndNotificationsSave(
    private val viewModel: SettingsViewModel,
    private val language: String,
    private val daily: Boolean,
    private val alwaysOn: Boolean,
    private val reminders: Boolean
) {
    suspend fun run() {
        val store = viewModel.repository
        // The language and switches are saved before the busy flag resets; the locale follows last.
        store.setLanguage(language)
        store.setNotifications(daily, alwaysOn, reminders)
        viewModel.saving.value = false
        LocaleList.setDefault(LocaleList.forLanguageTags(language))
    }
}
