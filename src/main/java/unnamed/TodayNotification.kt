/*
 * Registers the app's three notification channels and builds the "today" notification shown by the
 * daily and always-on paths. build takes one Jalali date, reads resources in the language setting,
 * collects the day's occasions from the repository's events through EventOptions, and appends
 * today's reminders read from the DAO. It returns a builder, so each caller adds its own flags
 * before posting. postAlwaysOn reads the current settings and posts that builder under
 * ALWAYS_ON_ID with no tag, which replaces any earlier always-on notification. TimeChangeReceiver
 * looks for that same id-and-null-tag pair to decide whether to rebuild it.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.core.app.NotificationCompat
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.R
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.flow.first
import java.util.Locale

/**
 * The app's notification channels and the "today" notification the daily worker and the always-on service post:
 * the Jalali date line as the title, the day's occasions and reminders as the text, in the language setting.
 */
object TodayNotification {
    const val DAILY_CHANNEL = "daily_notifications"
    const val ALWAYS_ON_CHANNEL = "always_on_notifications"
    const val REMINDER_CHANNEL = "reminders"
    /**
     * A notification posted with this id and a null tag is how TimeChangeReceiver tells that the
     * always-on notification is showing.
     */
    const val ALWAYS_ON_ID = 1001
    const val DAILY_TAG = "daily"

    @JvmStatic
    fun createChannels(context: Context) {
        // Can run on every start: recreating an existing channel id keeps its importance and only
        // takes the new name.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(NotificationChannel(DAILY_CHANNEL, context.getString(R.string.channel_daily), NotificationManager.IMPORTANCE_DEFAULT))
        nm.createNotificationChannel(NotificationChannel(ALWAYS_ON_CHANNEL, context.getString(R.string.channel_always_on), NotificationManager.IMPORTANCE_LOW))
        nm.createNotificationChannel(NotificationChannel(REMINDER_CHANNEL, context.getString(R.string.channel_reminders), NotificationManager.IMPORTANCE_HIGH))
    }

    /** The context whose resources speak [language] ("fa" or "en"). */
    fun localized(context: Context, language: String): Context {
        // Works on a copy, so the caller's configuration is left as it is and only lookups through
        // the returned context see the new locale.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(language))
        return context.createConfigurationContext(config)
    }

    /**
     * Locale.US keeps ASCII digits whatever the default locale is. For example, year 1403, month
     * 1, day 5 gives "1403/01/05". The same key selects the reminders and becomes the OPEN_DATE
     * extra.
     */
    fun dateKey(date: PersianDate): String = String.format(Locale.US, "%04d/%02d/%02d", date.year, date.month, date.day)

    /** Opens the calendar on the date (MainActivity's OPEN_DATE). */
    fun openDate(context: Context, date: String): PendingIntent = PendingIntent.getActivity(
        context, date.hashCode(),
        Intent(context, MainActivity::class.java).setAction("ir.melrator.calendar.OPEN_DATE").putExtra("date", date)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /** Today's notification on [channel]: date line, then the occasions the settings show and today's reminders. */
    suspend fun build(context: Context, settings: SettingsState, channel: String): NotificationCompat.Builder {
        // The date is read once, so the title, occasions, reminders and intent all describe the
        // same day even if midnight passes during the suspend calls.
        val today = PersianDate()
        val language = settings.language
        val local = localized(context, language)
        // Keys are unpadded, so month 1 day 5 groups under "1/5", unlike the zero-padded dateKey.
        val byDay = CalendarRepository(context, CalendarDatabase.holder.getInstance(context).calendarDao()).getEvents()
            .groupBy { "${it.month}/${it.day}" }
        val options = EventOptions(settings.lunarOffset, settings.showOfficialEvents, settings.showReligiousEvents,
            settings.showInternationalEvents, settings.showPersonalEvents, settings.displayMode)
        // Persian users see each event's subtitle and every other language sees its title.
        val occasions = PersianDigits.findDayEvents(today.day, today.month, today.year, today, options, byDay, null).events
            .map { if (language == "fa") it.subtitle else it.title }
        // first() takes one snapshot of the observed reminders instead of collecting the flow.
        // Each line becomes the localized time, a space, then the title.
        val reminders = CalendarDatabase.holder.getInstance(context).calendarDao().observeReminders(dateKey(today)).first()
            .map { PersianDigits.localizeDigits(it.time, language) + " " + it.title }
        val lines = occasions + reminders
        // With two lines "A" and "B" the text is "A • B". With none, it is the localized
        // no-occasions string.
        val text = if (lines.isEmpty()) local.getString(R.string.no_occasions_today) else lines.joinToString(" • ")
        // Only the resources come from local. The expanded style lists one item per line and falls
        // back to the collapsed text when there are none.
        return NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(PersianDigits.dateLine(local, today, language))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(lines.joinToString("\n").ifEmpty { text }))
            .setContentIntent(openDate(context, dateKey(today)))
    }

    /** Refreshes the always-on notification with today's content (the service's loop and time changes). */
    suspend fun postAlwaysOn(context: Context) {
        val settings = ContextHolder(context).settingsFlow.first()
        // Ongoing and silent, so the repeated refreshes cannot be swiped away and make no sound.
        // The fixed id makes each post replace the last one.
        val n = build(context, settings, ALWAYS_ON_CHANNEL).setOngoing(true).setSilent(true).build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(ALWAYS_ON_ID, n)
    }
}
