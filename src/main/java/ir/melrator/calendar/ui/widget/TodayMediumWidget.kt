/*
 * Builds a medium home-screen widget with Glance that shows today's Persian date and the first
 * event or reminder for today. provideGlance reads today's date, the app settings, the widget
 * settings, the first matching event and the first reminder in a single pass. It then captures
 * them in a composable lambda. renderWidget draws the themed background, and renderContent stacks
 * a full-width date row above an optional tappable event box. renderDateRow chooses the child
 * order by language, and the two day-content methods draw the text lines. Every value reaches the
 * composables as a parameter, so no instance state is read while composing.
 */
package ir.melrator.calendar.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.content.Intent
import android.net.Uri
import ir.melrator.calendar.MainActivity
import ir.melrator.calendar.data.local.CalendarDatabase
import unnamed.ActionParameters
import unnamed.AppComponent
import unnamed.BoxLayout
import unnamed.CalendarEvent
import unnamed.CalendarRepository
import unnamed.CalendarSettings
import androidx.glance.action.ActionModifier
import unnamed.ColorModifiers
import unnamed.ColorProviderValue
import unnamed.ColorValues
import unnamed.ColumnLayout
import unnamed.ComponentLocator
import unnamed.ComposableLambdaHolder
import unnamed.ComposableLambdas
import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceModifier
import unnamed.EventOptions
import unnamed.FlowOperators
import unnamed.FlowWrapper
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import unnamed.LayoutModifiers
import androidx.glance.layout.ColumnScope
import unnamed.ListUtils
import unnamed.PersianDate
import unnamed.PersianDigits
import unnamed.Reminder
import unnamed.RowLayout
import unnamed.ShapeModifiers
import unnamed.SizeModifiers
import unnamed.SpacerElement
import unnamed.StartActivityAction
import unnamed.StringUtils
import unnamed.TextAlignValue
import unnamed.TextElement
import unnamed.TextSizeValue
import unnamed.TextUnits
import unnamed.ThreeArgFunction
import unnamed.TwoArgFunction
import unnamed.ComposerCore
import unnamed.UiComposerImpl
import androidx.glance.layout.RowScope
import unnamed.defaultWeight
import unnamed.WidgetBackground_hGBTI10
import androidx.glance.GlanceId
import androidx.glance.text.TextStyle
import java.util.Arrays
import java.util.Locale

/**
 * Today Medium Widget.
 * Shows a horizontal row with the day number beside a column of date labels
 * (optionally with the Gregorian date), followed by today's first event or reminder,
 * which opens the app at today's date when tapped.
 */
