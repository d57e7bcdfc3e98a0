/*
 * Builds a home-screen agenda widget with Glance that lists events falling within the next 31 days
 * together with the reminders stored for today. provideGlance reads the repository, a snapshot of
 * the app settings and the per-widget settings. It passes the raw events through
 * filterUpcomingEvents, which turns each Gregorian, Hijri or Persian-dated event into concrete
 * Persian dates in the current or next Persian year and keeps those inside the window. Today's
 * reminders become extra CalendarEvent rows; the merged list is sorted by date and capped at 20.
 * Widget language, theme and colors then pick labels, digits and either the right-to-left or
 * left-to-right row layout, and each row opens MainActivity at its date.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.R
import ir.melrator.calendar.data.local.CalendarDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.CalendarEvent
import unnamed.CalendarRepository
import unnamed.PersianDate
import unnamed.SettingsState
import unnamed.PersianDigits
import unnamed.settingsDataStore
import unnamed.toSettingsState
import java.time.LocalDate
import java.time.chrono.HijrahChronology
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Agenda widget: a scrollable list of upcoming events and reminders.
 */
class AgendaWidget : BaseWidget() {

    /**
     * Every suspend read happens before provideContent: the settings flow, the reminders flow and
     * getWidgetSettings. The composed content therefore only reads local values computed here.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val today = PersianDate()
        // Locale.US keeps the digits ASCII whatever the default locale is. Fields are zero-padded
        // and joined with slashes, so year 1403, month 2, day 5 gives "1403/02/05". This exact
        // string is the key handed to loadRemindersByDate.
        val todayAnchor = String.format(Locale.US, "%04d/%02d/%02d", today.year, today.month, today.day)

        val repository = CalendarRepository(
            context,
            CalendarDatabase.holder.getInstance(context).calendarDao()
        )
        // Only the first emission of the settings DataStore is taken. This render uses a one-time
        // snapshot and does not follow later settings changes.
        val settings = context.settingsDataStore.data.map { it.toSettingsState() }.first()

        val events = repository.getEvents()
        val upcomingEvents = filterUpcomingEvents(today, events, settings)
        // Only reminders stored under today's date string are loaded, and again only the first
        // emission of that flow is used.
        val reminders = repository.loadRemindersByDate(todayAnchor).first()
        // At most 10 reminders are converted. Each date is split on "/" as year/month/day, so
        // "1403/02/05" gives year 1403, month 2, day 5. A date with fewer than three parts, or
        // with non-numeric parts, throws here and ends provideGlance. The title fills both title
        // and subtitle because the rows display the subtitle.
        val reminderEvents = reminders.take(10).map { reminder ->
            val parts = reminder.date.split("/")
            CalendarEvent(
                day = parts[2].toInt(),
                month = parts[1].toInt(),
                year = parts[0].toInt(),
                title = reminder.title,
                subtitle = reminder.title,
                isHoliday = false,
                category = "REMINDER",
                calendar = "JALALI"
            )
        }
        // Sorting compares year first, so 1403/12/28 comes before 1404/01/02; a null year counts
        // as the current Persian year. take(20) runs after sorting, so the nearest 20 entries are
        // kept.
        val combinedEvents = (upcomingEvents + reminderEvents)
            .sortedWith(
                compareBy<CalendarEvent> { it.year ?: today.year }
                    .thenBy { it.month }
                    .thenBy { it.day }
            )
            .take(20)

        // ✅ بارگذاری تنظیمات شخصی‌سازی ویجت
        val widgetSettings = getWidgetSettings(context, id)
        // These five values come from this widget instance's own settings, looked up by its
        // GlanceId. They are separate from the app-wide settings used for filtering.
        val language = widgetSettings.language
        val theme = widgetSettings.theme
        val transparency = widgetSettings.transparency
        val textColor = widgetSettings.contentColor
        val accentColor = widgetSettings.secondaryColor

        // Setup localized context
        val locale = Locale(language)
        // This changes the default locale for the whole process, not just this widget; any failure
        // to set it is ignored.
        try { Locale.setDefault(locale) } catch (_: Exception) {}
        // The current configuration is copied so the passed context's own resources stay
        // untouched. The copy gets the widget locale and its layout direction, and the context
        // created from it resolves the labels and month names below in the widget language.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        val localizedContext = context.createConfigurationContext(config)

        val brandColor = Color(0xFF2196F3)
        // ✅ جهت‌دهی متن بر اساس زبان (fa = راست‌چین، بقیه = چپ‌چین)
        val isRtl = language == "fa"
        val fontVazir = FontFamily.SansSerif

        provideContent {
            // The theme and transparency from the widget settings are passed to WidgetBackground,
            // which wraps the whole content.
            WidgetBackground(theme, transparency) {
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = localizedContext.getString(R.string.widget_today_label),
                        modifier = GlanceModifier.fillMaxWidth(),
                        style = TextStyle(
                            color = ColorProvider(brandColor),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = if (isRtl) TextAlign.End else TextAlign.Start,
                            fontFamily = fontVazir
                        )
                    )
                }
                Spacer(modifier = GlanceModifier.height(12.dp))

                // With no events or reminders, a centred localized message in the accent color
                // fills the widget instead of the list.
                if (combinedEvents.isEmpty()) {
                    Box(
                        modifier = GlanceModifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = localizedContext.getString(R.string.widget_no_upcoming),
                            style = TextStyle(
                                color = ColorProvider(accentColor),
                                fontSize = 13.sp,
                                textAlign = TextAlign.Center,
                                fontFamily = fontVazir
                            )
                        )
                    }
                } else {
                    LazyColumn(modifier = GlanceModifier.fillMaxSize()) {
                        items(combinedEvents) { event ->
                            val eventYear = event.year ?: today.year
                            // Uses the same zero-padded Locale.US format as todayAnchor, so both
                            // the URI and the extra carry a "yyyy/MM/dd" string with ASCII digits.
                            val dateStr = String.format(Locale.US, "%04d/%02d/%02d", eventYear, event.month, event.day)

                            // One Intent is built per row, carrying the date three ways: a custom
                            // action, a melrator URI and a "date" extra. FLAG_ACTIVITY_NEW_TASK is
                            // needed because the start comes from outside an activity.
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity by clearing
                            // the activities above it.
                            val clickAction = Intent(context, MainActivity::class.java).apply {
                                action = "ir.melrator.calendar.OPEN_DATE"
                                data = Uri.parse("melrator://calendar/date/$dateStr")
                                putExtra("date", dateStr)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }

                            Row(
                                modifier = GlanceModifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                    .clickable(actionStartActivity(clickAction)),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The element order is set by hand rather than left to layout
                                // mirroring. The title takes the remaining width through
                                // defaultWeight and is end-aligned; it is followed by the bar and
                                // the 52dp date badge.
                                if (isRtl) {
                                    // RTL: title, colored bar, then the date badge
                                    Text(
                                        text = event.subtitle,
                                        modifier = GlanceModifier.defaultWeight(),
                                        style = TextStyle(
                                            color = ColorProvider(if (event.isHoliday) Color.Red else textColor),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.End,
                                            fontFamily = fontVazir
                                        ),
                                        maxLines = 1
                                    )
                                    Spacer(modifier = GlanceModifier.width(10.dp))
                                    // This 3dp by 24dp bar has no content; it is red for holidays
                                    // and the brand color otherwise.
                                    Box(
                                        modifier = GlanceModifier
                                            .width(3.dp)
                                            .height(24.dp)
                                            .background(if (event.isHoliday) Color.Red else brandColor)
                                            .cornerRadius(1.5.dp)
                                    ) {}
                                    Spacer(modifier = GlanceModifier.width(10.dp))
                                    Column(
                                        modifier = GlanceModifier.width(52.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The day number goes through PersianDigits.localizeDigits
                                        // with the widget language, so the digit shapes follow
                                        // that language.
                                        Text(
                                            text = PersianDigits.localizeDigits(event.day, language),
                                            style = TextStyle(
                                                color = ColorProvider(textColor),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = fontVazir
                                            )
                                        )
                                        // The right-to-left badge shows the full month name from
                                        // the localized context.
                                        Text(
                                            text = PersianDigits.monthName(localizedContext, event.month),
                                            style = TextStyle(
                                                color = ColorProvider(brandColor),
                                                fontSize = 10.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = fontVazir
                                            )
                                        )
                                    }
                                } else {
                                    // LTR: date badge with a short month name, colored bar, then the title
                                    Column(
                                        modifier = GlanceModifier.width(52.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = PersianDigits.localizeDigits(event.day, language),
                                            style = TextStyle(
                                                color = ColorProvider(textColor),
                                                fontSize = 16.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = fontVazir
                                            )
                                        )
                                        // The left-to-right badge keeps only the first three
                                        // characters of whatever name monthName returns.
                                        Text(
                                            text = PersianDigits.monthName(localizedContext, event.month).take(3),
                                            style = TextStyle(
                                                color = ColorProvider(brandColor),
                                                fontSize = 10.sp,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = fontVazir
                                            )
                                        )
                                    }
                                    Spacer(modifier = GlanceModifier.width(10.dp))
                                    Box(
                                        modifier = GlanceModifier
                                            .width(3.dp)
                                            .height(24.dp)
                                            .background(if (event.isHoliday) Color.Red else brandColor)
                                            .cornerRadius(1.5.dp)
                                    ) {}
                                    Spacer(modifier = GlanceModifier.width(10.dp))
                                    Text(
                                        text = event.subtitle,
                                        modifier = GlanceModifier.defaultWeight(),
                                        style = TextStyle(
                                            color = ColorProvider(if (event.isHoliday) Color.Red else textColor),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = fontVazir
                                        ),
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns one CalendarEvent per date that an input event lands on between now and 31 days
     * ahead, each with a concrete Persian year. Results follow input order; the caller does the
     * sorting. The subtitle comes from the app settings' language, not from the widget language.
     */
    private fun filterUpcomingEvents(
        today: PersianDate,
        events: List<CalendarEvent>,
        settings: SettingsState
    ): List<CalendarEvent> {
        val result = mutableListOf<CalendarEvent>()

        val todayMillis = today.millis
        // 31 × 24 × 60 × 60 = 2,678,400 still fits in an Int, and the final 1000L makes the
        // product a Long: 2,678,400,000 ms. The window is inclusive at both ends.
        val rangeMillis = 31 * 24 * 60 * 60 * 1000L // 31 days
        val endMillis = todayMillis + rangeMillis

        for (event in events) {
            // NATIONAL, RELIGIOUS and OFFICIAL share the showOfficialEvents switch. Any other
            // category, including unknown ones, is always shown.
            val isEnabled = when (event.category) {
                "NATIONAL" -> settings.showOfficialEvents
                "RELIGIOUS" -> settings.showOfficialEvents
                "OFFICIAL" -> settings.showOfficialEvents
                "GLOBAL" -> settings.showGlobalEvents
                "FINANCIAL" -> settings.showFinancialEvents
                "CULTURAL" -> settings.showCulturalEvents
                else -> true
            }
            if (!isEnabled) continue

            val convertedDates = mutableListOf<PersianDate>()

            if (event.calendar == "GREGORIAN") {
                val currentPersianYear = today.year
                val candidates = mutableListOf<PersianDate>()
                // A Persian year Y spans parts of Gregorian years Y+621 and Y+622. Trying Y+620
                // through Y+623 (2023 to 2026 for 1403) therefore covers the current and next
                // Persian years. Only results landing in one of those two are kept.
                for (g in (currentPersianYear + 620)..(currentPersianYear + 623)) {
                    try {
                        val calendar = Calendar.getInstance()
                        // Calendar is lenient by default, so a Feb 29 in a non-leap year rolls
                        // over to Mar 1 instead of throwing. The time of day stays the current
                        // one, as in todayMillis, so an event dated today falls in the window.
                        calendar.set(g, event.month - 1, event.day)
                        val pDate = PersianDate(calendar.time)
                        if (pDate.year == currentPersianYear || pDate.year == currentPersianYear + 1) {
                            candidates.add(pDate)
                        }
                    } catch (e: Exception) {
                        continue
                    }
                }
                // Two Gregorian years can produce the same Persian date, for example through Feb
                // 29 rolling over. Such duplicates are removed by comparing year/month/day
                // strings.
                convertedDates.addAll(candidates.distinctBy { "${it.year}/${it.month}/${it.day}" })
            } else if (event.calendar == "HIJRI") {
                val curPersYear = today.year
                val candidates = mutableListOf<PersianDate>()
                // Tries five Hijri years (1444 through 1448 for Persian year 1403). Each one is
                // converted and kept only if it falls in the current or next Persian year.
                for (h in (curPersYear + 41)..(curPersYear + 45)) {
                    val gregDate: Date? = try {
                        // HijrahChronology throws for a day or month outside its calendar, such as
                        // day 30 of a 29-day month. The catch turns that into a null date.
                        val hijri = HijrahChronology.INSTANCE.date(h, event.month, event.day)
                        // A positive hijriDayOffset moves the Gregorian date earlier by that many
                        // days; a negative one moves it later.
                        val gregLocal = LocalDate.from(hijri).minusDays(settings.hijriDayOffset.toLong())
                        val calendar = Calendar.getInstance()
                        calendar.set(gregLocal.year, gregLocal.monthValue - 1, gregLocal.dayOfMonth)
                        calendar.time
                    } catch (e: Exception) { null }

                    // An unconvertible Hijri date is skipped for that year
                    try {
                        // A null conversion skips this Hijri year through continue, and failures
                        // in the PersianDate constructor are ignored.
                        val pDate = PersianDate(gregDate ?: continue)
                        if (pDate.year == curPersYear || pDate.year == curPersYear + 1) {
                            candidates.add(pDate)
                        }
                    } catch (e: Exception) { }
                }
                // Duplicate Persian dates from different Hijri years are removed the same way as
                // in the Gregorian branch.
                convertedDates.addAll(candidates.distinctBy { "${it.year}/${it.month}/${it.day}" })
            } else {
                // Any other calendar value is treated as a Persian date. A null year means the
                // event repeats every year, so both the current and the next year are tried. A set
                // year matches only when it equals one of those two.
                val currentPersianYear = today.year
                val eventYear = event.year
                
                if (eventYear == null || eventYear == currentPersianYear) {
                    try {
                        val pDate = PersianDate()
                        pDate.year = currentPersianYear
                        pDate.month = event.month
                        pDate.day = event.day
                        // Months 1–6 have 31 days, months 7–11 have 30 and month 12 has 29, or 30
                        // in a leap year. So day 30 of month 12 is kept only in a leap year, and
                        // any month above 12 is dropped.
                        if (event.month <= 12) {
                            val daysInMonth = when {
                                event.month <= 6 -> 31
                                event.month <= 11 -> 30
                                else -> if (PersianDate().isLeap(currentPersianYear)) 30 else 29
                            }
                            if (event.day <= daysInMonth) {
                                convertedDates.add(pDate)
                            }
                        }
                    } catch (e: Exception) { /* skip invalid date */ }
                }
                
                // For the next year, the last-month length is checked against whether the next
                // year is a leap year.
                if (eventYear == null || eventYear == currentPersianYear + 1) {
                    try {
                        val pDateNext = PersianDate()
                        pDateNext.year = currentPersianYear + 1
                        pDateNext.month = event.month
                        pDateNext.day = event.day
                        if (event.month <= 12) {
                            val daysInMonth = when {
                                event.month <= 6 -> 31
                                event.month <= 11 -> 30
                                else -> if (PersianDate().isLeap(currentPersianYear + 1)) 30 else 29
                            }
                            if (event.day <= daysInMonth) {
                                convertedDates.add(pDateNext)
                            }
                        }
                    } catch (e: Exception) { /* skip invalid date */ }
                }
            }

            // Only dates whose millis fall within [todayMillis, endMillis] are emitted. An event
            // on a date just past the window drops out even when its year matched.
            for (pDate in convertedDates) {
                val dateMillis = pDate.millis
                if (dateMillis in todayMillis..endMillis) {
                    // The arguments are positional: day, month and year of the matched date, then
                    // title, the language-dependent subtitle, the holiday flag, the category and
                    // the source calendar.
                    result.add(
                        CalendarEvent(
                            pDate.day, pDate.month, pDate.year,
                            event.title, if (settings.language == "fa") event.subtitle else event.title, event.isHoliday,
                            event.category, event.calendar
                        )
                    )
                }
            }
        }
        // The result can be empty when every event is disabled, fails to convert or falls outside
        // the window.
        return result
    }
}
