/*
 * Builds the calendar tab from CalendarViewModel's state flows, collected as Compose state and
 * cast to the types each part expects. One scrolling column draws month navigation, the day grid,
 * the selected day's details, its occasions, reminders and transactions, the search with filters
 * and results, and the bundled occasions. User actions go back to the view model as
 * CalendarActionTask kinds or direct calls. The editing state chooses which form, if any, opens
 * after the column, and each form closes by setting it back to null.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ir.melrator.calendar.R
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/** The calendar tab over [CalendarViewModel]: month navigation (CalendarActionTask 1-3), the month grid (dateGrid), the
 *  selected day's header (ContentLambda 7), occasions (DateViews.item), reminders (ComposeLambdaWrapper 0) and
 *  transactions, the search with its filters (CalendarActionTask 6-10, reset) and results, and the bundled occasions grouped
 *  as CalendarActionTask 4 groups them. [openDate] is an OPEN_DATE intent's Pair(action, "yyyy/MM/dd"): it selects that
 *  date. */
@Composable
fun CalendarScreen(language: String, openDate: Any?) {
    // viewModel() returns the same instance while its owner lives, so the collected state survives
    // recomposition.
    val vm: CalendarViewModel = viewModel()
    val context = LocalContext.current
    val year by vm.yearState.collectAsState()
    val month by vm.monthState.collectAsState()
    val selected by vm.selectedDateState.collectAsState()
    val days by vm.uiState.collectAsState()
    val options by vm.eventState.collectAsState()
    val reminders by vm.summaryState.collectAsState()
    val transactions by vm.headerState.collectAsState()
    val query by vm.searchQueryState.collectAsState()
    val filters by vm.filtersState.collectAsState()
    val results by vm.filteredDaysState.collectAsState()
    val currency = vm.currencyState.collectAsState()
    // These casts assume the flows hold PersianDate and Int values. Any other type throws during
    // composition.
    val selectedDate = selected as PersianDate
    val y = year as Int
    val m = month as Int

    LaunchedEffect(openDate) {
        // Only a Pair whose first element is the OPEN_DATE action and whose second is a String
        // counts. Null, another action or a non-String date is ignored.
        val date = (openDate as? Pair<*, *>)?.takeIf { it.first == "ir.melrator.calendar.OPEN_DATE" }?.second as? String
        // Navigating before selecting makes the grid show the month that contains the chosen date.
        // A null from jalaliDateOf skips both calls.
        jalaliDateOf(date)?.let { vm.navigateToDate(it.year, it.month); vm.selectDate(it) }
    }

    // Prefetch the shown month's grid and its neighbours, counted in months from Farvardin 1300.
    val monthIndex = rememberUpdatedState((y - 1300) * 12 + m - 1)
    // For example, y = 1403 and m = 2 give (103 × 12) + 1 = 1237. A new index cancels the running
    // sync and starts another for the new month.
    LaunchedEffect(monthIndex.value) { CalendarMonthSync(MonthSource(monthIndex), vm).run() }

    // What opens over the selected day: the reminder form, for a new reminder or a saved one, or the transaction form. A row tap
    // moves the calendar to the row's day (ItemClickCallback), then hands the row to openEntry: a reminder's opens its form.
    var editing by remember { mutableStateOf<Any?>(null) }
    // Created once without keys. Only a Reminder opens the form; other rows change nothing here.
    val openEntry = remember { EntryOpener { if (it is Reminder) editing = it } }
    // Keyed on the State object, not on its value, so a new currency value does not rebuild the
    // box.
    val currencyLabel = remember(currency) { StateBox(currency) }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Kinds 1 and 2 are tied to the previous-month and next-month buttons, and kind 3 to
            // today.
            TextButton(onClick = { CalendarActionTask(vm, 1).execute() }) { Text(stringResource(R.string.previous_month)) }
            Text(PersianDigits.monthName(context, m) + " " + PersianDigits.localizeDigits(y, language),
                Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { CalendarActionTask(vm, 2).execute() }) { Text(stringResource(R.string.next_month)) }
        }
        TextButton(onClick = { CalendarActionTask(vm, 3).execute() }, Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.today))
        }

        // The grid's tap callback takes a CalendarDay and selects its date. remember(vm) keeps one
        // callback per view model.
        val daySelection = remember(vm) { object : ScrollAction { override fun invoke(p1: Any?): Any? = vm.selectDate((p1 as CalendarDay).date) } }
        SolarMath.dateGrid(days as List<*>, selectedDate, true, daySelection, ActiveComposer(currentComposer), 0)

        val today = PersianDate()
        // Holds only when year, month and day all match.
        val isToday = today.year == selectedDate.year && today.month == selectedDate.month && today.day == selectedDate.day
        // The Hijri line comes from the selected date with the options' lunar offset. The options
        // must be FilterOptions, or the cast throws.
        val details = DayDetails(isToday, HijriDate(selectedDate, (options as FilterOptions).lunarOffset).toString())
        ContentLambda(context, selectedDate, language, details).invoke(ActiveComposer(currentComposer), 0)

        // Occasions come from the grid cell of the selected day. Because inCurrentMonth is
        // required, a selected date outside the shown month finds no cell and no occasions are
        // listed.
        val cell = (days as List<*>).filterIsInstance<CalendarDay>()
            .firstOrNull { it.inCurrentMonth && it.year == selectedDate.year && it.month == selectedDate.month && it.day == selectedDate.day }
        for (event in cell?.events.orEmpty()) {
            // Persian shows the subtitle; any other language shows the title.
            val info = EventInfo(isToday, if (language == "fa") event.subtitle else event.title, occasionKind(event))
            DateViews.item(info, occasionDate(event, language), null, Modifier, ActiveComposer(currentComposer), 0)
        }

        // A null or non-list value gives no rows, and filterIsInstance drops anything that is not
        // a Reminder.
        val dayReminders = (reminders as? List<*>).orEmpty().filterIsInstance<Reminder>()
        val is24Hour = DateFormat.is24HourFormat(context)
        // key(reminder.id) keeps each row's slots with its reminder when the list changes order.
        for (reminder in dayReminders) key(reminder.id) {
            Box(Modifier.clickable { editing = reminder }) {
                ComposeLambdaWrapper(0, reminder, language, is24Hour).invoke(ContentScopes(this), ActiveComposer(currentComposer), 0)
            }
        }
        EntryRows((transactions as? List<*>).orEmpty(), language, vm, openEntry, currencyLabel)
        Row {
            TextButton(onClick = { editing = NewEntry.REMINDER }) { Text(stringResource(R.string.new_reminder)) }
            TextButton(onClick = { editing = NewEntry.TRANSACTION }) { Text(stringResource(R.string.new_transaction)) }
        }

        // Typing writes straight into the view model's query state, which drives the results list
        // below.
        OutlinedTextField(query as String, { vm.searchQueryState.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text(stringResource(R.string.tool_search)) }, singleLine = true)
        FilterChips(filters as Set<*>, vm)
        EntryRows(results as List<*>, language, vm, openEntry, currencyLabel)

        // The bundled occasions: their count (CalendarActionTask 5), and when opened, grouped by type/category (4).
        var showEntries by rememberSaveable { mutableStateOf(false) }
        // Counted once per view model, so later changes to the occasions do not update the number.
        val count = remember(vm) { (CalendarActionTask(vm, 5).execute() as List<*>).size }
        TextButton(onClick = { showEntries = !showEntries }) {
            Text(stringResource(R.string.all_occasions) + " (" + PersianDigits.localizeDigits(count, language) + ")")
        }
        if (showEntries) {
            // Grouped only once the section is opened, and kept for the view model's lifetime.
            val groups = remember(vm) { CalendarActionTask(vm, 4).execute() as Map<*, *> }
            for ((group, entries) in groups) {
                Text(group as String, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                EntryRows(entries as List<*>, language, vm, openEntry, currencyLabel)
            }
        }
    }

    // Locale.US keeps ASCII digits whatever the device locale, and the zero padding turns year
    // 1403, month 2, day 5 into "1403/02/05".
    val date = String.format(Locale.US, "%04d/%02d/%02d", selectedDate.year, selectedDate.month, selectedDate.day)
    // Null shows nothing, TRANSACTION opens the transaction form, the REMINDER marker opens an
    // empty reminder editor (the as? cast gives null), and a saved Reminder opens the editor on
    // that reminder.
    when (val entry = editing) {
        null -> Unit
        NewEntry.TRANSACTION -> TransactionForm(date, currency.value as String) { editing = null }
        else -> ReminderEditor(entry as? Reminder, date, currency.value as String) { editing = null }
    }
}

