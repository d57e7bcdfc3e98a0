/*
 * Renders a widget showing the current time and Persian-calendar date through an XML layout hosted
 * in RemoteViews inside the shared background. provideGlance resolves settings with transparency
 * fallback 2 and applies the configured language as the default locale. It builds a localized
 * context for weekday and month names. Inside provideContent, it composes the time and date
 * strings and pushes them, with the settings colors, into the layout's views.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.text.format.DateFormat
import android.widget.RemoteViews
import java.util.Calendar
import java.util.Locale
import androidx.compose.ui.graphics.toArgb
import androidx.glance.GlanceId
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.provideContent
import unnamed.PersianDate
import unnamed.PersianDigits

class ClassicDateTimeWidget : BaseWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Fallback 2 makes a widget with no stored transparency start fully transparent, with
        // content colored by its font color setting.
        val settings = getWidgetSettings(context, id, 2)
        val lang = settings.language
        val theme = settings.theme
        val transparency = settings.transparency
        val cColor = settings.contentColor
        val sColor = settings.secondaryColor

        val locale = java.util.Locale(lang)
        // This changes the process-wide default locale, and any failure to do so is ignored.
        try { java.util.Locale.setDefault(locale) } catch (e: Exception) {}

        val conf = context.resources.configuration
        conf.setLocale(locale)
        conf.setLayoutDirection(locale)
        // Only the weekday and month names use this localized context. Digits are localized
        // separately by language code.
        val localizedContext = context.createConfigurationContext(conf)

        provideContent {
            val calendar = java.util.Calendar.getInstance()
            val is24HourFormat = DateFormat.is24HourFormat(context)
            // The time is first built as zero-padded 24-hour HH:mm with Latin digits, for example
            // 09:05. It is then converted using the device's 12/24-hour setting and the language.
            val time = String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            val timeStr = PersianDigits.formatTime(time, is24HourFormat, lang, false)

            val pDate = PersianDate()
            val dayName = PersianDigits.weekdayName(localizedContext, pDate)
            val monthName = PersianDigits.monthName(localizedContext, pDate.month)
            val day = PersianDigits.localizeDigits(pDate.day, lang)
            val year = PersianDigits.localizeDigits(pDate.year, lang)
            // Persian text uses the Arabic comma and puts the day before the month
            val dateStr = if (lang == "fa") "$dayName\u060c $day $monthName $year" else "$dayName, $monthName $day $year"

            // Zero padding lets the hosted layout fill the background edge to edge.
            WidgetBackground(theme, transparency, contentPadding = 0.0f) {
                val views = RemoteViews(context.packageName, 2131494066)
                views.setTextViewText(2131296560, timeStr)
                views.setTextViewText(2131296436, dateStr)
                views.setTextColor(2131296560, cColor.toArgb())
                views.setTextColor(2131296436, cColor.toArgb())
                // This view gets the secondary color at half its alpha. In transparent mode, for
                // example, 0.7 becomes 0.35.
                views.setTextColor(2131296322, sColor.copy(alpha = 0.5f).toArgb())
                AndroidRemoteViews(views)
            }
        }
    }
}
