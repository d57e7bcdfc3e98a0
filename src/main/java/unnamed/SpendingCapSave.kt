package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpendingCapSave(
    private val viewModel: SettingsViewModel,
    private val value: Double
) {
    suspend fun run() {
        // The finally block resets the flag even when the save throws or is cancelled.
        viewModel.saving.value = true
        try {
            withContext(Dispatchers.IO) {
                viewModel.repository.setSpendingCap(value)
            }
        } finally {
            viewModel.saving.value = false
        }
    }
}