/**
 * Markers for a new entry, kept apart from a saved Reminder stored in the same editing state.
 */
private enum class NewEntry { REMINDER, TRANSACTION }

/** Rows of [items] through ListItemRenderer, one a key so each row keeps its own slots. */
@Composable
private fun EntryRows(items: List<*>, language: String, vm: CalendarViewModel, openEntry: ComposableFunction, currency: SettingsStateHolder) {
    // An empty list adds no Column at all.
    if (items.isEmpty()) return
    val renderer = ListItemRenderer(items, language, vm, openEntry, currency)
    Column(Modifier.fillMaxWidth()) {
        val scope = ContentScopes(this)
        // Keyed by the item itself, so a row's slots follow its item when the list changes.
        for (index in items.indices) key(items[index]) { renderer.invoke(scope, index, ActiveComposer(currentComposer), 0) }
    }
}

/** The search's five kind filters (CalendarActionTask 6-10), each selected while its key is set, and the reset (default). */
@Composable
private fun FilterChips(filters: Set<*>, vm: CalendarViewModel) {
    // Each pair ties an action kind to the filter key that marks its chip as selected. labels
    // follows the same order.
    val chips = listOf(6 to "TRANSACTION_INCOME", 7 to "TRANSACTION_EXPENSE", 8 to "HOLIDAY", 9 to "REMINDER", 10 to "TRANSACTION")
    val labels = listOf(R.string.income, R.string.expense, R.string.holidays, R.string.reminders, R.string.transactions)
    FlowRow(Modifier.fillMaxWidth()) {
        chips.forEachIndexed { i, (action, filter) ->
            FilterChip(filter in filters, { CalendarActionTask(vm, action).execute() }, { Text(stringResource(labels[i])) }, Modifier.padding(end = 4.dp))
        }
        // Kind 11 clears the filters.
        AssistChip({ CalendarActionTask(vm, 11).execute() }, { Text(stringResource(R.string.filters_reset)) })
    }
}

