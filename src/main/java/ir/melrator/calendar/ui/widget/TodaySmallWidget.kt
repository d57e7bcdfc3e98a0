/*
 * Renders a small home-screen widget for today's Persian date: the weekday name, the day of the
 * month and a date line, stacked inside WidgetBackground. Per-widget settings from
 * getWidgetSettings choose the language, background theme, transparency and the two text colors.
 * The language also drives a localized context that PersianDigits uses to resolve names. All
 * values are computed once before provideContent, so the shown date changes only when Glance calls
 * provideGlance again.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.appwidget.provideContent
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import unnamed.PersianDigits
import unnamed.PersianDate
import java.util.Locale

class TodaySmallWidget : BaseTodayWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The content lambda reads this one instance, so a redraw within the same session keeps
        // showing the same day.
        val todayPersian = PersianDate()
        val settings = getWidgetSettings(context, id)
        val language = settings.language
        val theme = settings.theme
        val transparency = settings.transparency
        val contentColor = settings.contentColor
        val secondaryColor = settings.secondaryColor

        // Apply the widget's language to the context used for the texts
        val locale = Locale(language)
        // Changes the process-wide default locale, not just this widget's; any failure is ignored
        // so the update still renders.
        try { Locale.setDefault(locale) } catch (_: Exception) {}
        // Copies the configuration so the setLocale below does not alter the resources of the
        // passed context.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        config.setLayoutDirection(locale)
        val localizedContext = context.createConfigurationContext(config)

        val dayText = PersianDigits.weekdayName(localizedContext, todayPersian.dayOfWeek)
        // Fixed accent for the weekday line; unlike the other two texts it ignores the widget's
        // color settings.
        val accentColor = Color(0xFF2196F3)
        val fontFamily = FontFamily.SansSerif

        provideContent {
            WidgetBackground(theme, transparency) {
                Text(
                    text = dayText,
                    style = TextStyle(
                        color = ColorProvider(accentColor),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = fontFamily
                    )
                )
                // Largest text; its digits come from localizeDigits with the raw language code
                // rather than the localized context.
                Text(
                    text = PersianDigits.localizeDigits(todayPersian.dayOfMonth, language),
                    style = TextStyle(
                        color = ColorProvider(contentColor),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = fontFamily
                    )
                )
                Text(
                    text = PersianDigits.dateLine(localizedContext, todayPersian, language),
                    style = TextStyle(
                        color = ColorProvider(secondaryColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = fontFamily
                    )
                )
            }
        }
    }

}
