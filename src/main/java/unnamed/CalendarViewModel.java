package unnamed;

import android.app.Application;
import android.util.Log;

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

/**
 * Holds the calendar screen's state. It tracks the visible year and month, the selected date, and
 * the search text and filters. It also owns the flows derived from them and the date, month and
 * year caches.
 */
public final class CalendarViewModel extends AndroidViewModel {

    public final CalendarRepository calendarRepository;
    public final SettingsStore settingsStore;

    public final MutableStateFlow yearState;
    public final MutableStateFlow monthState;
    public final MutableStateFlow selectedDateState;
    public final DerivedState selectedDate;

    public final MutableStateFlow searchQueryState;
    public final DerivedState searchQuery;

    public final MutableStateFlow filtersState;
    public final DerivedState filters;

    public final MutableStateFlow pageIndexState;

    public final BoundedCache dateCache;
    public final ConcurrentHashMap monthCache;
    public final ConcurrentHashMap yearCache;

    public final DerivedState isPanelOpen;
    public final DerivedState currencyState;

    public final DerivedState eventState;

    public final DerivedState uiState;
    public final DerivedState headerState;
    public final DerivedState summaryState;

    public final DerivedState transactionSource;

    public final LazyValue lazyHolidayMap;

    public final DerivedState monthFlow;
    public final DerivedState yearFlow;
    public final DerivedState filteredDaysState;
    public final FlowBuilder navigationState;
    public final FlowBuilder dialogState;

    public final EventChannel _eventChannel;
    public final EventFlow eventFlow;

    public CalendarViewModel(Application application) {
        super(application);

        CalendarDatabase db = CalendarDatabase.Companion.getInstance(application);
        this.calendarRepository = new CalendarRepository(application, db.calendarDao());
        this.settingsStore = new SettingsStore(application);

        this.yearState = SlotMarkers.of(new PersianDate().year);
        this.monthState = SlotMarkers.of(new PersianDate().month);
        this.selectedDateState = SlotMarkers.of(new PersianDate());
        this.selectedDate = new DerivedState(selectedDateState);

        this.searchQueryState = SlotMarkers.of("");
        this.searchQuery = new DerivedState(searchQueryState);

        this.filtersState = SlotMarkers.of(EmptySets.INSTANCE);
        this.filters = new DerivedState(filtersState);

        this.pageIndexState = SlotMarkers.of(0);

        // Holds at most 50 entries.
        this.dateCache = new BoundedCache(50);
        this.monthCache = new ConcurrentHashMap();
        this.lazyHolidayMap = new LazyValue(new ViewModelInitializer(this, 4));

        // --- Date Flow ---
        final CalendarDataLoader day_loader = new CalendarDataLoader(0, null, this);
        // Header and summary both follow selectedDateState, so either one reloads whenever the
        // selection changes.
        Flow dateStream = IconCache.distinctUntilChanged(FlowOps.transformLatest(this.selectedDateState, day_loader));
        this.headerState = StateIn.stateIn(dateStream, Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), EmptyContext.INSTANCE);