/** An occasion's kind: a holiday, else its category. */
@Composable
private fun occasionKind(event: CalendarEvent): String = when {
    // Holiday is checked first, so a holiday shows as a holiday whatever its category. Unknown
    // categories are shown as their raw text.
    event.isHoliday -> stringResource(R.string.holiday)
    event.category == "OFFICIAL" -> stringResource(R.string.official)
    event.category == "CULTURAL" -> stringResource(R.string.cultural)
    event.category == "GLOBAL" -> stringResource(R.string.global)
    event.category == "FINANCIAL" -> stringResource(R.string.financial)
    else -> event.category
}

/**
 * Indexed by month − 1, so Hijri months run from 1 to 12.
 */
private val HIJRI_MONTHS = intArrayOf(R.string.hijri_month_1, R.string.hijri_month_2, R.string.hijri_month_3, R.string.hijri_month_4,
    R.string.hijri_month_5, R.string.hijri_month_6, R.string.hijri_month_7, R.string.hijri_month_8, R.string.hijri_month_9,
    R.string.hijri_month_10, R.string.hijri_month_11, R.string.hijri_month_12)

/** An occasion's day and month in its own calendar, e.g. "۱ فروردین" or "۱۰ محرم". */
@Composable
private fun occasionDate(event: CalendarEvent, language: String): String {
    val context = LocalContext.current
    // A month outside 1 to 12 throws, through the array index or through Month.of. Any calendar
    // other than HIJRI or GREGORIAN uses the Jalali month names.
    val month = when (event.calendar) {
        "HIJRI" -> context.getString(HIJRI_MONTHS[event.month - 1])
        "GREGORIAN" -> Month.of(event.month).getDisplayName(TextStyle.FULL, Locale(language))
        else -> PersianDigits.monthName(context, event.month)
    }
    // The day's digits follow the language, with the month name after a space.
    return PersianDigits.localizeDigits(event.day, language) + " " + month
}

/** The shown month as an index of months from Farvardin 1300 (CalendarMonthSync reads it). */
class MonthSource(@JvmField val monthIndex: State<Int>)
