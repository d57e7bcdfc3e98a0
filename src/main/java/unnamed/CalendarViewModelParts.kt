package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map

/** The calendar's display options from the settings: week start, weekly off day, the Gregorian label style and which
 *  occasions show. */
data class FilterOptions(
    @JvmField val firstDayOfWeek: Int = 0,
    @JvmField val showOfficialEvents: Boolean = true,
    @JvmField val showFinancialEvents: Boolean = true,
    @JvmField val showReligiousEvents: Boolean = true,
    @JvmField val showGlobalEvents: Boolean = true,
    @JvmField val weekendDay: Int = 6,
    @JvmField val dateStyle: Int = 0,
    @JvmField val lunarOffset: Int = 0,
) {
    constructor(s: SettingsState) : this(s.firstDayOfWeek, s.showOfficialEvents, s.showFinancialEvents, s.showReligiousEvents,
        s.showGlobalEvents, s.weekendDay, 0, s.hijriDayOffset)

    fun eventOptions(): EventOptions =
        EventOptions(lunarOffset, showOfficialEvents, showReligiousEvents, showGlobalEvents, showFinancialEvents, dateStyle)
}

/** How a grid cell is drawn: colours are packed Compose colours. */
data class ViewStyle(
    @JvmField val textColor: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val showEventMarker: Boolean,
    @JvmField val background: Long,
    @JvmField val underline: Boolean,
    @JvmField val isToday: Boolean,
)

/** One cell of the month grid. */
class CalendarDay(
    @JvmField val day: Int,
    @JvmField val month: Int,
    @JvmField val year: Int,
    @JvmField val date: PersianDate,
    @JvmField val inCurrentMonth: Boolean = false,
    @JvmField val isToday: Boolean = false,
    @JvmField val events: List<CalendarEvent> = emptyList(),
    @JvmField val isHoliday: Boolean = false,
    @JvmField val isWeekend: Boolean = false,
    @JvmField val hasEvents: Boolean = false,
    @JvmField val label: String? = null,
    @JvmField val style: ViewStyle? = null,
) {
    /** The compiled default-arguments constructor: [mask] bit i set means parameter i takes its default. */
    constructor(day: Int, month: Int, year: Int, date: PersianDate, inCurrentMonth: Boolean, isToday: Boolean, mask: Int) :
        this(day, month, year, date, inCurrentMonth, if (mask and 32 != 0) false else isToday)

    companion object {
        /** The compiled `copy` with defaults: [mask] bit i set keeps field i. */
        @JvmStatic
        fun copy(d: CalendarDay, events: List<*>?, isHoliday: Boolean, isWeekend: Boolean, hasEvents: Boolean, label: String?,
                 style: ViewStyle?, mask: Int): CalendarDay {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            @Suppress("UNCHECKED_CAST")
            return CalendarDay(d.day, d.month, d.year, d.date, d.inCurrentMonth, d.isToday,
                if (keep(6)) d.events else events as List<CalendarEvent>,
                if (keep(7)) d.isHoliday else isHoliday,
                if (keep(8)) d.isWeekend else isWeekend,
                if (keep(9)) d.hasEvents else hasEvents,
                if (keep(10)) d.label else label,
                if (keep(11)) d.style else style)
        }
    }
}

/** The grid's colours, packed as Compose colour values. */
object Palette {
    @JvmField val defaultText: Long = Color(0xFF212121).value.toLong()
    @JvmField val mutedBase: Long = Color(0xFF757575).value.toLong()
    @JvmField val holidayText: Long = Color(0xFFD32F2F).value.toLong()
    @JvmField val eventText: Long = Color(0xFF1565C0).value.toLong()
    @JvmField val cellBackground: Long = Color(0xFFF3EDF7).value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /** The calendar list rows' container (WidgetPreviewLambda branch 0): the screen's own background shows through. */
    @JvmField val background: Long = Color.Transparent.value.toLong()
}

/** The Gregorian label under a grid cell: style 1 is "yyyy/MM/dd", any other "d MMM". */
object DateFormatter {
    @JvmStatic
    fun format(year: Int, month: Int, day: Int, style: Int): String =
        if (style == 1) String.format(Locale.US, "%04d/%02d/%02d", year, month, day)
        else "$day " + Month.of(month).getDisplayName(TextStyle.SHORT, Locale.US)
}

