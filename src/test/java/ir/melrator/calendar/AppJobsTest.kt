/*
 * Runs the app's background entry points under Robolectric and checks what the system would see:
 * alarms set through AlarmManager, posted notifications, started activities and services, and the
 * unique daily WorkManager work. Reminders go straight through the DAO and settings through
 * SettingsRepository before the entry point runs. waitFor then lets the main looper and background
 * threads catch up. reset closes the database and empties the settings store so neither carries
 * into the next test.
 */
package ir.melrator.calendar

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ir.melrator.calendar.data.local.CalendarDatabase
import ir.melrator.calendar.receiver.AlarmReceiver
import ir.melrator.calendar.receiver.BootReceiver
import ir.melrator.calendar.service.AlwaysOnNotificationService
import ir.melrator.calendar.ui.AlarmActivity
import ir.melrator.calendar.worker.NotificationWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PersianDate
import unnamed.SettingsRepository
import unnamed.Reminder
import unnamed.settingsDataStore
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opens the database when the test instance is built; reset closes it and clears the holder so
     * the next instance opens its own.
     */
    private val dao = CalendarDatabase.holder.getInstance(app).calendarDao()
    private val nm = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Runs after every test: besides the database, the settings store is emptied so a language or
     * notification setting made by one test is not read by the next.
     */
    @After
    fun reset() {
        CalendarDatabase.instance?.close()
        CalendarDatabase.instance = null
        runBlocking { app.settingsDataStore.edit { it.clear() } }
    }

    /**
     * Converts a Gregorian day to the stored Jalali text, computed at noon in the default zone;
     * Locale.US keeps ASCII digits and the zero padding, e.g. year 1403, month 1, day 5 gives
     * 1403/01/05.
     */
    private fun jalali(day: LocalDate) = PersianDate(java.util.Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()))
        .let { String.format(Locale.US, "%04d/%02d/%02d", it.year, it.month, it.day) }

    /**
     * Inserts a reminder with the given day, title, time, type and flags and returns the DAO's
     * result, which the tests use as the reminder id in alarm extras and notification ids.
     */
    private fun save(day: LocalDate, title: String, time: String, type: String = "BILL", notify: Boolean = true, alarm: Boolean = true, paid: Boolean = false) =
        runBlocking { dao.insertReminder(Reminder(0, jalali(day), title, time, type, paid, null, null, null, null, null, null, null, null, null, 1L, notify, alarm, "NONE")) }

    private fun waitFor(what: () -> Boolean) {
        // Polls up to 40 times; each Screen.settle idles the main looper nine times with eight 50
        // ms sleeps, so about 16 s of waiting before the error.
        repeat(40) { if (what()) return; Screen.settle() }
        error("timed out")
    }

    /** AlarmReceiver alarms: reminder id → trigger time. */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .map { shadowOf(it.operation).savedIntent to it.triggerAtTime }
        .filter { it.first.component?.className == AlarmReceiver::class.java.name }
        .associate { it.first.getLongExtra("REMINDER_ID", -1) to it.second }

    /**
     * Persian digits: each ASCII digit is offset from '۰', so 1403 becomes ۱۴۰۳.
     */
    private fun fa(n: Int) = n.toString().map { '۰' + (it - '0') }.joinToString("")

    private fun millis(day: LocalDate, h: Int, m: Int) = day.atTime(h, m).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun appStartEnqueuesTheDailyWorkAndArmsFutureReminders() {
        // Of the four reminders only Rent is in the future, meant to notify and alarm, and unpaid,
        // so it is the only one expected to be armed.
        val day = LocalDate.now().plusDays(2)
        val rent = save(day, "Rent", "09:30")
        save(LocalDate.now().minusDays(1), "Past", "09:30")
        save(day, "Silent", "10:00", notify = false, alarm = false)
        save(day, "Paid", "11:00", paid = true)
        runBlocking { SettingsRepository(app).setNotifications(true, true, true) }
        (app as MelraTorApp).onCreate()
        waitFor { alarms().isNotEmpty() && shadowOf(app).peekNextStartedService() != null }
        // The always-on setting starts the date notification's service.
        assertEquals(AlwaysOnNotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(mapOf(rent to millis(day, 9, 30)), alarms())
        val intent = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .first { it.component?.className == AlarmReceiver::class.java.name }
        assertEquals("Rent" to "BILL", intent.getStringExtra("TITLE") to intent.getStringExtra("TYPE"))
        // The daily worker is enqueued as unique work: exactly one entry, tagged with the worker
        // class name as WorkManager does for each request.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_notifications").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains(NotificationWorker::class.java.name))
    }

    @Test
    fun alarmReceiverPostsTheReminderAndOpensTheAlarmScreenOnlyForAlarmReminders() {
        runBlocking { SettingsRepository(app).setLanguage("en") }
        val meeting = save(LocalDate.now(), "Standup", "14:05", type = "MEETING")
        val quiet = save(LocalDate.now(), "Water plants", "15:00", type = "TASK", alarm = false)
        AlarmReceiver().onReceive(app, Intent().putExtra("REMINDER_ID", meeting).putExtra("TITLE", "Standup").putExtra("TYPE", "MEETING"))
        waitFor { shadowOf(nm).getNotification(meeting.toInt()) != null }
        val n = shadowOf(nm).getNotification(meeting.toInt())
        // The title is the reminder title, and the text joins the English type label and the time.
        assertEquals("Standup | Meeting · 14:05", "${n.extras.getString(Notification.EXTRA_TITLE)} | ${n.extras.getString(Notification.EXTRA_TEXT)}")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, started.component?.className)
        assertEquals(listOf("en", "Standup", "14:05", meeting), listOf(started.getStringExtra("LANGUAGE"), started.getStringExtra("TITLE"),
            started.getStringExtra("TIME"), started.getLongExtra("REMINDER_ID", -1)))
        AlarmReceiver().onReceive(app, Intent().putExtra("REMINDER_ID", quiet).putExtra("TITLE", "Water plants").putExtra("TYPE", "TASK"))
        waitFor { shadowOf(nm).getNotification(quiet.toInt()) != null }
        assertEquals("Task · 15:00", shadowOf(nm).getNotification(quiet.toInt()).extras.getString(Notification.EXTRA_TEXT))
        // nextStartedActivity consumed the first start above, so null here means the quiet
        // reminder started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun bootReceiverRearmsOnBootOnly() {
        Screen.settle() // the app start's own sync first
        val day = LocalDate.now().plusDays(5)
        val id = save(day, "Cheque", "08:15", type = "CHEQUE")
        // A time change is not a boot: nothing may be armed, even though the reminder is in the
        // future.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        Screen.settle()
        assertEquals(emptyMap<Long, Long>(), alarms())
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { alarms().isNotEmpty() }
        assertEquals(mapOf(id to millis(day, 8, 15)), alarms())
    }

    @Test
    fun workerPostsTodaysDateAndRemindersUnlessSwitchedOff() {
        save(LocalDate.now(), "Dentist", "08:00")
        val wm = WorkManager.getInstance(app)
        wm.cancelUniqueWork("daily_notifications").result.get()
        fun run(): WorkInfo.State {
            val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java).build()
            wm.enqueue(request).result.get()
            waitFor { wm.getWorkInfoById(request.id).get()!!.state.isFinished }
            return wm.getWorkInfoById(request.id).get()!!.state
        }
        nm.cancelAll()
        // With the first notification flag off the worker still succeeds but posts nothing.
        runBlocking { SettingsRepository(app).setNotifications(false, false, true) }
        assertEquals(WorkInfo.State.SUCCEEDED, run())
        assertEquals(0, shadowOf(nm).allNotifications.size)
        runBlocking { SettingsRepository(app).setNotifications(true, false, true) }
        assertEquals(WorkInfo.State.SUCCEEDED, run())
        val n = shadowOf(nm).allNotifications.single()
        assertEquals("daily_notifications", n.channelId)
        // The title ends with the current Jalali year in Persian digits, and the text lists
        // today's Dentist reminder with its time in Persian digits.
        assertTrue(n.extras.getString(Notification.EXTRA_TITLE)!!.endsWith(" " + fa(PersianDate().year)))
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT)!!.contains("۰۸:۰۰ Dentist"))
    }

    @Test
    fun serviceKeepsTheDateNotificationAndTimeChangesRefreshIt() {
        val service = Robolectric.buildService(AlwaysOnNotificationService::class.java).create().startCommand(0, 1).get()
        // The first foreground notification has the title MelraTor; the wait below is for the
        // service's later post under the same id 1001, now showing the date.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val first = shadowOf(service).lastForegroundNotification
        assertEquals("always_on_notifications" to "MelraTor", first.channelId to first.extras.getString(Notification.EXTRA_TITLE))
        val today = PersianDate()
        waitFor { shadowOf(nm).getNotification(1001)?.extras?.getString(Notification.EXTRA_TITLE) != "MelraTor" }
        assertTrue(shadowOf(nm).getNotification(1001).extras.getString(Notification.EXTRA_TITLE)!!.endsWith(" " + fa(today.year)))
        runBlocking { SettingsRepository(app).setLanguage("en") }
        // After the switch to English, the locale broadcast makes the service repost the title
        // with ASCII digits.
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        waitFor { shadowOf(nm).getNotification(1001).extras.getString(Notification.EXTRA_TITLE)!!.endsWith(" ${today.year}") }
    }
}