        final CalendarDataLoader monthly_summary_loader = new CalendarDataLoader(1, null, this);
        Flow monthlySummaryStream = IconCache.distinctUntilChanged(FlowOps.transformLatest(this.selectedDateState, monthly_summary_loader));
        this.summaryState = StateIn.stateIn(monthlySummaryStream, Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), EmptyContext.INSTANCE);

        // --- Settings-derived Flows ---
        this.transactionSource = StateIn.stateIn(settingsStore.settings, Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), null);

        SuspendBody panelOpenStream = new SuspendBody(3, transactionSource);
        this.isPanelOpen = StateIn.stateIn(new ResultFlow(panelOpenStream, 0), Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), Boolean.FALSE);

        SuspendBody currencyStream = new SuspendBody(3, transactionSource);
        this.currencyState = StateIn.stateIn(new ResultFlow(currencyStream, 1), Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), "Toman");

        final CalendarDataLoader year_loader = new CalendarDataLoader(2, null, this);
        FlowBuilder yearStream = FlowOps.transformLatest(this.yearState, year_loader);
        // Starts as an empty list, so the combined UI state can be computed before the year's
        // events load.
        DerivedState yearEvents = StateIn.stateIn(yearStream, Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), EmptyList.INSTANCE);
        this.yearCache = new ConcurrentHashMap();
        new LazyValue(new ViewModelInitializer(this, 5));

        // --- Filter Options Flow ---
        this.eventState = StateIn.stateIn(new SuspendBody(4, settingsStore.settings), Extensions.viewModelScope(this), SharingPolicy.EAGERLY, new FilterOptions(0, false, false, false, false, 0, 127));

        // --- UI State Flow ---
        final MonthMapper month_lookup = new MonthMapper(3, null, 1);
        CombinedFlow compactState = new CombinedFlow(this.yearState, this.monthState, month_lookup, 0);
        final CalendarDataLoader month_loader = new CalendarDataLoader(3, null, this);
        FlowBuilder monthStream = FlowOps.transformLatest(compactState, month_loader);

        final MonthMapper month_lookup2 = new MonthMapper(3, null, 0);
        CombinedFlow compactState2 = new CombinedFlow(this.yearState, this.monthState, month_lookup2, 0);
        final CalendarDataLoader month_loader2 = new CalendarDataLoader(4, null, this);
        FlowBuilder monthStream2 = FlowOps.transformLatest(compactState2, month_loader2);

        // The combiner gets these seven values in this array order. Any reordering must be matched
        // on the consuming side.
        final Flow[] streamArray = new Flow[]{this.yearState, this.monthState, this.isPanelOpen, this.eventState, yearEvents, monthStream, monthStream2};
        CombinedFlowArray uiFlowBuilder = new CombinedFlowArray(streamArray, 4, this);
        
        // The combined UI state is computed on the DEFAULT dispatcher and starts as an empty list.
        this.uiState = StateIn.stateIn(FlowUtils.flowOn(uiFlowBuilder, Dispatchers.DEFAULT), Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), EmptyList.INSTANCE);

        this.monthFlow = new DerivedState(this.monthState);
        this.yearFlow = new DerivedState(this.yearState);

        // --- Search/Filter Flow ---
        CombinedFlow searchInput = new CombinedFlow(this.searchQueryState, this.filtersState, new FilterMapper(3, null), 0);
        // Debounce the search input by 300 ms
        Flow debouncedInput = searchInput;
        // A 300 ms quiet period between query or filter edits before a search runs.
        long debounceMillis = TimeUtils.toDelayMillis(IconCache.toDuration(300, DurationUnit.MILLISECONDS));
        // A negative timeout is rejected outright.
        if (debounceMillis < 0L) {
            ErrorHelper.throwIllegalArgument("Debounce timeout should not be negative");
            throw null;
        }
        // With a zero timeout the raw input is used and no debounce wrapper is built.
        if (debounceMillis != 0L) {
            debouncedInput = new SuspendBody(1, new DebounceFlow(new ConstantProvider(4, debounceMillis), searchInput, null));
        }
        final CalendarDataLoader search_loader = new CalendarDataLoader(5, null, this);
        FlowBuilder searchFlow = FlowOps.transformLatest(debouncedInput, search_loader);
        // Results are computed off the main thread and start empty.
        this.filteredDaysState = StateIn.stateIn(FlowUtils.flowOn(searchFlow, Dispatchers.DEFAULT), Extensions.viewModelScope(this), SharingPolicy.whileSubscribed(), EmptyList.INSTANCE);

        // --- Navigation Flow ---
        final DateMapper nav_resolver = new DateMapper(1, null, this);
        CombinedFlow navInput = new CombinedFlow(this.yearState, this.monthState, nav_resolver, 0);
        final StateMapper nav_transformer = new StateMapper(3, null, 0);
        // This is not passed through stateIn, so each collector runs its own pipeline.
        this.navigationState = FlowOps.transformLatest(navInput, nav_transformer);

        final DateMapper dialog_resolver = new DateMapper(0, null, this);
        CombinedFlow dialogInput = new CombinedFlow(this.yearState, this.monthState, dialog_resolver, 0);
        final StateMapper dialog_transformer = new StateMapper(3, null, 1);
        // Same year and month inputs as navigation, but with the other resolver and transformer
        // branch.
        this.dialogState = FlowOps.transformLatest(dialogInput, dialog_transformer);

        // --- Events Channel ---
        this._eventChannel = ChannelFactory.create(6, null);
        this.eventFlow = new EventFlow(this._eventChannel);
    }

    /**
     * Moves the visible month first. If the selection is already inside that month it is kept.
     * Otherwise the selected day is carried over and clamped to the new month's length.
     */
    public final void navigateToDate(int year, int month) {
        Log.d("CalendarApp", "navigateToDate: " + year + "/" + month);
        this.yearState.updateState(null, Integer.valueOf(year));
        this.monthState.updateState(null, Integer.valueOf(month));
        
        PersianDate currentSelected = (PersianDate) this.selectedDateState.getValue();
        if (currentSelected.year == year && currentSelected.month == month) {
            return;
        }

        int daysInMonth;
        // Months 1 to 6 have 31 days and 7 to 11 have 30. Month 12 has 30 in a leap year,
        // otherwise 29. Example: day 31 moved to month 8 becomes 30, and to month 12 of a common
        // year becomes 29.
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
        // The day is reset to 1 before year and month change, so no in-between combination carries
        // a day past the month's end. The clamped day is set last.
        targetDate.setDay(1);
        targetDate.setYear(year);
        targetDate.setMonth(month);
        targetDate.setDay(targetDay);
        
        Log.d("CalendarApp", "Syncing selection to: " + targetDate.year + "/" + targetDate.month + "/" + targetDate.day);
        this.selectedDateState.updateState(null, targetDate);
    }

    /**
     * Sets the selection first. Year and month are written only when the date lies outside the
     * shown month, so picking a day in the same month leaves them untouched.
     */
    public final void selectDate(PersianDate date) {
        Log.d("CalendarApp", "selectDate: " + date.year + "/" + date.month + "/" + date.day);
        this.selectedDateState.updateState(null, date);
        
        int currentYear = ((Integer) this.yearState.getValue()).intValue();
        int currentMonth = ((Integer) this.monthState.getValue()).intValue();

        if (date.year != currentYear || date.month != currentMonth) {
            this.yearState.updateState(null, Integer.valueOf(date.year));
            this.monthState.updateState(null, Integer.valueOf(date.month));
        }
    }

    public final void loadMonth(int year, int month) {
        // Locale.US keeps the digits ASCII on every device. Example: 1403, 7 gives "1403/07".
        String cacheKey = String.format(Locale.US, "%04d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month)}, 2));
        PaddingModifiers.launch(Extensions.viewModelScope(this), Dispatchers.DEFAULT, null, new MonthLoader(this, cacheKey, year, month, null), 2);
    }

    /**
     * Builds a 35- or 42-cell month grid from three parts. First come the closing days of the
     * previous month, then every day of this month, then the opening days of the next month. Each
     * cell then gets holidays, reminders and transactions matched by a "yyyy/MM/dd" key, and
     * finally its display style.
     */
    public final ArrayList buildMonthDays(int year, int month, FilterOptions premiumSettings, List holidayEntities, List reminders, List list, boolean highlightWeekends) {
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
        int startDay = PersianDate.dayOfWeek(dateParser);

        // start from the first day of the week
        int startDayOfWeek = premiumSettings.firstDayOfWeek;
        // Adding 7 keeps the difference non-negative before the modulo. Example: start weekday 2
        // with week start 5 gives (2-5+7)%7 = 4 leading cells.
        int daysBefore = (startDay - startDayOfWeek + 7) % 7;

        // Month 1 wraps to month 12 of the previous year.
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
        // Today is read once, so every cell is compared against the same date.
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
            if (todayYear == year && todayMonth == month && todayDay == day) {
                isToday = true;
            }

            bridgeDayData.add(new CalendarDay(day, month, year, dateObj, true, isToday, 4032));

            if (day == calendarDayCount) {
                break;
            }
            day++;
        }

        // Next month days
        nextMonth = month == 12 ? 1 : month + 1;
        nextYear = month == 12 ? year + 1 : year;

        int currentSize = bridgeDayData.size();
        int remainingCells;
        // The grid pads to 35 cells when everything fits in five weeks, otherwise to 42. Example:
        // 6 leading plus 31 days make 37, so 5 next-month days fill 42. An exact 35 adds nothing,
        // and the loop below is skipped.
        if (currentSize <= 35) {
            remainingCells = 35;
        } else {
            remainingCells = calendarDayCount2;
        }
        daysInNextMonth = remainingCells - currentSize;

        int startDayOfNextMonth = 1;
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
        // One holiday per date; a later entity with the same date replaces an earlier one. An
        // empty list yields an empty map.
        if (!holidayEntities.isEmpty()) {
            List list2 = holidayEntities;
            int capacity = MapsKt.mapCapacity(Extensions.collectionSizeOrDefault(list2, 10));
            linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                Object holidayItem = it3.next();
                HolidayEntity entity2 = (HolidayEntity) holidayItem;
                linkedHashMap.put(entity2.date, holidayItem);
            }
        } else {
            linkedHashMap = EmptyMap.INSTANCE;
        }

        // Process reminders
        Map reminderBridgeMap = new LinkedHashMap();
        Iterator it5 = reminders.iterator();
        while (it5.hasNext()) {
            Object it = it5.next();
            Object dateKey2 = ((Listener) it).date;
            Object transactionListRef = reminderBridgeMap.get(dateKey2);
            if (transactionListRef == null) {
                transactionListRef = new ArrayList();
                reminderBridgeMap.put(dateKey2, transactionListRef);
            }
            ((List) transactionListRef).add(it);
        }

        // Transactions are grouped by date the same way.
        Map linkedHashMap3 = new LinkedHashMap();
        Iterator transactionsIt = list.iterator();
        while (transactionsIt.hasNext()) {
            Object entity3 = transactionsIt.next();
            TransactionEntry t = (TransactionEntry) entity3;
            Object transactionListRef2 = linkedHashMap3.get(t.date);
            if (transactionListRef2 == null) {
                transactionListRef2 = new ArrayList();
                linkedHashMap3.put(t.date, transactionListRef2);
            }
            ((List) transactionListRef2).add(entity3);
        }

        List list3 = bridgeDayData;
        ArrayList arrayList3 = new ArrayList(Extensions.collectionSizeOrDefault(list3, 10));
        Iterator iterator2 = list3.iterator();
        while (iterator2.hasNext()) {
            CalendarDay calendarDayEntry = (CalendarDay) iterator2.next();
            // Lookup key such as "1403/01/05". Holiday, reminder and transaction dates must use
            // exactly this form, or the cell gets nothing.
            String dateKey4 = String.format("%04d/%02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendarDayEntry.year), Integer.valueOf(calendarDayEntry.month), Integer.valueOf(calendarDayEntry.day)}, 3));
            HolidayEntity holidayEntity = (HolidayEntity) linkedHashMap.get(dateKey4);
            
            List dailyReminders = (List) reminderBridgeMap.get(dateKey4);
            if (dailyReminders == null) dailyReminders = EmptyList.INSTANCE;
            
            List dailyTransactions = (List) linkedHashMap3.get(dateKey4);
            List planTransactions_spread = dailyTransactions == null ? EmptyList.INSTANCE : dailyTransactions;
            
            // first says whether the day counts as a holiday; second lists the merged holiday
            // entries.
            LabeledOption p = PolicyHolder.mergeHolidays(calendarDayEntry.day, calendarDayEntry.month, calendarDayEntry.year, calendarDayEntry.date, premiumSettings, (Map) this.lazyHolidayMap.getValue(), holidayEntity);
            boolean holidayFlag = ((Boolean) p.first).booleanValue();
            List d = (List) p.second;
            
            String persianDateTime;
            String headerTitle;
            boolean hasHeaderTitle = false;
            if (holidayEntity != null) {
                headerTitle = holidayEntity.title;
            } else {
                headerTitle = null;
            }
            
            if (headerTitle != null) {
                if (!StringSplitter.isBlank(holidayEntity.title)) {
                    hasHeaderTitle = true;
                }
            }
            // A non-blank holiday title replaces the cell label. Otherwise the Gregorian date is
            // shown in the configured style.
            if (hasHeaderTitle) {
                persianDateTime = holidayEntity.title;
            } else {
                persianDateTime = DateFormatter.format(calendarDayEntry.date.getGregorianYear(), calendarDayEntry.date.getGregorianMonth(), calendarDayEntry.date.getGregorianDay(), premiumSettings.dateStyle);
            }
            
            PersianDate dayObj3 = calendarDayEntry.date;
            // True when this cell's weekday equals the configured weekendDay.
            boolean isTodayFlag = PersianDate.dayOfWeek(dayObj3) == premiumSettings.weekendDay;
            
            // A day has events when a merged entry is FINANCIAL or when it has any reminder or
            // transaction.
            boolean hasEvents = false;
            if (!d.isEmpty()) {
                Iterator iterator4 = d.iterator();
                while (true) {
                    if (!iterator4.hasNext()) {
                        break;
                    }
                    Object entry3 = iterator4.next();
                    if (StringEquality.areEqual(((HolidayEntry) entry3).category, "FINANCIAL")) {
                        hasEvents = true;
                        break;
                    }
                }
            }
            if (!hasEvents) {
                hasEvents = false;
                if (!dailyReminders.isEmpty() || !planTransactions_spread.isEmpty()) {
                    hasEvents = true;
                }
            }
            CalendarDay modifiedData = CalendarDay.copy(calendarDayEntry, d, holidayFlag, isTodayFlag, hasEvents, persianDateTime, null, 2111);
            arrayList3.add(modifiedData);
        }

        ArrayList mappingList = new ArrayList(Extensions.collectionSizeOrDefault(arrayList3, 10));
        Iterator iterator5 = arrayList3.iterator();
        while (iterator5.hasNext()) {
            CalendarDay currentModified = (CalendarDay) iterator5.next();
            long textColor = Color.defaultText;
            ColorStyles backgroundColor = ColorStyles.regular;
            
            boolean underlineNow;
            // Cells outside the month are muted at 20% alpha. Inside it, holiday colour wins over
            // event colour. Event colour appears only when highlightWeekends is set and the day
            // has events.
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
                        textColor = Color.defaultText;
                    }
                }
            } else {
                textColor = Color.withAlpha(0.2f, Color.mutedBase);
            }
            
            if (currentModified.isToday) {
                backgroundColor = ColorStyles.emphasized;
            }

            boolean shouldHighlightNow;
            if (currentModified.hasEvents) {
                shouldHighlightNow = highlightWeekends;
            } else {
                shouldHighlightNow = false;
            }

            long backgroundColor2;
            if (currentModified.inCurrentMonth) {
                backgroundColor2 = Palette.cellBackground;
            } else {
                backgroundColor2 = Color.withAlpha(0.15f, Palette.cellBackground);
            }

            // Only in-month holidays that are not weekend days get underlined.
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
            
            CalendarDay finalResult = CalendarDay.copy(currentModified, null, false, false, false, null, finalStyleMarkers, 2047);
            mappingList.add(finalResult);
        }

        return mappingList;
    }

    /**
     * Builds a string from year, month, the flag, the settings hash, the holiday count, reminders
     * and yearly holidays. Reminders contribute "count-latest updatedAt", e.g. "3-500". Yearly
     * holidays contribute "count-hashCode". Empty lists contribute "0".
     */
    public static String buildCacheKey(int year, int month, FilterOptions premiumSettings, List holidayEntities, List reminders, List yearlyHolidayEntities, boolean hasYearlyHolidayEntities) {
        String reminderHash = "0";
        String yearlyHash = "0";
        if (!reminders.isEmpty()) {
            int size = reminders.size();
            Iterator it = reminders.iterator();
            Long maxDateMarker = null;
            
            if (!it.hasNext()) {
                maxDateMarker = null;
            } else {
                Object firstReminder = it.next();
                Long dateSortMarker = ((Listener) firstReminder).updatedAt;
                maxDateMarker = dateSortMarker;
                while (it.hasNext()) {
                    Listener nextItem = (Listener) it.next();
                    Long nextSortMarker = nextItem.updatedAt;
                    if (((Comparable) maxDateMarker).compareTo(nextSortMarker) < 0) {
                        maxDateMarker = nextSortMarker;
                    }
                }
            }
            long l = 0L;
            // When no updatedAt is found, 0 stands in.
            if (maxDateMarker != null) {
                l = maxDateMarker.longValue();
            }
            reminderHash = size + "-" + l;
        }
        
        if (!yearlyHolidayEntities.isEmpty()) {
            yearlyHash = yearlyHolidayEntities.size() + "-" + yearlyHolidayEntities.hashCode();
        }

        return year + "-" + month + "-" + hasYearlyHolidayEntities + "-" + premiumSettings.hashCode() + "-" + holidayEntities.size() + "-" + reminderHash + "-" + yearlyHash;
    }

    public final void dispatchEvent(CalendarEvent event) {
        PaddingModifiers.launch(Extensions.viewModelScope(this), null, null, new DispatchEventTask(this, event, null, 4), 3);
    }

    /**
     * One shared flow per year, built on IO and starting empty. putIfAbsent makes concurrent first
     * callers all receive the flow that was stored first.
     */
    public final YearData getYearData(int year) {
        Integer cacheKeyInt = Integer.valueOf(year);
        ConcurrentHashMap c = this.yearCache;
        Object v = c.get(cacheKeyInt);
        if (v == null) {
            YearLoader combinedDataFlow = new YearLoader(year, null, this);
            SuspendBody safeStream = new SuspendBody(5, combinedDataFlow);
            CoroutineDispatcher targetDispatcher = Dispatchers.DEFAULT;
            
            DerivedState builtFlow = StateIn.stateIn(FlowUtils.flowOn(safeStream, DispatcherHolder.IO), Extensions.viewModelScope(this), new SharingTimeout(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
            
            Object existing = c.putIfAbsent(cacheKeyInt, builtFlow);
            if (existing != null) {
                return (YearData) existing;
            }
            return (YearData) builtFlow;
        }
        return (YearData) v;
    }

    /**
     * Empties the date and month caches. Year flows in yearCache are kept.
     */
    public final void clearCache() {
        this.dateCache.trimToSize(-1);
        this.monthCache.clear();
    }

    /**
     * An absent filter is added. A present filter is removed together with its children.
     * TRANSACTION takes both subtypes and every CAT_ filter currently set. Each subtype takes its
     * categories' CAT_ ids. HOLIDAY and REMINDER take their typed entries. Any other filter
     * removes only itself.
     */
    public final void toggleFilter(String filter) {
        MutableStateFlow stateFlow = this.filtersState;
        Set currentFilters = (Set) stateFlow.getValue();
        Set modifiedFilters;
        
        if (currentFilters.contains(filter)) {
            Set baseSet = new LinkedHashSet(MapsKt.mapCapacity(1));
            baseSet.add(filter);
            
            switch (filter) {
                case "TRANSACTION":
                    Iterable existingFilters = currentFilters;
                    baseSet.add("TRANSACTION_INCOME");
                    baseSet.add("TRANSACTION_EXPENSE");
                    
                    // Only CAT_ filters already in the set are collected for removal.
                    Collection collectedTransactions = new ArrayList();
                    Iterator incomeIt = existingFilters.iterator();
                    while (true) {
                        if (!incomeIt.hasNext()) {
                            break;
                        }
                        Object item = incomeIt.next();
                        String itemFilter = (String) item;
                        if (DateParser.startsWith(itemFilter, "CAT_", false)) {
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
                    List holidayTypesList = Extensions.listOf(holidayTypes);
                    for (Object typeItem : holidayTypesList) {
                        baseSet.add("HOLIDAY_" + ((String) typeItem));
                    }
                    break;
                case "REMINDER":
                    String[] reminderTypes = new String[]{"TASK", "MEETING", "BILL", "CHEQUE", "INSTALLMENT", "CUSTOM"};
                    List reminderTypesList = Extensions.listOf(reminderTypes);
                    for (Object typeReminderItem : reminderTypesList) {
                        baseSet.add("REMINDER_" + ((String) typeReminderItem));
                    }
                    break;
            }
            modifiedFilters = SetOps.minus(currentFilters, baseSet);
        } else {
            modifiedFilters = SetOps.plus(currentFilters, filter);
        }
        stateFlow.updateState(null, modifiedFilters);
    }
}