/** The view model's settings flows and combine over its seven inputs (compiled `map`/`combineTransform` bodies). */
object CalendarFlows {
    /** "Highlight days with events": the personal (financial) events setting. */
    @JvmStatic fun eventHighlight(settings: Flow<SettingsState?>): Flow<Boolean> = settings.map { it?.showFinancialEvents ?: false }
    @JvmStatic fun currency(settings: Flow<SettingsState?>): Flow<String> = settings.map { it?.currency ?: "Toman" }
    @JvmStatic fun filterOptions(settings: Flow<SettingsState>): Flow<FilterOptions> = settings.map { FilterOptions(it) }

    @JvmStatic
    fun combineAll(flows: Array<Flow<Any?>>, body: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        combineTransform(*flows) { body(this, it) }
}

/** Lazy builders of the view model: kind 4 the bundled occasions keyed "month/day", else the occasion list. */
class ViewModelInitializer(private val vm: CalendarViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> vm.calendarRepository.getEvents().groupBy { "${it.month}/${it.day}" }
        else -> vm.calendarRepository.getEvents()
    }
}

/** (year, month) → the month key "yyyy/MM" the DAO's month queries take. */
class MonthMapper : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(year: Any?, month: Any?): Any? = String.format(Locale.US, "%04d/%02d", year as Int, month as Int)
}

/** (query, filters) → the search request. */
class FilterMapper : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, filters: Any?): Any? = Pair(query, filters)
}

/** (year, month) → kind 1: the month's prefetched grid from monthCache (null until loaded); kind 0: the month key. */
class DateMapper(private val kind: Int, private val vm: CalendarViewModel) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(year: Any?, month: Any?): Any? {
        val key = String.format(Locale.US, "%04d/%02d", year as Int, month as Int)
        return if (kind == 1) vm.monthCache[key] else key
    }
}

/** Emits what DateMapper gave: kind 0 a grid (empty while not loaded), kind 1 the value as it is. */
class StateMapper(private val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(if (kind == 0) value ?: emptyList<CalendarDay>() else value)
    }
}

/** Builds a month's grid off the main thread and keeps it in monthCache under "yyyy/MM". */
class MonthLoader(private val vm: CalendarViewModel, private val key: String, private val year: Int, private val month: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val options = vm.eventState.value as FilterOptions
        val days = vm.buildMonthDays(year, month, options, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), vm.showFinancialEvents.value as Boolean)
        vm.monthCache[key] = days
    }
}

/** The body of `flow { emit(repository.fetchYear(year)) }`. */
class YearLoader(private val year: Int, private val vm: CalendarViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(vm.calendarRepository.fetchYear(year))
    }
}

/** Sends a one-shot UI event. */
class DispatchEventTask(private val vm: CalendarViewModel, private val event: CalendarEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (vm._eventChannel as kotlinx.coroutines.channels.Channel<Any?>).send(event)
    }
}

/** One search hit, as the results list shows it: a reminder, a transaction or a bundled
 *  occasion (CalendarEntry). */
interface SearchResult

/** The search's filter step (ListFilterSuspend) over found rows: [mode] 0 reminders, 1 transactions. */
private suspend fun <T> List<T>.filtered(keys: Set<String>, mode: Int): List<T> {
    var kept: List<T> = emptyList()
    ListFilterSuspend<T>({ kept = it }, keys, mode).emit(this)
    return kept
}

suspend fun List<Reminder>.asReminderResults(keys: Set<String>): List<SearchResult> = filtered(keys, 0)

suspend fun List<Transaction>.asTransactionResults(keys: Set<String>): List<SearchResult> = filtered(keys, 1)

/** The Jalali month's bundled occasions whose title has [query], of the kinds [keys] asks for (all when it names none). */
fun CalendarViewModel.searchHolidays(month: Any?, query: String, keys: Set<String>): List<SearchResult> =
    calendarRepository.getAll().filter {
        val h = it.holiday
        h.calendar == "JALALI" && h.month == month && (query.isBlank() || h.title.contains(query) || h.titleFa.contains(query)) &&
            (keys.isEmpty() || "HOLIDAY" in keys || "HOLIDAY_${it.category}" in keys)
    }
