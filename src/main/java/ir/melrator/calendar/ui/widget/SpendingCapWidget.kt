/*
 * Renders a home-screen widget showing how much was spent in the current Persian calendar month
 * and, when a spending cap is enabled, how that total compares with the cap. provideGlance first
 * loads three things in parallel: the month's expense total, the app settings and this widget's
 * own configuration. It then builds a context in the widget's language for string lookups and
 * passes only those resolved values into provideContent. The cap-enabled flag chooses between a
 * status line, progress bar and cap caption, or a single "not set" message. Setting the default
 * locale changes it for the whole process, not just this widget.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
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
import ir.melrator.calendar.R
import ir.melrator.calendar.data.local.CalendarDatabase
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import unnamed.PersianDate
import unnamed.CalendarRepository
import unnamed.SettingsRepository
import unnamed.PersianDigits

/**
 * Extends BaseWidget, whose getWidgetSettings and WidgetBackground supply the per-widget language,
 * theme, transparency and colours read below.
 */
class SpendingCapWidget : BaseWidget() {
    /**
     * All data is fetched and awaited before provideContent runs, so the layout code only reads
     * values that are already resolved.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        coroutineScope {
            // Get current month as String in "yyyy/MM" format
            val today = PersianDate()
            val currentYear = today.year
            val currentMonth = today.month
            // Locale.US keeps the digits ASCII whatever the default locale is. For example, year
            // 1403 and month 7 give "1403/07", which is the key passed to getTotalExpense.
            val monthString = String.format(java.util.Locale.US, "%04d/%02d", currentYear, currentMonth)
            
            val repo = CalendarRepository(
                context,
                CalendarDatabase.holder.getInstance(context).calendarDao()
            )
            
            // Get current month spending
            val spentDeferred = async { repo.getTotalExpense(monthString).first() ?: 0L }
            val settingsRepo = SettingsRepository(context)
            val settingsDeferred = async { settingsRepo.settingsFlow.first() }
            // The three async blocks run at the same time inside coroutineScope. If any one of
            // them throws, the others are cancelled and the exception leaves provideGlance before
            // any content is provided.
            val configDeferred = async { getWidgetSettings(context, id) }
            
            // Only the awaited results are used from here on. The await order does not affect
            // speed, because all three loads have already started.
            val spent = spentDeferred.await()
            val settings = settingsDeferred.await()
            val capEnabled = settings.spendingCapEnabled
            val cap = settings.spendingCap
            val config = configDeferred.await()
            
            val lang = config.language
            val theme = config.theme
            val transparency = config.transparency
            val contentColor = config.contentColor
            val secondaryColor = config.secondaryColor
            
            val locale = Locale(lang)
            try {
                // setDefault changes the JVM-wide default, so other code running in the same
                // process also sees the widget's language afterwards.
                Locale.setDefault(locale)
            } catch (e: Exception) {
                // Keep the previous default locale; the configured context below still uses the new one
            }
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // Every getString call below goes through configContext. Strings therefore follow the
            // widget's configured language rather than the device's.
            val configContext = context.createConfigurationContext(configuration)
            
            val fontFamily = FontFamily.SansSerif
            // Only "fa" is treated as right-to-left. Any other language code takes the
            // left-to-right branches for child order, alignment and text marks.
            val isRtl = lang == "fa"
            // The currency setting picks which title resource is used. The same title string is
            // also reused as the unit suffix after the status amount and the cap amount.
            val title = configContext.getString(
                if (settings.currency == "Rial") R.string.spending_cap_widget_title_az
                else R.string.spending_cap_widget_title
            )

            provideContent {
                WidgetBackground(theme, transparency) {
                    // progress stays 0 when the cap is zero or negative, which avoids dividing by
                    // zero. The upper bound of 1.1 rather than 1 leaves room for the progress > 1f
                    // check to detect overspending.
                    var progress = 0f
                    if (cap > 0L) {
                        progress = (spent.toFloat() / cap).coerceIn(0f, 1.1f)
                    }
                    // isOver compares the raw values, so it does not depend on progress. For
                    // example, spent 500 with cap 0 gives isOver true and remaining -500, while
                    // progress stays 0 and the dot stays green.
                    val isOver = spent > cap
                    val remaining = cap - spent
                    // Thresholds are checked from the top down, so the first match wins. For
                    // example, 1200/1000 is clamped to 1.1 and gives Red, 950/1000 gives 0.95 and
                    // the second colour, 800/1000 gives 0.8 and amber, and 500/1000 gives green.
                    val progressColor = when {
                        progress > 1f -> Color.Red
                        progress > 0.9f -> Color(0xFFFF5252)
                        progress > 0.7f -> Color(0xFFFFC107)
                        else -> Color(0xFF00C853)
                    }
                    Column(modifier = GlanceModifier.fillMaxSize()) {
                        Row(
                            modifier = GlanceModifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The two branches hold the same title and dot in opposite orders. For
                            // "fa" the title comes first and the dot follows it; otherwise the dot
                            // leads.
                            if (isRtl) {
                                Text(
                                    text = configContext.getString(R.string.spending_cap_title),
                                    style = TextStyle(
                                        color = ColorProvider(secondaryColor),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = fontFamily
                                    )
                                )
                                Spacer(GlanceModifier.width(8.dp))
                                // The dot's colour comes from progressColor even when the cap is
                                // disabled, in which case progress and isOver are still computed
                                // from the stored cap value.
                                Box(
                                    modifier = GlanceModifier.width(8.dp).height(8.dp)
                                        .background(progressColor)
                                        .cornerRadius(4.dp)
                                ) {}
                            } else {
                                Box(
                                    modifier = GlanceModifier.width(8.dp).height(8.dp)
                                        .background(progressColor)
                                        .cornerRadius(4.dp)
                                ) {}
                                Spacer(GlanceModifier.width(8.dp))
                                Text(
                                    text = configContext.getString(R.string.spending_cap_title),
                                    style = TextStyle(
                                        color = ColorProvider(secondaryColor),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = fontFamily
                                    )
                                )
                            }
                        }
                        // This weighted spacer takes up the leftover height, pushing the amount
                        // block and the bar area to the bottom of the widget.
                        Spacer(GlanceModifier.defaultWeight())
                        Column(
                            modifier = GlanceModifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalAlignment = if (isRtl) Alignment.CenterHorizontally else Alignment.Start
                        ) {
                            // The total is formatted first and then has its digits localized for
                            // lang, so the digit script follows the widget language.
                            Text(
                                text = PersianDigits.localizeDigits(PersianDigits.formatAmount(spent), lang),
                                style = TextStyle(
                                    color = ColorProvider(contentColor),
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = if (isRtl) TextAlign.Center else TextAlign.Start,
                                    fontFamily = fontFamily
                                )
                            )
                            Text(
                                text = title,
                                style = TextStyle(
                                    color = ColorProvider(secondaryColor),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = if (isRtl) TextAlign.Center else TextAlign.Start,
                                    fontFamily = fontFamily
                                )
                            )
                            // The status line appears only when the cap is enabled. The spent
                            // amount and title above it are always shown.
                            if (capEnabled) {
                                Spacer(GlanceModifier.height(4.dp))
                                Row(
                                    modifier = GlanceModifier.fillMaxWidth(),
                                    horizontalAlignment = if (isRtl) Alignment.CenterHorizontally else Alignment.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    val statusLabel = configContext.getString(
                                        if (isOver) R.string.over_budget else R.string.remaining
                                    )
                                    // When over budget, negating remaining makes the overshoot
                                    // positive. For example, spent 1200 with cap 1000 gives
                                    // remaining -200, shown as 200 next to the over_budget label;
                                    // otherwise remaining is shown as is.
                                    val amount = PersianDigits.localizeDigits(PersianDigits.formatAmount(if (isOver) -remaining else remaining), lang)
                                    if (isRtl) {
                                        // Embed the line as right-to-left text
                                        Text(
                                            text = "\u202b$amount $title $statusLabel\u202c",
                                            style = TextStyle(
                                                color = ColorProvider(if (isOver) Color.Red else secondaryColor),
                                                fontSize = 14.sp,
                                                textAlign = TextAlign.Center,
                                                fontFamily = fontFamily
                                            )
                                        )
                                    } else {
                                        Text(
                                            text = "$amount $title $statusLabel",
                                            style = TextStyle(
                                                color = ColorProvider(if (isOver) Color.Red else secondaryColor),
                                                fontSize = 14.sp,
                                                fontFamily = fontFamily
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(GlanceModifier.height(16.dp))
                        if (capEnabled) {
                            // The bar is clamped back to 1 so it never exceeds full width. The 1.1
                            // headroom only matters for choosing the colour.
                            LinearProgressIndicator(
                                progress = progress.coerceIn(0f, 1f),
                                modifier = GlanceModifier.fillMaxWidth().height(6.dp).cornerRadius(3.dp),
                                color = ColorProvider(progressColor),
                                backgroundColor = ColorProvider(contentColor.copy(alpha = 0.05f))
                            )
                            // Unlike the centred lines above, this caption is aligned to End for
                            // "fa" and to Start otherwise.
                            Row(
                                modifier = GlanceModifier.fillMaxWidth().padding(top = 4.dp),
                                horizontalAlignment = if (isRtl) Alignment.End else Alignment.Start
                            ) {
                                val capLabel = configContext.getString(R.string.spending_cap_label)
                                val capText = PersianDigits.localizeDigits(PersianDigits.formatAmount(cap), lang) + " " + title
                                // For "fa" a leading right-to-left mark sets the line's direction,
                                // so the label and the amount keep their order next to each other.
                                Text(
                                    text = if (isRtl) "\u200f$capLabel $capText" else "$capLabel $capText",
                                    style = TextStyle(
                                        color = ColorProvider(secondaryColor.copy(alpha = 0.6f)),
                                        fontSize = 10.sp,
                                        textAlign = if (isRtl) TextAlign.End else TextAlign.Start,
                                        fontFamily = fontFamily
                                    )
                                )
                            }
                        } else {
                            // This branch replaces the bar, status line and cap caption with a
                            // single message when the cap is disabled.
                            Row(
                                modifier = GlanceModifier.fillMaxWidth().padding(top = 4.dp),
                                horizontalAlignment = if (isRtl) Alignment.CenterHorizontally else Alignment.Start
                            ) {
                                Text(
                                    text = configContext.getString(R.string.spending_cap_not_set),
                                    modifier = GlanceModifier.fillMaxWidth(),
                                    style = TextStyle(
                                        color = ColorProvider(secondaryColor.copy(alpha = 0.6f)),
                                        fontSize = 12.sp,
                                        textAlign = if (isRtl) TextAlign.Center else TextAlign.Start,
                                        fontFamily = fontFamily
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
