package unnamed

class AccountSyncJob(
    private val repository: ActivityRef,
    private val accountId: String,
    private val forced: Boolean,
    private val incremental: Boolean,
    private val notify: Boolean
) {
    suspend fun run() {
        val store = repository.store
        // The id and options are saved before state resets; the event is posted last.
        store.saveAccountId(accountId)
        store.saveSyncOptions(forced, incremental, notify)
        store.resetState()
        AccountEvents.post(AccountEvent.of(accountId))
    }
}
