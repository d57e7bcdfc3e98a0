package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import ir.melrator.calendar.service.AlwaysOnNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** App start and boot: starts the always-on date notification when the settings ask for it. */
class ScheduleRemindersTask(
    private val settings: ContextHolder,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (settings.settingsFlow.first().alwaysOnNotification) {
            ContextCompat.startForegroundService(context, Intent(context, AlwaysOnNotificationService::class.java))
        }
    }
}
