package unnamed

import android.os.LocaleList

class AccountSyncJob(
    private val repository: SettingsViewModel,
    private val accountId: String,
    private val forced: Boolean,
    private val incremental: Boolean,
    private val notify: Boolean
) {
    suspend fun run() {
        val store = repository.repository
        // The id and options are saved before state resets; the event is posted last.
        store.setLanguage(accountId)
        store.setNotifications(forced, incremental, notify)
        repository.wrapped.value = false
        LocaleList.setDefault(LocaleList.forLanguageTags(accountId))
    }
}