class TodayMediumWidget : BaseTodayWidget() {
    /**
     * The helpers here take every value explicitly, including the composer and its changed flags,
     * so they depend on nothing in the widget instance.
     */
    companion object {

        /**
         * Draws the date row, then at most one event box; event selection happens here, and the
         * box is emitted only when something remains to show.
         */
        private fun renderContent(
            todayEvent: CalendarEvent?,
            todayReminder: Reminder?,
            isPersian: Boolean,
            today: PersianDate,
            language: String,
            contentColor: Long,
            fontFamily: FontFamily,
            localizedContext: Context,
            secondaryColor: Long,
            accentColor: Long,
            showGregorian: Boolean,
            context: Context,
            scope: ColumnScope,
            composer: ComposerCore,
            changed: Int
        ): Unit {
            // GlanceModifier is the empty base modifier, reused as the starting point for both the
            // row and the event box.
            val modifier = GlanceModifier
            // renderDateRow runs inside the row's content lambda, which is why the untyped scope
            // argument is cast to RowScope before it is passed on.
            RowLayout.row(
                SizeModifiers.fillMaxWidth(modifier), 0, 1,
                ComposableLambdas.composableLambda(
                    1070263062,
                    ThreeArgFunction { rowScope, innerComposer, innerChanged ->
                        renderDateRow(
                            isPersian, today, language, contentColor, fontFamily, localizedContext,
                            secondaryColor, accentColor, showGregorian, rowScope as RowScope,
                            innerComposer as ComposerCore, innerChanged as Int
                        )
                    },
                    composer
                ),
                composer, 3072, 2
            )
            // Without an event, today's reminder is shown in its place
            val shownEvent = todayEvent?.let { if (isPersian) it.copy(title = it.subtitle) else it }
                ?: if (todayReminder != null) {
                    // Builds a synthetic event from today's day, month and year, with the reminder
                    // title filling both text arguments. Example: with no event and a reminder
                    // titled "Call", the box shows "Call"; with neither, shownEvent is null and no
                    // box is drawn.
                    CalendarEvent(
                        today.day, today.month, today.year,
                        todayReminder.title, todayReminder.title, false, "REMINDER"
                    )
                } else {
                    null
                }
            // The two branches below each open exactly one replace group, and the single end call
            // afterwards closes it. Any new branch must also open a group or the composer's group
            // nesting breaks.
            val composerImpl = composer as UiComposerImpl
            if (shownEvent == null) {
                composerImpl.startReplaceGroup(-16285532)
            } else {
                composerImpl.startReplaceGroup(-16285531)
                // Zero-pads the date, so 1403/5/7 becomes "1403/05/07". Locale.US keeps ASCII
                // digits even after provideGlance has changed the default locale.
                val dateKey = String.format(
                    Locale.US, "%04d/%02d/%02d",
                    *Arrays.copyOf(arrayOf<Any>(today.year, today.month, today.day), 3)
                )
                // The same key travels both in the URI path and in the "date" extra, so the
                // activity can read it from either place.
                val intent = Intent(context, MainActivity::class.java)
                intent.action = "ir.melrator.calendar.OPEN_DATE"
                intent.data = Uri.parse("melrator://calendar/date/" + dateKey)
                intent.putExtra("date", dateKey)
                intent.flags = 335544320
                // The box fills the width and wraps its height. It gets a 12-radius rounded
                // background at 0.1 alpha: red for holidays, otherwise the accent color.
                val boxModifier = ShapeModifiers.cornerRadius(
                    ColorModifiers.background(
                        LayoutModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(modifier)),
                        if (shownEvent.isHoliday) ColorValues.withAlpha(0.1f, ColorValues.RED)
                        else ColorValues.withAlpha(0.1f, accentColor)
                    ),
                    12.0f
                )
                // The action carries no parameters; the target date travels only inside the
                // intent.
                val parameters = ActionParameters.of()
                val action = StartActivityAction(intent, parameters)
                // Padding is applied after the click action is attached, so the whole padded box
                // responds to taps.
                BoxLayout.box(
                    LayoutModifiers.padding(boxModifier.then(ActionModifier(action)), 8.0f, 4.0f),
                    null,
                    ComposableLambdas.composableLambda(
                        -1084034649,
                        TwoArgFunction { innerComposer, innerChanged ->
                            renderEventTitle(
                                shownEvent, accentColor, fontFamily,
                                innerComposer as ComposerCore, innerChanged as Int
                            )
                        },
                        composerImpl
                    ),
                    composerImpl, 384, 2
                )
            }
            // Closes the replace group opened by whichever branch ran above.
            composerImpl.end(false)
            return Unit
        }

