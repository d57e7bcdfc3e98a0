package unnamed

import ir.melrator.calendar.service.AlwaysOnNotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Merged coroutine bodies. Case 0: the always-on service's loop, refreshing its notification with today's date at
 * each minute. Case 8: app start, loading the settings file once so screens and receivers find it read.
 */
class CoroutineTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val service = target as AlwaysOnNotificationService
                while (true) {
                    TodayNotification.postAlwaysOn(service)
                    delay(60_000L - System.currentTimeMillis() % 60_000L)
                }
            }
            8 -> (target as ContextHolder).settingsFlow.first()
        }
    }
}
