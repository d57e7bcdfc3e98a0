package unnamed

class DelegatedSuspendCall(private val owner: SyncController, private val variant: Int) {
    suspend fun run() {
        // Variant 0 refreshes; every other value, not only 1, reloads.
        if (variant == 0) owner.ensurePending()
        else owner.consumePending()
    }
}
