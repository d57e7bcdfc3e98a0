/*
 * A WorkManager coroutine job. It reads the settings once and stops if daily notifications are
 * off. Otherwise it creates the channels, builds today's notification on the daily channel and
 * posts it under DAILY_TAG with id 1, so each run replaces the notification the last run posted.
 */
package ir.melrator.calendar.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import unnamed.ContextHolder
import unnamed.TodayNotification

/** The daily work ("daily_notifications"): posts today's date and occasions unless the daily-notification setting is off. */
class NotificationWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val settings = ContextHolder(applicationContext).settingsFlow.first()
        // The off case still reports success, so WorkManager does not retry the work.
        if (!settings.dailyNotification) return Result.success()
        // The channels are created before notify because a notification on a channel that does not
        // exist is not shown.
        TodayNotification.createChannels(applicationContext)
        val n = TodayNotification.build(applicationContext, settings, TodayNotification.DAILY_CHANNEL).setAutoCancel(true).build()
        (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(TodayNotification.DAILY_TAG, 1, n)
        return Result.success()
    }
}
