package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.melrator.calendar.R

/** The calendar tab's composables in the compiled form their first-commit callers use (bridge composer, changed flags). */
object CalendarTabViews {
    /** The month grid: weekday initials (the first week's days, so the configured first day leads), then the cells of
     *  [days] (CalendarDay) seven to a row; a tap on a cell hands it to [onDayClick] while [enabled]. Its restart block is
     *  UpdateCallback. */
    @JvmStatic
    fun dateGrid(days: List<*>, selected: PersianDate, enabled: Boolean, onDayClick: ScrollAction, composer: Composer, changed: Int) {
        val c = (composer as ComposerCore).startRestartGroup(-1427483011)
        runComposable(c) { MonthGrid(days.filterIsInstance<CalendarDay>(), selected, enabled, onDayClick) }
        c.endRestartGroup()?.updateBlock = UpdateCallback(days, selected, enabled, onDayClick, changed)
    }

    /** One row of the entries and results list: [row] in a full-width row that calls [onClick] when tapped. */
    @JvmStatic
    fun itemRow(item: Any?, language: String, currency: String?, onClick: ComposableFunction, composer: ComposerCore, changed: Int) =
        runComposable(composer) {
            val content = row(item, language, LocalLayoutDirection.current == LayoutDirection.Rtl, currency)
            Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }) { content.invoke(ContentScopes(this), ActiveComposer(currentComposer), 0) }
        }

    /** What a row of [itemRow] draws: WidgetPreviewLambda branch 0, a holiday (a CalendarEntry's occasion), reminder
     *  or transaction row. */
    @JvmStatic
    fun row(item: Any?, language: String, useRtl: Boolean, currency: String?): ScreenContentFunction =
        WidgetPreviewLambda((item as? CalendarEntry)?.holiday ?: item, language, useRtl, currency)
}

@Composable
private fun MonthGrid(cells: List<CalendarDay>, selected: PersianDate, enabled: Boolean, onDayClick: ScrollAction) {
    val context = LocalContext.current
    val language = context.resources.configuration.locales[0].language
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            for (cell in cells.take(7)) {
                Text(PersianDigits.weekdayName(context, cell.date).take(if (language == "fa") 1 else 3), Modifier.weight(1f), textAlign = TextAlign.Center)
            }
        }
        for (week in cells.chunked(7)) {
            Row(Modifier.fillMaxWidth()) {
                for (cell in week) {
                    val isSelected = cell.year == selected.year && cell.month == selected.month && cell.day == selected.day
                    DayCell(cell, language, isSelected, enabled, Modifier.weight(1f)) { onDayClick.invoke(cell) }
                }
            }
        }
    }
}

/** One grid cell: the day number in the cell's colours; a holiday, the weekly day off or a day with events is said in its
 *  description. */
@Composable
private fun DayCell(cell: CalendarDay, language: String, isSelected: Boolean, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val style = cell.style
    val holiday = stringResource(R.string.holiday)
    val offDay = stringResource(R.string.off_day)
    Box(modifier.padding(1.dp)
        .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else style?.let { Color(it.background.toULong()) } ?: Color.Unspecified)
        .clickable(enabled = enabled, onClick = onClick)
        .semantics {
            val marks = listOfNotNull(if (cell.isHoliday && cell.inCurrentMonth) holiday else null,
                if (cell.isWeekend && cell.inCurrentMonth) offDay else null, if (cell.hasEvents && cell.inCurrentMonth) "•" else null)
            if (marks.isNotEmpty()) contentDescription = marks.joinToString(" ")
        }
        .padding(vertical = 6.dp), contentAlignment = Alignment.Center) {
        Text(PersianDigits.localizeDigits(cell.day, language) + if (cell.hasEvents && style?.showEventMarker == true) "•" else "",
            color = if (cell.isWeekend && cell.inCurrentMonth) Color(Palette.holidayText.toULong())
                else style?.let { Color(it.textColor.toULong()) } ?: Color.Unspecified, fontWeight = style?.fontWeight,
            textDecoration = if (style?.underline == true) TextDecoration.Underline else null)
    }
}

/** The selected day as its header (ContentLambda 7) reads it: [marked] when it is today, [secondaryDate] its Hijri date
 *  "year/month/day". */
class DayDetails(@JvmField val marked: Boolean, @JvmField val secondaryDate: String?)