        /**
         * Lays out the 48 sp day number and the text column in opposite orders. In Persian mode
         * the number comes first and a weighted spacer pushes the column to the far end. Otherwise
         * the weighted column comes first and the number follows.
         */
        private fun renderDateRow(
            isPersian: Boolean,
            today: PersianDate,
            language: String,
            contentColor: Long,
            fontFamily: FontFamily,
            localizedContext: Context,
            secondaryColor: Long,
            accentColor: Long,
            showGregorian: Boolean,
            rowScope: RowScope,
            composer: ComposerCore,
            changed: Int
        ): Unit {
            val composerImpl = composer as UiComposerImpl
            if (isPersian) {
                composerImpl.startReplaceGroup(-1630217456)
                // today.day is passed through localizeDigits with the widget language, so the
                // number's digits follow that language.
                val dayText = PersianDigits.localizeDigits(today.day, language)
                val daySize = TextUnits.sp(48)
                val dayStyle = TextStyle(
                    color = ColorProviderValue(contentColor),
                    fontSize = TextSizeValue(daySize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
                TextElement.text(dayText, null, dayStyle, 0, composerImpl, 0, 10)
                // defaultWeight makes the spacer take all the width the number and column leave
                // free.
                SpacerElement.spacer(rowScope.defaultWeight(), composerImpl, 0)
                // The Persian branch uses the styled variant, whose lines all carry an explicit
                // text alignment.
                ColumnLayout.column(
                    null, 0, 2,
                    ComposableLambdas.composableLambda(
                        -2100250521,
                        ThreeArgFunction { scope, innerComposer, innerChanged ->
                            renderDayContentStyled(
                                localizedContext, today, secondaryColor, fontFamily, language,
                                accentColor, showGregorian, scope as ColumnScope,
                                innerComposer as ComposerCore, innerChanged as Int
                            )
                        },
                        composerImpl
                    ),
                    composerImpl, 3072, 3
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1627826488)
                // Here the weight goes on the column itself rather than a spacer, so the column
                // fills the free width and the number sits at the row's end.
                ColumnLayout.column(
                    rowScope.defaultWeight(), 0, 0,
                    ComposableLambdas.composableLambda(
                        -1852776912,
                        ThreeArgFunction { scope, innerComposer, innerChanged ->
                            renderDayContentPlain(
                                localizedContext, today, secondaryColor, fontFamily, language,
                                accentColor, showGregorian, scope as ColumnScope,
                                innerComposer as ComposerCore, innerChanged as Int
                            )
                        },
                        composerImpl
                    ),
                    composerImpl, 3072, 2
                )
                // Builds the same day style as the Persian branch; only its position in the row
                // differs.
                val dayText = PersianDigits.localizeDigits(today.day, language)
                val daySize = TextUnits.sp(48)
                val dayStyle = TextStyle(
                    color = ColorProviderValue(contentColor),
                    fontSize = TextSizeValue(daySize),
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
                TextElement.text(dayText, null, dayStyle, 0, composerImpl, 0, 10)
                composerImpl.end(false)
            }
            return Unit
        }

        /**
         * Draws three stacked lines: the weekday name, then month name plus year, then an optional
         * date label. Each line carries TextAlignValue(5), which is the only difference from
         * renderDayContentPlain.
         */
        private fun renderDayContentStyled(
            context: Context,
            today: PersianDate,
            textColor: Long,
            fontFamily: FontFamily,
            language: String,
            accentColor: Long,
            showGregorian: Boolean,
            scope: ColumnScope,
            composer: ComposerCore,
            changed: Int
        ): Unit {
            // The first line uses weekdayName even though the variable is called monthName. It is
            // 14 sp bold in textColor, which renderDateRow fills with the secondary color.
            val monthName = PersianDigits.weekdayName(context, today)
            val monthFontSize = TextUnits.sp(14)
            val monthStyle = TextStyle(
                color = ColorProviderValue(textColor),
                fontSize = TextSizeValue(monthFontSize),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlignValue(5),
                fontFamily = fontFamily
            )
            TextElement.text(monthName, null, monthStyle, 0, composer, 0, 10)
            val weekdayName = PersianDigits.monthName(context, today.month)
            // Joins the month name, a space and the localized year, then draws the result at 16 sp
            // bold in the accent color.
            val spaced = StringUtils.concat(weekdayName, " ", PersianDigits.localizeDigits(today.year, language))
            val spacedFontSize = TextUnits.sp(16)
            val spacedStyle = TextStyle(
                color = ColorProviderValue(accentColor),
                fontSize = TextSizeValue(spacedFontSize),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlignValue(5),
                fontFamily = fontFamily
            )
            TextElement.text(spaced, null, spacedStyle, 0, composer, 0, 10)
            val composerImpl = composer as UiComposerImpl
            // The label comes from formatDateLabel and uses 12 sp, not bold. Both branches open a
            // replace group so the end call below always has one to close.
            if (showGregorian) {
                composerImpl.startReplaceGroup(521603297)
                val formatDateLabel = PersianDigits.formatDateLabel(context, today, language)
                val gregorianFontSize = TextUnits.sp(12)
                val gregorianStyle = TextStyle(
                    color = ColorProviderValue(textColor),
                    fontSize = TextSizeValue(gregorianFontSize),
                    textAlign = TextAlignValue(5),
                    fontFamily = fontFamily
                )
                TextElement.text(formatDateLabel, null, gregorianStyle, 0, composerImpl, 0, 10)
            } else {
                composerImpl.startReplaceGroup(513966075)
            }
            composerImpl.end(false)
            return Unit
        }

        /**
         * Mirrors renderDayContentStyled line for line but sets no text alignment. It is used when
         * the language is not "fa".
         */
        private fun renderDayContentPlain(
            context: Context,
            today: PersianDate,
            textColor: Long,
            fontFamily: FontFamily,
            language: String,
            accentColor: Long,
            showGregorian: Boolean,
            scope: ColumnScope,
            composer: ComposerCore,
            changed: Int
        ): Unit {
            // As in the styled variant, the first line is the weekday name despite the variable
            // name.
            val monthName = PersianDigits.weekdayName(context, today)
            val monthSize = TextUnits.sp(14)
            val monthStyle = TextStyle(
                color = ColorProviderValue(textColor),
                fontSize = TextSizeValue(monthSize),
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            TextElement.text(monthName, null, monthStyle, 0, composer, 0, 10)
            val weekday = PersianDigits.monthName(context, today.month)
            val monthLine = StringUtils.concat(weekday, " ", PersianDigits.localizeDigits(today.year, language))
            val secondarySize = TextUnits.sp(16)
            val secondaryStyle = TextStyle(
                color = ColorProviderValue(accentColor),
                fontSize = TextSizeValue(secondarySize),
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            TextElement.text(monthLine, null, secondaryStyle, 0, composer, 0, 10)
            val composerImpl = composer as UiComposerImpl
            // The optional label line, with a replace group opened on both branches to match the
            // end call below.
            if (showGregorian) {
                composerImpl.startReplaceGroup(-1451489649)
                val label = PersianDigits.formatDateLabel(context, today, language)
                val labelSize = TextUnits.sp(12)
                val labelStyle = TextStyle(
                    color = ColorProviderValue(textColor),
                    fontSize = TextSizeValue(labelSize),
                    fontFamily = fontFamily
                )
                TextElement.text(label, null, labelStyle, 0, composerImpl, 0, 10)
            } else {
                composerImpl.startReplaceGroup(-1460729230)
            }
            composerImpl.end(false)
            return Unit
        }

        /**
         * Draws the event title at 12 sp bold, full width and in one text call. Holidays are drawn
         * in red, anything else in the given color.
         */
        private fun renderEventTitle(
            event: CalendarEvent,
            contentColor: Long,
            fontFamily: FontFamily,
            composer: ComposerCore,
            changed: Int
        ): Unit {
            val composerImpl = composer as UiComposerImpl
            // The first argument is the lowest bit of changed, and the second is true unless the
            // two lowest bits equal 2. When shouldExecute returns false the text is skipped and
            // the group is left unchanged.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val title = event.title
                val titleSize = TextUnits.sp(12)
                // Only the title color depends on the holiday flag; size, weight and alignment are
                // fixed.
                val titleColor = if (event.isHoliday) ColorValues.RED else contentColor
                val titleStyle = TextStyle(
                    color = ColorProviderValue(titleColor),
                    fontSize = TextSizeValue(titleSize),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlignValue(3),
                    fontFamily = fontFamily
                )
                TextElement.text(
                    title, SizeModifiers.fillMaxWidth(GlanceModifier), titleStyle, 1,
                    composerImpl, 3072, 0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            return Unit
        }
    }

    /**
     * Draws the themed, partly transparent background and puts renderContent inside it, casting
     * the content scope to ColumnScope.
     */
    private fun renderWidget(
        theme: Int,
        transparency: Int,
        todayEvent: CalendarEvent?,
        todayReminder: Reminder?,
        isPersian: Boolean,
        today: PersianDate,
        language: String,
        contentColor: Long,
        fontFamily: FontFamily,
        localizedContext: Context,
        secondaryColor: Long,
        accentColor: Long,
        showGregorian: Boolean,
        context: Context,
        composer: ComposerCore,
        changed: Int
    ): Unit {
        val composerImpl = composer as UiComposerImpl
        // provideContent passes changed as 0, so the first argument is 0 and the second is true,
        // because the two low bits are not 2.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // theme and transparency go straight from the widget settings into the background.
            WidgetBackground_hGBTI10(
                theme, transparency, null, 0.0f,
                ComposableLambdas.composableLambda(
                    -1679580750,
                    ThreeArgFunction { scope, innerComposer, innerChanged ->
                        renderContent(
                            todayEvent, todayReminder, isPersian, today, language, contentColor,
                            fontFamily, localizedContext, secondaryColor, accentColor, showGregorian,
                            context, scope as ColumnScope, innerComposer as ComposerCore, innerChanged as Int
                        )
                    },
                    composerImpl
                ),
                composerImpl, 24576, 12
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The date is read once here, and the same value drives the date row, the event lookup,
        // the reminder key and the tap intent.
        val today = PersianDate()
        // Uses the same zero-padded year/month/day form as the intent key in renderContent, so
        // reminders are looked up under a matching key.
        val todayKey = String.format(
            Locale.US, "%04d/%02d/%02d",
            *Arrays.copyOf(arrayOf<Any>(today.year, today.month, today.day), 3)
        )
        // The repository is backed by the shared database instance; it serves both the event list
        // and the reminder query.
        val repository = CalendarRepository(context, CalendarDatabase.holder.getInstance(context).calendarDao())
        val settingsFlow = (ComponentLocator.get(context) as AppComponent).settingsRepository.observeSettings()
        // Suspends until the settings flow yields its first value; later changes are not seen
        // until the widget is composed again.
        val calendarSettings = FlowOperators.first(FlowWrapper(settingsFlow, 3)) as CalendarSettings

        // Events keyed by "month/day"
        val eventsByDate = repository.getEvents().groupBy { event -> "${event.month}/${event.day}" }

        // Passes today's day, month and year, the date object, the event filters and lunar offset
        // from the settings, and the grouped events to findDayEvents. Only the first returned
        // event is kept, or null if the list is empty.
        val todayEvent = ListUtils.firstOrNull(
            PersianDigits.findDayEvents(
                today.day, today.month, today.year, today,
                EventOptions(
                    calendarSettings.lunarOffset,
                    calendarSettings.showOfficialEvents,
                    calendarSettings.showReligiousEvents,
                    calendarSettings.showInternationalEvents,
                    calendarSettings.showPersonalEvents,
                    calendarSettings.displayMode
                ),
                eventsByDate,
                null
            ).events as List<*>
        ) as CalendarEvent?

        val todayReminder = ListUtils.firstOrNull(
            FlowOperators.first(repository.observeReminders(todayKey)) as List<*>
        ) as Reminder?

        val settings = getWidgetSettings(context, id)
        // Per-widget settings are separate from the app settings above; they set language, theme,
        // transparency and colors for this widget id only.
        val language = settings.language
        val theme = settings.theme
        val transparency = settings.transparency
        val showGregorian = settings.showGregorian
        // Color values are widened to Long because every style helper below takes colors as Long.
        val contentColor = settings.contentColor.value.toLong()
        val secondaryColor = settings.secondaryColor.value.toLong()

        // The widget's language code becomes a Locale that is applied both as the process default
        // and to a copied configuration.
        val locale = Locale(language)
        try {
            Locale.setDefault(locale)
        } catch (e: Exception) {
        }
        // Copies the configuration rather than editing the context's own. The copy carries the
        // widget's locale and layout direction, and the localized context built from it resolves
        // the weekday, month and label strings.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val localizedContext = context.createConfigurationContext(configuration)

        // The accent color is fixed and does not come from settings.
        val accentColor = ColorModifiers.color(0xFF2196F3)
        val fontFamily = FontFamily.SansSerif
        // Only the exact code "fa" selects the Persian layout, the styled column and the
        // subtitle-as-title event text.
        val isPersian = language == "fa"

        // Wraps renderWidget in a composable lambda that captures every value computed above, so
        // composition does no further loading.
        val provider = ComposableLambdaHolder(
            TwoArgFunction { composer, changed ->
                renderWidget(
                    theme, transparency, todayEvent, todayReminder, isPersian, today, language,
                    contentColor, fontFamily, localizedContext, secondaryColor, accentColor,
                    showGregorian, context, composer as ComposerCore, changed as Int
                )
            },
            true,
            -442891585
        )
        // Starts composition by invoking the holder with the current composer and changed flags of
        // 0.
        provideContent { provider(currentComposer, 0) }
    }
}
