package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueUpdateCoroutine(
    private val host: SettingsViewModel,
    private val value: Double
) {
    suspend fun run() {
        // The finally block resets the flag even when load throws or is cancelled.
        host.wrapped.value = true
        try {
            withContext(Dispatchers.IO) {
                host.repository.setSpendingCap(value)
            }
        } finally {
            host.wrapped.value = false
        }
    }
}
