/*
 * Runs in the boot receiver's coroutine. It first arms every reminder alarm from the database,
 * then reschedules the reminder notifications. The broadcast's pending result is finished whether
 * these steps succeed or throw.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BOOT_COMPLETED: AlarmManager forgets alarms on reboot, so the reminders' alarms and the always-on notification come back. */
class BootRestoreTask(
    private val db: CalendarDatabase,
    private val context: Context,
    private val settings: ContextHolder,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If armAll throws, the scheduling step below is skipped, but finally still runs.
            ReminderAlarms.armAll(context, db.calendarDao())
            ScheduleRemindersTask(settings, context, null, 0).invoke(scope)
        } finally {
            // A null pendingResult leaves nothing to finish.
            pendingResult?.finish()
        }
    }
}
