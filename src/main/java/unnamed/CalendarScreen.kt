package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ir.melrator.calendar.R

/** The calendar tab: the Jalali month grid of [CalendarViewModel.uiState] with month navigation, and under it the
 *  selected day's header, occasions, reminders and transactions. [openDate] is an OPEN_DATE intent's Pair(action,
 *  "yyyy/MM/dd"): it selects that date. */
@Composable
fun CalendarScreen(language: String, openDate: Any?) {
    val vm: CalendarViewModel = viewModel()
    val context = LocalContext.current
    val year by vm.yearState.collectAsState()
    val month by vm.monthState.collectAsState()
    val selected by vm.selectedDateState.collectAsState()
    val days by vm.uiState.collectAsState()
    val options by vm.eventState.collectAsState()
    val reminders by vm.summaryState.collectAsState()
    val transactions by vm.headerState.collectAsState()
    val selectedDate = selected as PersianDate
    val y = year as Int
    val m = month as Int

    LaunchedEffect(openDate) {
        val date = (openDate as? Pair<*, *>)?.takeIf { it.first == "ir.melrator.calendar.OPEN_DATE" }?.second as? String
        val parts = date?.split("/")?.mapNotNull { it.toIntOrNull() }
        if (parts != null && parts.size == 3) {
            vm.navigateToDate(parts[0], parts[1])
            vm.selectDate(PersianDate().apply { setDay(1); setYear(parts[0]); setMonth(parts[1]); setDay(parts[2]) })
        }
    }

    // Prefetch the shown month's grid and its neighbours, counted in months from Farvardin 1300.
    val monthIndex = rememberUpdatedState((y - 1300) * 12 + m - 1)
    LaunchedEffect(monthIndex.value) { CalendarMonthSync(MonthSource(monthIndex), vm).run() }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { if (m == 1) vm.navigateToDate(y - 1, 12) else vm.navigateToDate(y, m - 1) }) {
                Text(stringResource(R.string.previous_month))
            }
            Text(PersianDigits.monthName(context, m) + " " + PersianDigits.localizeDigits(y, language),
                Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { if (m == 12) vm.navigateToDate(y + 1, 1) else vm.navigateToDate(y, m + 1) }) {
                Text(stringResource(R.string.next_month))
            }
        }
        TextButton(onClick = { val today = PersianDate(); vm.navigateToDate(today.year, today.month); vm.selectDate(today) },
            Modifier.align(Alignment.CenterHorizontally)) { Text(stringResource(R.string.today)) }

        val firstDay = (options as FilterOptions).firstDayOfWeek
        Row(Modifier.fillMaxWidth()) {
            for (i in 0 until 7) {
                Text(PersianDigits.weekdayName(context, (firstDay + i) % 7).take(if (language == "fa") 1 else 3),
                    Modifier.weight(1f), textAlign = TextAlign.Center)
            }
        }
        for (week in (days as List<*>).filterIsInstance<CalendarDay>().chunked(7)) {
            Row(Modifier.fillMaxWidth()) {
                for (cell in week) DayCell(cell, language, cell.date.year == selectedDate.year && cell.date.month == selectedDate.month &&
                    cell.date.day == selectedDate.day, Modifier.weight(1f)) { vm.selectDate(cell.date) }
            }
        }

        Text(PersianDigits.dateLine(context, selectedDate, language), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
        val hijri = HijriDate(selectedDate, (options as FilterOptions).lunarOffset)
        Text(PersianDigits.formatDateLabel(context, selectedDate, language) + " | " +
            PersianDigits.localizeDigits("${hijri.day}/${hijri.month}/${hijri.year}", language))
        val cell = (days as List<*>).filterIsInstance<CalendarDay>()
            .firstOrNull { it.inCurrentMonth && it.year == selectedDate.year && it.month == selectedDate.month && it.day == selectedDate.day }
        for (event in cell?.events.orEmpty()) {
            Text(if (language == "fa") event.subtitle else event.title, color = if (event.isHoliday) Color(Palette.holidayText.toULong()) else Color.Unspecified)
        }
        val dayReminders = (reminders as? List<*>).orEmpty().filterIsInstance<TransactionEntry>()
        if (dayReminders.isNotEmpty()) Text(stringResource(R.string.reminders), style = MaterialTheme.typography.titleSmall)
        for (r in dayReminders) Text(PersianDigits.localizeDigits(r.time, language) + "  " + r.title)
        val dayTransactions = (transactions as? List<*>).orEmpty().filterIsInstance<Listener>()
        if (dayTransactions.isNotEmpty()) Text(stringResource(R.string.transactions), style = MaterialTheme.typography.titleSmall)
        for (t in dayTransactions) {
            Text((if (t.isIncome) "+" else "-") + PersianDigits.localizeDigits(PersianDigits.formatAmount(t.amount), language) +
                (t.note?.let { "  $it" } ?: ""))
        }
    }
}

/** The shown month as an index of months from Farvardin 1300 (CalendarMonthSync reads it). */
class MonthSource(@JvmField val monthIndex: State<Int>)

/** One grid cell: the day number in the cell's colours; a holiday or a day with events is said in its description. */
@Composable
private fun DayCell(cell: CalendarDay, language: String, isSelected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val style = cell.style
    val holiday = stringResource(R.string.holiday)
    val offDay = stringResource(R.string.off_day)
    Box(modifier.padding(1.dp)
        .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else style?.let { Color(it.background.toULong()) } ?: Color.Unspecified)
        .clickable(onClick = onClick)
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