/** An occasion as its line shows it: "[title] <date> ([kind])", [highlighted] on today. */
class EventInfo(@JvmField val highlighted: Boolean, @JvmField val title: String, @JvmField val kind: String)

/** The selected day's lines: [label] a secondary line of the header, [item] an occasion's line. */
object DateViews {
    @JvmStatic
    fun label(text: String?, color: Long, composer: Any?, changed: Int) = runComposable(composer as ComposerCore) {
        Text(text ?: "", color = Color(color.toULong()), style = MaterialTheme.typography.bodyMedium)
    }

    /** The occasion's line (ContentLambda's default case) with [text] its date, tappable when [onClick] is given; its restart
     *  block is ContentLambda case 6. */
    @JvmStatic
    fun item(event: EventInfo, text: String, onClick: Callback?, modifier: Modifier, composer: Any?, changed: Int) {
        val c = (composer as ComposerCore).startRestartGroup(-1094231447)
        val line = ComposableLambdas.composableLambda(-310582937, ContentLambda(event.title, text, event.kind, event, 10), c)
        runComposable(c) {
            Box(if (onClick != null) modifier.clickable { onClick.invoke() } else modifier) { (line as @Composable () -> Unit)() }
        }
        c.endRestartGroup()?.updateBlock = ContentLambda(event, text, onClick, modifier, 6)
    }
}

/** A reminder row's slots (ComposeLambdaWrapper 0): [kind] 0 the headline, the title; 1 the leading text, the reminder's
 *  type. */
class ReminderItemLambda(private val entry: Reminder, private val kind: Int) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as ComposerCore) {
        if (kind == 0) Text(entry.title) else Text(stringResource(reminderTypeLabel(entry.type)), color = MaterialTheme.colorScheme.primary)
    }
}

/** A reminder row's supporting line (ComposeLambdaWrapper 0): its time (24-hour when [is24Hour]) and amount, in [language]. */
class ReminderDetailLambda(private val entry: Reminder, private val is24Hour: Boolean, private val language: String) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as ComposerCore) {
        Text(PersianDigits.formatTime(entry.time, is24Hour, language, true) +
            (entry.amount?.let { "  " + PersianDigits.localizeDigits(PersianDigits.formatAmount(it), language) } ?: ""))
    }
}

/** A tap on a row of the entries and results list (ListItemRenderer): the calendar moves to the item's day (a Jalali
 *  occasion's in the shown year), then [content], the callback the screen gives, runs (with the item when it takes one). */
class ItemClickCallback(private val item: Any?, private val viewModel: CalendarViewModel, private val content: ComposableFunction) : ComposableFunction {
    override fun invoke(): Any? {
        val date = when (item) {
            is Reminder -> item.date
            is Transaction -> item.jalaliDateString
            is CalendarEntry -> item.holiday.takeIf { it.calendar == "JALALI" }?.let { "${viewModel.yearState.value}/${it.month}/${it.day}" }
            else -> null
        }
        jalaliDateOf(date)?.let { viewModel.selectDate(it) }
        return if (content is ScrollAction) content.invoke(item) else content.invoke()
    }
}

/** A "yyyy/MM/dd" Jalali date (an OPEN_DATE extra, a row's date), or null when it is not three numbers. */
fun jalaliDateOf(date: String?): PersianDate? {
    val parts = date?.split("/")?.mapNotNull { it.toIntOrNull() }
    return if (parts != null && parts.size == 3) PersianDate().apply { year = parts[0]; month = parts[1]; day = parts[2] } else null
}

/** The calendar screen's row-tap callback: [open] gets the tapped row. */
class EntryOpener(private val open: (Any?) -> Unit) : ComposableFunction, ScrollAction {
    override fun invoke(): Any? = Unit
    override fun invoke(p1: Any?): Any? { open(p1); return Unit }
}

/** One bundled occasion as an entry of the entries list, which groups entries by "[type]/[category]"; its row draws the
 *  [holiday]. */
class CalendarEntry(@JvmField val holiday: Holiday) : SearchResult {
    @JvmField val type: String = holiday.type
    @JvmField val category: String = holiday.category
}

/** The calendar screen's defaults: the filters reset to none (every kind is searched). */
object CalendarScreenDefaults {
    @JvmField val DEFAULT: Set<String> = emptySet()
}
