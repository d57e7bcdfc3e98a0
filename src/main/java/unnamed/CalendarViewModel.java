/*
 * Holds the calendar screen's state as coroutine flows and recomputes the derived views when their
 * inputs change. The year, month, selected date, search query and filter set live in mutable state
 * holders. The constructor wires each holder into loaders and combiners that publish header,
 * summary, month grid, year, search-result and settings-derived state, most of it shared in
 * viewModelScope. navigateToDate, selectDate and toggleFilter only write those holders and leave
 * the recomputation to the flows. buildMonthDays turns a year and month, plus holidays,
 * transactions and reminders, into a styled grid of 35 or 42 cells, and buildCacheKey builds a
 * string from the same kind of inputs.
 */
package unnamed;

import android.app.Application;
import android.util.Log;
import android.util.LruCache;

import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import ir.melrator.calendar.data.local.CalendarDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class CalendarViewModel extends AndroidViewModel {

    public final CalendarRepository calendarRepository;
    public final SettingsStore settingsStore;

    /**
     * The year and month shown in the grid. Many flows below combine these two, so writing either
     * one reruns the month loaders, the year events, the UI state and the navigation and dialog
     * flows.
     */
    public final MutableStateFlow yearState;
    public final MutableStateFlow monthState;
    /**
     * The currently selected day, exposed read-only as selectedDate; the header and summary
     * loaders restart whenever it changes.
     */
    public final MutableStateFlow selectedDateState;
    public final StateFlow selectedDate;

    public final MutableStateFlow searchQueryState;
    public final StateFlow searchQuery;

    public final MutableStateFlow filtersState;
    public final StateFlow filters;

    public final MutableStateFlow pageIndexState;

    /**
     * Holds at most 50 entries and evicts the least recently used first; clearCache empties it.
     */
    public final LruCache dateCache;
    public final ConcurrentHashMap monthCache;
    /**
     * Holds one shared StateFlow per year, filled on demand by getYearData.
     */
    public final ConcurrentHashMap yearCache;

    public final StateFlow showFinancialEvents;
    public final StateFlow currencyState;

    /**
     * Built from the settings store with an eager start, so it stays current even while nothing
     * collects it; a default FilterOptions serves until the first emission.
     */
    public final StateFlow eventState;

    public final StateFlow uiState;
    public final StateFlow headerState;
    public final StateFlow summaryState;

    /**
     * Starts as null until the settings store emits; showFinancialEvents and currencyState are
     * derived from this shared state instead of collecting the store again.
     */
    public final StateFlow settingsState;

    /**
     * Computed on first access; its value is the map passed to findDayEvents for every grid cell.
     */
    public final kotlin.Lazy lazyHolidayMap;

    public final StateFlow monthFlow;
    public final StateFlow yearFlow;
    public final StateFlow filteredDaysState;
    public final Flow navigationState;
    public final Flow dialogState;

    public final Channel _eventChannel;
    public final Flow eventFlow;

    public CalendarViewModel(Application application) {
        super(application);

        CalendarDatabase db = CalendarDatabase.holder.getInstance(application);
        this.calendarRepository = new CalendarRepository(application, db.calendarDao());
        this.settingsStore = new SettingsStore(application);

        // Each holder starts from a no-argument PersianDate, the same value buildMonthDays treats
        // as today, so the first grid shows the current month.
        this.yearState = new MutableStateFlow(new PersianDate().year);
        this.monthState = new MutableStateFlow(new PersianDate().month);
        this.selectedDateState = new MutableStateFlow(new PersianDate());
        this.selectedDate = FlowKt.asStateFlow(selectedDateState);

        this.searchQueryState = new MutableStateFlow("");
        this.searchQuery = FlowKt.asStateFlow(searchQueryState);

        this.filtersState = new MutableStateFlow(SetsKt.emptySet());
        this.filters = FlowKt.asStateFlow(filtersState);

        this.pageIndexState = new MutableStateFlow(0);

        this.dateCache = new LruCache(50);
        this.monthCache = new ConcurrentHashMap();
        // The holiday map is built by ViewModelInitializer kind 4 only when it is first read.
        this.lazyHolidayMap = LazyKt.lazy(new ViewModelInitializer(this, 4));

        // --- Date Flow ---
        final CalendarDataLoader day_loader = new CalendarDataLoader(0, this);
        // transformLatest cancels a running load when a newer date arrives, so a stale load does
        // not keep going. distinctUntilChanged drops any result equal to the previous one.
        Flow dateStream = FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.selectedDateState, day_loader));
        // WhileSubscribed(0) stops the upstream as soon as the last collector leaves; an empty
        // list is shown until the first result arrives.
        this.headerState = FlowKt.stateIn(dateStream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptyList.INSTANCE);

        final CalendarDataLoader monthly_summary_loader = new CalendarDataLoader(1, this);
        // The same date input feeds a separate loader for the monthly summary, so the header and
        // the summary are loaded by different streams.
        Flow monthlySummaryStream = FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.selectedDateState, monthly_summary_loader));
        this.summaryState = FlowKt.stateIn(monthlySummaryStream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptyList.INSTANCE);

        // --- Settings-derived Flows ---
        this.settingsState = FlowKt.stateIn(settingsStore.settings, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);

        Flow financialEventsStream = CalendarFlows.eventHighlight(settingsState);
        // Defaults to false until the settings have been read.
        this.showFinancialEvents = FlowKt.stateIn(financialEventsStream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Boolean.FALSE);

        Flow currencyStream = CalendarFlows.currency(settingsState);
        this.currencyState = FlowKt.stateIn(currencyStream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), "Toman");

        final CalendarDataLoader year_loader = new CalendarDataLoader(2, this);
        // The year's events reload whenever the year changes, with any earlier load cancelled.
        // Unlike the date streams, repeated equal results are not filtered here.
        Flow yearStream = FlowKt.transformLatest(this.yearState, year_loader);
        StateFlow yearEvents = FlowKt.stateIn(yearStream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptyList.INSTANCE);
        this.yearCache = new ConcurrentHashMap();
        LazyKt.lazy(new ViewModelInitializer(this, 5));

        // --- Filter Options Flow ---
        this.eventState = FlowKt.stateIn(CalendarFlows.filterOptions(settingsStore.settings), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new FilterOptions());

        // --- UI State Flow ---
        final MonthMapper month_lookup = new MonthMapper();
        // Year and month are merged through MonthMapper, and loader 3 reruns on every change,
        // cancelling its previous run.
        Flow compactState = FlowKt.combine(this.yearState, this.monthState, month_lookup);
        final CalendarDataLoader month_loader = new CalendarDataLoader(3, this);
        Flow monthStream = FlowKt.transformLatest(compactState, month_loader);

        final MonthMapper month_lookup2 = new MonthMapper();
        // A second, independent combine of the same two inputs feeds loader 4; both month streams
        // are inputs to the UI state.
        Flow compactState2 = FlowKt.combine(this.yearState, this.monthState, month_lookup2);
        final CalendarDataLoader month_loader2 = new CalendarDataLoader(4, this);
        Flow monthStream2 = FlowKt.transformLatest(compactState2, month_loader2);

        // These seven flows are the inputs merged by combineAll, together with the resumable
        // combiner, to produce the UI state.
        final Flow[] streamArray = new Flow[]{this.yearState, this.monthState, this.showFinancialEvents, this.eventState, yearEvents, monthStream, monthStream2};
        Flow uiFlowBuilder = CalendarFlows.combineAll(streamArray, new ResumableLambda(4, this));
        
        // flowOn moves the combining work to the default dispatcher, while collectors still
        // receive values on their own context. The UI state starts as an empty list.
        this.uiState = FlowKt.stateIn(FlowKt.flowOn(uiFlowBuilder, Dispatchers.getDefault()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptyList.INSTANCE);

        this.monthFlow = FlowKt.asStateFlow(this.monthState);
        this.yearFlow = FlowKt.asStateFlow(this.yearState);

        // --- Search/Filter Flow ---
        Flow searchInput = FlowKt.combine(this.searchQueryState, this.filtersState, new FilterMapper());
        // Debounce the search input by 300 ms
        Flow debouncedInput = searchInput;
        // The query and the filter set are combined, so a change to either restarts the search.
        // The input is debounced by 300 ms: a value reaches the search loader only after it has
        // stayed unchanged that long.
        long debounceMillis = 300L;
        if (debounceMillis < 0L) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        }
        // With a zero timeout the debounce operator would be skipped and the input passed straight
        // through.
        if (debounceMillis != 0L) {
            debouncedInput = FlowKt.debounce(searchInput, debounceMillis);
        }
        final CalendarDataLoader search_loader = new CalendarDataLoader(5, this);
        // Loader 5 runs the search, and a newer query or filter change cancels a search still in
        // progress.
        Flow searchFlow = FlowKt.transformLatest(debouncedInput, search_loader);
        this.filteredDaysState = FlowKt.stateIn(FlowKt.flowOn(searchFlow, Dispatchers.getDefault()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), EmptyList.INSTANCE);

        // --- Navigation Flow ---
        final DateMapper nav_resolver = new DateMapper(1, this);
        // Navigation and dialog state are plain cold flows rather than shared state, so each
        // collector runs its own combine and transform.
        Flow navInput = FlowKt.combine(this.yearState, this.monthState, nav_resolver);
        final StateMapper nav_transformer = new StateMapper(0);
        this.navigationState = FlowKt.transformLatest(navInput, nav_transformer);

        final DateMapper dialog_resolver = new DateMapper(0, this);
        Flow dialogInput = FlowKt.combine(this.yearState, this.monthState, dialog_resolver);
        final StateMapper dialog_transformer = new StateMapper(1);
        this.dialogState = FlowKt.transformLatest(dialogInput, dialog_transformer);

        // --- Events Channel ---
        this._eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        // The channel is buffered, and senders suspend when the buffer is full instead of dropping
        // events. receiveAsFlow hands each event to a single collector, so several collectors
        // would split the events between them.
        this.eventFlow = FlowKt.receiveAsFlow(this._eventChannel);
    }

    /**
     * Moves the visible grid to year/month and keeps the selection inside that month. Example:
     * with 1402/06/31 selected, navigateToDate(1402, 7) finds 30 days in the month and selects
     * 1402/07/30; moving to month 12 of a non-leap year clamps the day to 29.
     */
    public final void navigateToDate(int year, int month) {
        Log.d("CalendarApp", "navigateToDate: " + year + "/" + month);
        // Year and month are written before the early return, so the grid moves even when the
        // selection already lies in the target month.
        this.yearState.setValue(Integer.valueOf(year));
        this.monthState.setValue(Integer.valueOf(month));
        
        PersianDate currentSelected = (PersianDate) this.selectedDateState.getValue();
        // When the selection is already in the target month, it is left unchanged.
        if (currentSelected.year == year && currentSelected.month == month) {
            return;
        }

        int daysInMonth;
        // Months 1 to 6 have 31 days and months 7 to 11 have 30; month 12 has 30 in a leap year
        // and 29 otherwise.
        if (month <= 6) {
            daysInMonth = 31;
        } else if (month <= 11) {
            daysInMonth = 30;
        } else {
            new PersianDate();
            daysInMonth = PersianDate.isLeapYear(year) ? 30 : 29;
        }

        int targetDay = currentSelected.day;
        if (targetDay > daysInMonth) {
            targetDay = daysInMonth;
        }

        PersianDate targetDate = new PersianDate();
        // The day is reset to 1 before the year and month change, so the fresh date's own day
        // number is never paired with the target month; the clamped day is set last.
        targetDate.setDay(1);
        targetDate.setYear(year);
        targetDate.setMonth(month);
        targetDate.setDay(targetDay);
        
        Log.d("CalendarApp", "Syncing selection to: " + targetDate.year + "/" + targetDate.month + "/" + targetDate.day);
        this.selectedDateState.setValue(targetDate);
    }

    /**
     * Writes the selection first, then moves the grid only if needed.
     */
    public final void selectDate(PersianDate date) {
        Log.d("CalendarApp", "selectDate: " + date.year + "/" + date.month + "/" + date.day);
        this.selectedDateState.setValue(date);
        
        int currentYear = ((Integer) this.yearState.getValue()).intValue();
        int currentMonth = ((Integer) this.monthState.getValue()).intValue();

        // Year and month are written only when the date falls outside the shown month. Example:
        // picking 1402/08/03 while 1402/07 is shown switches the grid to month 8.
        if (date.year != currentYear || date.month != currentMonth) {
            this.yearState.setValue(Integer.valueOf(date.year));
            this.monthState.setValue(Integer.valueOf(date.month));
        }
    }

    public final void loadMonth(int year, int month) {
        // Locale.US keeps the digits ASCII on every device locale; year 1402 and month 7 give
        // "1402/07".
        String cacheKey = String.format(Locale.US, "%04d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month)}, 2));
        // Runs MonthLoader on the default dispatcher in viewModelScope, so the work is cancelled
        // when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MonthLoader(this, cacheKey, year, month));
    }

    /**
     * Builds the grid for one month in three parts: leading days of the previous month, every day
     * of the month, then days of the next month to fill 35 cells, or 42 when 35 are too few. A
     * second pass attaches events, holiday flags and labels to each cell, and a third attaches its
     * ViewStyle. Leading and trailing cells are created as outside the current month.
     */
    public final ArrayList buildMonthDays(int year, int month, FilterOptions filterOptions, List holidayEntities, List transactions, List reminders, boolean highlightWeekends) {
        int calendarDayCount;
        int nextMonth;
        int nextYear;
        int daysInNextMonth;

        ArrayList bridgeDayData = new ArrayList(42);
        int calendarDayCount2 = 42;

        // Weekday of the first day of the month
        PersianDate dateParser = new PersianDate();
        dateParser.setDay(1);
        dateParser.setYear(year);
        dateParser.setMonth(month);
        // The weekday of the first of the month, compared below with firstDayOfWeek to count the
        // leading cells.
        int startDay = PersianDate.dayOfWeek(dateParser);

        // start from the first day of the week
        int startDayOfWeek = filterOptions.firstDayOfWeek;
        // Adding 7 keeps the value non-negative before the modulo. Example: if the first falls on
        // weekday 3 and weeks start on weekday 6, (3 - 6 + 7) % 7 = 4 leading cells.
        int daysBefore = (startDay - startDayOfWeek + 7) % 7;

        // Month 1 wraps back to month 12 of the previous year.
        int prevMonth = month == 1 ? 12 : month - 1;
        int prevYear = month == 1 ? year - 1 : year;

        int daysInPrevMonth;
        if (prevMonth <= 6) {
            daysInPrevMonth = 31;
        } else if (prevMonth <= 11) {
            daysInPrevMonth = 30;
        } else {
            new PersianDate();
            daysInPrevMonth = PersianDate.isLeapYear(prevYear) ? 30 : 29;
        }

        // Trailing days of the previous month
        for (int prevI = daysBefore - 1; -1 < prevI; prevI--) {
            // The loop counts down so the cells come out in ascending order: with 4 leading cells
            // and a 30-day previous month, the cells are days 27, 28, 29 and 30.
            int itemDay = daysInPrevMonth - prevI;
            PersianDate itemDate = new PersianDate();
            itemDate.setYear(prevYear);
            itemDate.setMonth(prevMonth);
            itemDate.setDay(itemDay);

            bridgeDayData.add(new CalendarDay(itemDay, prevMonth, prevYear, itemDate, false, false, 4064));
        }

        // Current month days
        if (month <= 6) {
            calendarDayCount = 31;
        } else if (month <= 11) {
            calendarDayCount = 30;
        } else {
            new PersianDate();
            calendarDayCount = PersianDate.isLeapYear(year) ? 30 : 29;
        }
        PersianDate todayDate = new PersianDate();
        int todayDay = todayDate.day;
        int todayMonth = todayDate.month;
        int todayYear = todayDate.year;
        int day = 1;
        while (true) {
            PersianDate dateObj = new PersianDate();
            dateObj.setYear(year);
            dateObj.setMonth(month);
            dateObj.setDay(day);

            boolean isToday = false;
            // Only the cell that matches today's year, month and day is flagged as today.
            if (todayYear == year && todayMonth == month && todayDay == day) {
                isToday = true;
            }

            bridgeDayData.add(new CalendarDay(day, month, year, dateObj, true, isToday, 4032));

            // The loop stops after the month's last day, so exactly calendarDayCount cells are
            // added.
            if (day == calendarDayCount) {
                break;
            }
            day++;
        }

        // Next month days
        nextMonth = month == 12 ? 1 : month + 1;
        // Month 12 wraps forward to month 1 of the next year.
        nextYear = month == 12 ? year + 1 : year;

        int currentSize = bridgeDayData.size();
        int remainingCells;
        // At most 6 leading cells plus 31 days gives 37, so 42 cells always suffice. Example: 4 +
        // 31 = 35 needs no trailing cells, while 6 + 31 = 37 gets 5 next-month days to reach 42.
        if (currentSize <= 35) {
            remainingCells = 35;
        } else {
            remainingCells = calendarDayCount2;
        }
        daysInNextMonth = remainingCells - currentSize;

        int startDayOfNextMonth = 1;
        // Skipped entirely when the grid is already full.
        if (1 <= daysInNextMonth) {
            while (true) {
                int itemDay2 = startDayOfNextMonth;
                PersianDate persianDate = new PersianDate();
                persianDate.setYear(nextYear);
                persianDate.setMonth(nextMonth);
                persianDate.setDay(itemDay2);

                bridgeDayData.add(new CalendarDay(itemDay2, nextMonth, nextYear, persianDate, false, false, 4064));

                if (itemDay2 == daysInNextMonth) {
                    break;
                }
                startDayOfNextMonth++;
            }
        }

        // Holidays by date
        Map linkedHashMap;
        // Holidays are indexed by their date string, and for a duplicate date the later entity
        // replaces the earlier one. Cells look these up with "%04d/%02d/%02d" keys, so only
        // entities whose getDate uses that form match a cell.
        if (!holidayEntities.isEmpty()) {
            List list2 = holidayEntities;
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10));
            // The capacity never goes below 16.
            linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                Object holidayItem = it3.next();
                YearDay entity2 = (YearDay) holidayItem;
                linkedHashMap.put(entity2.getDate(), holidayItem);
            }
        } else {
            linkedHashMap = MapsKt.emptyMap();
        }

        // Transactions are grouped by date.
        Map transactionsByDate = new LinkedHashMap();
        // Transactions are keyed by jalaliDateString and keep their input order within each day.
        Iterator it5 = transactions.iterator();
        while (it5.hasNext()) {
            Object it = it5.next();
            Object dateKey2 = ((Transaction) it).jalaliDateString;
            Object transactionListRef = transactionsByDate.get(dateKey2);
            if (transactionListRef == null) {
                transactionListRef = new ArrayList();
                transactionsByDate.put(dateKey2, transactionListRef);
            }
            ((List) transactionListRef).add(it);
        }

        // Reminders are grouped by date the same way.
        Map remindersByDate = new LinkedHashMap();
        // Reminders are keyed by their date field and keep their input order within each day.
        Iterator remindersIt = reminders.iterator();
        while (remindersIt.hasNext()) {
            Object entity3 = remindersIt.next();
            Reminder t = (Reminder) entity3;
            Object reminderListRef = remindersByDate.get(t.date);
            if (reminderListRef == null) {
                reminderListRef = new ArrayList();
                remindersByDate.put(t.date, reminderListRef);
            }
            ((List) reminderListRef).add(entity3);
        }

        List list3 = bridgeDayData;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator iterator2 = list3.iterator();
        while (iterator2.hasNext()) {
            CalendarDay calendarDayEntry = (CalendarDay) iterator2.next();
            // Builds a key in the form year/month/day, for example "1402/07/05"; Locale.US keeps
            // it identical under any device locale.
            String dateKey4 = String.format(Locale.US, "%04d/%02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendarDayEntry.year), Integer.valueOf(calendarDayEntry.month), Integer.valueOf(calendarDayEntry.day)}, 3));
            YearDay holidayEntity = (YearDay) linkedHashMap.get(dateKey4);
            
            List dailyTransactions = (List) transactionsByDate.get(dateKey4);
            if (dailyTransactions == null) dailyTransactions = EmptyList.INSTANCE;
            
            List dailyReminders = (List) remindersByDate.get(dateKey4);
            List dayReminders = dailyReminders == null ? EmptyList.INSTANCE : dailyReminders;
            
            // findDayEvents decides the holiday flag and the event list from the filter's event
            // options, the lazily built holiday map and this cell's holiday entity, which may be
            // null.
            DayEvents p = PersianDigits.findDayEvents(calendarDayEntry.day, calendarDayEntry.month, calendarDayEntry.year, calendarDayEntry.date, filterOptions.eventOptions(), (Map) this.lazyHolidayMap.getValue(), holidayEntity);
            boolean holidayFlag = p.isHoliday();
            List d = p.getEvents();
            
            String persianDateTime;
            String headerTitle;
            boolean hasHeaderTitle = false;
            if (holidayEntity != null) {
                headerTitle = holidayEntity.getTitle();
            } else {
                headerTitle = null;
            }
            
            if (headerTitle != null) {
                if (!StringsKt.isBlank(holidayEntity.getTitle())) {
                    hasHeaderTitle = true;
                }
            }
            // The label is the holiday title when one exists and is not blank; otherwise it is the
            // cell's Gregorian date formatted in the chosen dateStyle.
            if (hasHeaderTitle) {
                persianDateTime = holidayEntity.getTitle();
            } else {
                persianDateTime = DateFormatter.format(calendarDayEntry.date.getGregorianYear(), calendarDayEntry.date.getGregorianMonth(), calendarDayEntry.date.getGregorianDay(), filterOptions.dateStyle);
            }
            
            PersianDate dayObj3 = calendarDayEntry.date;
            // True when the cell's weekday equals the configured weekendDay.
            boolean isTodayFlag = PersianDate.dayOfWeek(dayObj3) == filterOptions.weekendDay;
            
            // A cell has events when any found event has category "FINANCIAL", or when it has at
            // least one transaction or reminder.
            boolean hasEvents = false;
            if (!d.isEmpty()) {
                Iterator iterator4 = d.iterator();
                while (true) {
                    if (!iterator4.hasNext()) {
                        break;
                    }
                    Object entry3 = iterator4.next();
                    if (StringEquality.areEqual(((CalendarEvent) entry3).getCategory(), "FINANCIAL")) {
                        hasEvents = true;
                        break;
                    }
                }
            }
            if (!hasEvents) {
                hasEvents = false;
                if (!dailyTransactions.isEmpty() || !dayReminders.isEmpty()) {
                    hasEvents = true;
                }
            }
            // This copy adds the found events, the flags and the label; the ViewStyle is attached
            // in the next pass.
            CalendarDay modifiedData = CalendarDay.copy(calendarDayEntry, d, holidayFlag, isTodayFlag, hasEvents, persianDateTime, null, 2111);
            arrayList3.add(modifiedData);
        }

        // The styling pass derives text color, font weight, markers and background for each cell
        // from the flags set above.
        ArrayList mappingList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator iterator5 = arrayList3.iterator();
        while (iterator5.hasNext()) {
            CalendarDay currentModified = (CalendarDay) iterator5.next();
            long textColor = Palette.defaultText;
            FontWeight backgroundColor = FontWeight.Companion.getNormal();
            
            boolean underlineNow;
            // Text color rules: cells outside the month use mutedBase at alpha 0.2, and in-month
            // holidays use holidayText. Any other in-month cell uses eventText only when it has
            // events and highlightWeekends is set.
            if (currentModified.inCurrentMonth) {
                boolean isHoliday2 = currentModified.isHoliday;
                if (isHoliday2) {
                    textColor = Palette.holidayText;
                } else {
                    boolean weekendHighlight;
                    if (currentModified.hasEvents) {
                        weekendHighlight = highlightWeekends;
                    } else {
                        weekendHighlight = false;
                    }
                    if (weekendHighlight) {
                        textColor = Palette.eventText;
                    } else {
                        textColor = Palette.defaultText;
                    }
                }
            } else {
                textColor = Palette.withAlpha(0.2f, Palette.mutedBase);
            }
            
            // Only today's cell is bold.
            if (currentModified.isToday) {
                backgroundColor = FontWeight.Companion.getBold();
            }

            boolean shouldHighlightNow;
            // The highlight marker needs both events on the cell and the highlightWeekends flag.
            if (currentModified.hasEvents) {
                shouldHighlightNow = highlightWeekends;
            } else {
                shouldHighlightNow = false;
            }

            long backgroundColor2;
            // Cells outside the month get the cell background at alpha 0.15.
            if (currentModified.inCurrentMonth) {
                backgroundColor2 = Palette.cellBackground;
            } else {
                backgroundColor2 = Palette.withAlpha(0.15f, Palette.cellBackground);
            }

            // Only in-month holidays whose weekday is not the weekend day are underlined.
            if (currentModified.isHoliday) {
                underlineNow = currentModified.inCurrentMonth;
                if (underlineNow) {
                    underlineNow = !currentModified.isWeekend;
                }
            } else {
                underlineNow = false;
            }
            
            boolean isTodayMarker = currentModified.isToday;
            ViewStyle finalStyleMarkers = new ViewStyle(textColor, backgroundColor, shouldHighlightNow, backgroundColor2, underlineNow, isTodayMarker);
            
            // Copies the cell with its computed ViewStyle attached.
            CalendarDay finalResult = CalendarDay.copy(currentModified, null, false, false, false, null, finalStyleMarkers, 2047);
            mappingList.add(finalResult);
        }

        return mappingList;
    }

    /**
     * Builds a string from year, month, the flag, the settings hash, the holiday count, transactions
     * and reminders. Transactions contribute "count-latest timestamp", e.g. "3-500". Reminders
     * contribute "count-hashCode". Empty lists contribute "0".
     */
    public static String buildCacheKey(int year, int month, FilterOptions filterOptions, List holidayEntities, List transactions, List reminders, boolean showFinancialEvents) {
        String transactionHash = "0";
        String reminderHash = "0";
        if (!transactions.isEmpty()) {
            int size = transactions.size();
            Iterator it = transactions.iterator();
            Long maxDateMarker = null;
            
            if (!it.hasNext()) {
                maxDateMarker = null;
            } else {
                Object firstTransaction = it.next();
                Long dateSortMarker = ((Transaction) firstTransaction).timestamp;
                maxDateMarker = dateSortMarker;
                while (it.hasNext()) {
                    Transaction nextItem = (Transaction) it.next();
                    Long nextSortMarker = nextItem.timestamp;
                    // Keeps the largest timestamp seen; for example, timestamps 200, 500 and 300
                    // leave 500.
                    if (((Comparable) maxDateMarker).compareTo(nextSortMarker) < 0) {
                        maxDateMarker = nextSortMarker;
                    }
                }
            }
            long l = 0L;
            // When no timestamp is found, 0 stands in.
            if (maxDateMarker != null) {
                l = maxDateMarker.longValue();
            }
            transactionHash = size + "-" + l;
        }
        
        if (!reminders.isEmpty()) {
            reminderHash = reminders.size() + "-" + reminders.hashCode();
        }

        // Example: year 1402, month 7, flag true, 2 holidays, 3 transactions with latest timestamp
        // 500 and no reminders give "1402-7-true-H-2-3-500-0", where H is
        // filterOptions.hashCode().
        return year + "-" + month + "-" + showFinancialEvents + "-" + filterOptions.hashCode() + "-" + holidayEntities.size() + "-" + transactionHash + "-" + reminderHash;
    }

    public final void dispatchEvent(CalendarEvent event) {
        // Starts DispatchEventTask in viewModelScope without switching dispatcher; the call
        // returns at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchEventTask(this, event));
    }

    /**
     * Returns one shared StateFlow per year, building it on the first request for that year.
     */
    public final StateFlow getYearData(int year) {
        Integer cacheKeyInt = Integer.valueOf(year);
        ConcurrentHashMap c = this.yearCache;
        Object v = c.get(cacheKeyInt);
        // Two callers can both miss here; putIfAbsent keeps whichever flow was stored first, and
        // the other caller receives that same instance.
        if (v == null) {
            YearLoader combinedDataFlow = new YearLoader(year, this);
            Flow safeStream = FlowKt.flow(combinedDataFlow);
            kotlinx.coroutines.CoroutineDispatcher targetDispatcher = Dispatchers.getDefault();
            
            // Loading runs on the IO dispatcher. WhileSubscribed(5000) keeps the upstream active
            // for 5 seconds after the last collector leaves, so a quick re-subscription reuses the
            // running flow. The flow starts as an empty list.
            StateFlow builtFlow = FlowKt.stateIn(FlowKt.flowOn(safeStream, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
            
            Object existing = c.putIfAbsent(cacheKeyInt, builtFlow);
            if (existing != null) {
                return (StateFlow) existing;
            }
            return (StateFlow) builtFlow;
        }
        return (StateFlow) v;
    }

    public final void clearCache() {
        // trimToSize(-1) evicts every entry in the LRU cache.
        this.dateCache.trimToSize(-1);
        this.monthCache.clear();
    }

    /**
     * Adds the filter when it is absent. When it is present, removes it together with the child
     * filters it covers.
     */
    public final void toggleFilter(String filter) {
        MutableStateFlow stateFlow = this.filtersState;
        Set currentFilters = (Set) stateFlow.getValue();
        Set modifiedFilters;
        
        // Example: toggling "HOLIDAY" on {HOLIDAY, HOLIDAY_OFFICIAL, REMINDER} leaves {REMINDER}.
        if (currentFilters.contains(filter)) {
            Set baseSet = new LinkedHashSet(MapsKt.mapCapacity(1));
            baseSet.add(filter);
            
            switch (filter) {
                // Removing TRANSACTION also drops both the income and expense filters and every
                // CAT_ filter currently set.
                case "TRANSACTION":
                    Iterable existingFilters = currentFilters;
                    baseSet.add("TRANSACTION_INCOME");
                    baseSet.add("TRANSACTION_EXPENSE");
                    
                    Collection collectedTransactions = new ArrayList();
                    Iterator incomeIt = existingFilters.iterator();
                    while (true) {
                        if (!incomeIt.hasNext()) {
                            break;
                        }
                        Object item = incomeIt.next();
                        String itemFilter = (String) item;
                        if (StringsKt.startsWith(itemFilter, "CAT_", false)) {
                            collectedTransactions.add(item);
                        }
                    }
                    Iterable catFilters = (List) collectedTransactions;
                    Iterator catFilterIt = catFilters.iterator();
                    while (catFilterIt.hasNext()) {
                        String catFilter = (String) catFilterIt.next();
                        baseSet.add(catFilter);
                    }
                    break;
                // Removing an income or expense filter drops "CAT_" plus the id of each category
                // of that kind.
                case "TRANSACTION_INCOME":
                    ArrayList incomeCats = TransactionCategories.incomeCategories();
                    Iterator catIt = incomeCats.iterator();
                    while (catIt.hasNext()) {
                        Category category = (Category) catIt.next();
                        baseSet.add("CAT_" + category.id);
                    }
                    break;
                case "TRANSACTION_EXPENSE":
                    ArrayList expenseCats = TransactionCategories.expenseCategories();
                    Iterator expensesIt = expenseCats.iterator();
                    while (expensesIt.hasNext()) {
                        Category expensesCat = (Category) expensesIt.next();
                        baseSet.add("CAT_" + expensesCat.id);
                    }
                    break;
                case "HOLIDAY":
                    String[] holidayTypes = new String[]{"OFFICIAL", "FINANCIAL", "CULTURAL", "GLOBAL"};
                    List holidayTypesList = CollectionsKt.listOf(holidayTypes);
                    for (Object typeItem : holidayTypesList) {
                        baseSet.add("HOLIDAY_" + ((String) typeItem));
                    }
                    break;
                case "REMINDER":
                    String[] reminderTypes = new String[]{"TASK", "MEETING", "BILL", "CHEQUE", "INSTALLMENT", "CUSTOM"};
                    List reminderTypesList = CollectionsKt.listOf(reminderTypes);
                    for (Object typeReminderItem : reminderTypesList) {
                        baseSet.add("REMINDER_" + ((String) typeReminderItem));
                    }
                    break;
            }
            modifiedFilters = SetsKt.minus(currentFilters, (Iterable) baseSet);
        } else {
            // Adding inserts only the filter itself; no child filters are added.
            modifiedFilters = SetsKt.plus(currentFilters, filter);
        }
        stateFlow.setValue(modifiedFilters);
    }
}
