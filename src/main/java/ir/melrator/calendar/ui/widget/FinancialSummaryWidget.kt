/*
 * Renders a Glance home-screen widget showing the current month's income, expense and savings,
 * where savings is income minus expense. provideGlance runs three independent lookups at once
 * inside one coroutineScope: the month's transaction summary from CalendarRepository, this widget
 * instance's settings, and the app-wide settings from the DataStore. It folds their results into
 * plain values and a Context adjusted to the chosen language. The provideContent block then draws,
 * from those values only, a header row and a row of three SummaryItemGlance columns. When the
 * language is "fa", the three columns are declared in reverse order.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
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
import unnamed.CalendarRepository
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.settingsDataStore
import unnamed.toSettingsState

/**
 * All work happens in provideGlance, which Glance calls with the id of the widget instance being
 * rendered.
 */
class FinancialSummaryWidget : BaseWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // coroutineScope returns only after every async child below has finished, and it cancels
        // the others if any of them throws.
        coroutineScope {
            val calendar = PersianDate()
            // Builds the month key with zero padding, so year 1403 and month 7 give "1403/07".
            // Locale.US keeps the digits ASCII even after the process default locale is changed
            // further down.
            val currentMonthStr = String.format(Locale.US, "%04d/%02d", calendar.year, calendar.month)
            
            // A new repository is built on each render, on top of the DAO from the database
            // instance returned by CalendarDatabase.holder.
            val repository = CalendarRepository(
                context, 
                CalendarDatabase.holder.getInstance(context).calendarDao()
            )

            val summaryDeferred = async {
                // first() suspends until the flow emits once, then stops collecting, so the widget
                // shows a snapshot rather than live updates.
                repository.getTransactionSummary(currentMonthStr).first()
            }
            
            // Runs at the same time as the summary and app-settings lookups; the results are
            // awaited in order below.
            val widgetSettingsDeferred = async {
                getWidgetSettings(context, id)
            }
            
            val settingsDeferred = async {
                context.settingsDataStore.data.first().toSettingsState()
            }

            // Await all results
            val summaryItem = summaryDeferred.await()
            // A null summary, for example a month with no transactions, is shown as zero income
            // and zero expense.
            val totalIncome = summaryItem?.totalIncome ?: 0L
            val totalExpense = summaryItem?.totalExpense ?: 0L
            // Can be negative. Income 5,000,000 with expense 7,000,000 gives -2,000,000, which
            // SummaryItemGlance shows in red with a leading minus sign.
            val savings = totalIncome - totalExpense
            val widgetSettings = widgetSettingsDeferred.await()
            val language = widgetSettings.language
            val theme = widgetSettings.theme
            val transparency = widgetSettings.transparency
            val contentColor = widgetSettings.contentColor
            val secondaryColor = widgetSettings.secondaryColor
            // The widget's language code becomes the locale used for resources and layout
            // direction below.
            val locale = Locale(language)
            try {
                // Changes the process-wide default locale; any exception it throws is ignored, and
                // the widget still renders.
                Locale.setDefault(locale)
            } catch (_: Exception) {}
            // Copies the current configuration so the app's own resources stay unchanged; only
            // localizedContext uses the new locale and layout direction.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            val localizedContext = context.createConfigurationContext(configuration)
            
            // Used for the header text and for non-negative savings.
            val accentColor = Color(0xFF2196F3)
            val fontFamily = FontFamily.SansSerif
            // Only "fa" reverses the column order; every other language uses income, expense,
            // savings.
            val isRtl = language == "fa"
            
            val settings = settingsDeferred.await()
            // Any currency value other than exactly "Rial" falls back to the toman label.
            val rialStr = localizedContext.getString(if (settings.currency == "Rial") R.string.rial else R.string.toman)

            // Every value used inside this block is resolved before it, so composing the layout
            // needs no database or DataStore access.
            provideContent {
                WidgetBackground(theme, transparency) {
                    // Month and year header
                    Row(
                        modifier = GlanceModifier.fillMaxWidth()
                            .background(contentColor.copy(alpha = 0.05f))
                            .cornerRadius(24.dp)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Month name and year are built from localizedContext and language, so
                        // both follow the widget's language setting rather than the device's.
                        Text(
                            text = PersianDigits.monthName(localizedContext, calendar.month) + " " +
                                   PersianDigits.localizeDigits(calendar.year, language),
                            modifier = GlanceModifier.fillMaxWidth(),
                            style = TextStyle(
                                color = ColorProvider(accentColor),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                fontFamily = fontFamily
                            )
                        )
                    }

                    // Separates the header row from the summary row.
                    Spacer(GlanceModifier.height(20.dp))

                    // Each SummaryItemGlance takes defaultWeight, so the three columns share the
                    // width left after the spacers and dividers.
                    Row(
                        modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Divider colour is the content colour at 10% alpha, shared by both
                        // dividers in whichever branch runs.
                        val dividerColor = ColorProvider(contentColor.copy(alpha = 0.1f))
                        // The two branches hold the same three items, colours and dividers,
                        // declared in opposite order. A change to one item has to be made in both
                        // branches.
                        if (isRtl) {
                            // Savings
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.savings),
                                amount = savings,
                                color = if (savings >= 0) accentColor else Color.Red,
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                            // Each divider is an 8 dp gap, a 1 dp wide by 36 dp tall box, and
                            // another 8 dp gap.
                            Spacer(GlanceModifier.width(8.dp))
                            Box(modifier = GlanceModifier.width(1.dp).height(36.dp).background(dividerColor)) {}
                            Spacer(GlanceModifier.width(8.dp))
                            // Expense
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.expense),
                                amount = totalExpense,
                                color = Color.Red,
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                            // Second divider, between the expense and income columns in this
                            // branch.
                            Spacer(GlanceModifier.width(8.dp))
                            Box(modifier = GlanceModifier.width(1.dp).height(36.dp).background(dividerColor)) {}
                            Spacer(GlanceModifier.width(8.dp))
                            // Income
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.income),
                                amount = totalIncome,
                                color = Color(0xFF00C853),
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                        } else {
                            // Income
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.income),
                                amount = totalIncome,
                                color = Color(0xFF00C853),
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                            // First divider in the left-to-right branch, between the income and
                            // expense columns.
                            Spacer(GlanceModifier.width(8.dp))
                            Box(modifier = GlanceModifier.width(1.dp).height(36.dp).background(dividerColor)) {}
                            Spacer(GlanceModifier.width(8.dp))
                            // Expense
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.expense),
                                amount = totalExpense,
                                color = Color.Red,
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                            // Second divider, between the expense and savings columns.
                            Spacer(GlanceModifier.width(8.dp))
                            Box(modifier = GlanceModifier.width(1.dp).height(36.dp).background(dividerColor)) {}
                            Spacer(GlanceModifier.width(8.dp))
                            // Savings
                            SummaryItemGlance(
                                title = localizedContext.getString(R.string.savings),
                                amount = savings,
                                color = if (savings >= 0) accentColor else Color.Red,
                                language = language,
                                currencyStr = rialStr,
                                fontFamily = fontFamily,
                                secondaryColor = secondaryColor
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stacks a title, a signed amount and a currency label in one weighted column. It needs a
     * RowScope receiver because defaultWeight is available only inside a Row.
     */
    @Composable
    private fun RowScope.SummaryItemGlance(
        title: String,
        amount: Long,
        color: Color,
        language: String,
        currencyStr: String,
        fontFamily: FontFamily,
        secondaryColor: Color
    ) {
        // Items are centred, so short and long amounts line up on the column's middle.
        Column(
            modifier = GlanceModifier.defaultWeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses secondaryColor; only the amount uses the per-item colour.
            Text(
                text = title,
                style = TextStyle(
                    color = ColorProvider(secondaryColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
            )
            // The sign is split off before formatting, so formatAmount and localizeDigits receive
            // only the magnitude. For -2000000, the formatted form of 2000000 is shown with "-" in
            // front.
            Text(
                text = (if (amount < 0) "-" else "") +
                       PersianDigits.localizeDigits(PersianDigits.formatAmount(if (amount < 0) -amount else amount), language),
                style = TextStyle(
                    color = ColorProvider(color),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
            )
            // The smallest text, placed under the amount, with the same label in all three
            // columns.
            Text(
                text = currencyStr,
                style = TextStyle(
                    color = ColorProvider(secondaryColor),
                    fontSize = 11.sp,
                    fontFamily = fontFamily
                )
            )
        }
    }
}
