package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ir.melrator.calendar.receiver.AlarmReceiver
import java.time.LocalDate
import java.time.ZoneId

/** Arms AlarmManager alarms that fire AlarmReceiver (extras REMINDER_ID, TITLE, TYPE) at a reminder's date and time. */
object ReminderAlarms {
    /** The moment of a reminder: its Jalali "yyyy/MM/dd" date at its "HH:mm" time, in the device's zone. */
    fun triggerAt(reminder: Reminder): Long {
        val d = reminder.date.split("/").map { it.toInt() }
        val t = reminder.time.split(":").map { it.toInt() }
        return LocalDate.ofEpochDay(PersianDate.toEpochDay(d[0], d[1], d[2])).atTime(t[0], t[1])
            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /** Arms the reminder's alarm if its moment is still ahead; one alarm per reminder id. */
    fun arm(context: Context, reminder: Reminder): Boolean {
        val at = triggerAt(reminder)
        if (at <= System.currentTimeMillis()) return false
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra("REMINDER_ID", reminder.id).putExtra("TITLE", reminder.title).putExtra("TYPE", reminder.type)
        val pending = PendingIntent.getBroadcast(context, reminder.id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Without the exact-alarm permission (API 31+) the alarm may come a little late rather than not at all.
        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        else am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        return true
    }

    /** Cancels the reminder's alarm, if one is set: a deleted reminder does not ring. */
    fun cancel(context: Context, reminder: Reminder) {
        val pending = PendingIntent.getBroadcast(context, reminder.id.toInt(), Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
    }

    /** Re-arms every future reminder that rings or notifies; returns how many were armed. */
    suspend fun armAll(context: Context, dao: CalendarDao): Int =
        dao.getRemindersToArm(TodayNotification.dateKey(PersianDate())).count { arm(context, it) }
}
