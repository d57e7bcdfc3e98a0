/*
 * Callback whose action code selects one calendar operation on a CalendarViewModel. The operations
 * are launching a view-model coroutine, stepping the shown month back or forward, jumping to a new
 * PersianDate, reading repository entries raw or grouped, toggling a named filter, or resetting
 * the filters. Month and year live in the view model's wrapped state values. Month stepping goes
 * through navigateToDate, while case 3 writes year, month and selected date directly. Cases 4 and
 * 5 return data, and the others return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CalendarActionTask implements ComposableFunction {
    public final int action;
    public final CalendarViewModel viewModel;

    public CalendarActionTask(CalendarViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object execute() {
        int action = this.action;
        // previousMonth starts at 1 and is reused in case 2 as the target month; year is reused in
        // case 1 as the target month.
        int previousMonth = 1;
        int year = 12;
        UnitValue result = UnitValue.INSTANCE;
        CalendarViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                PaddingModifiers.launch(Arrays2.viewModelScope(viewModel), null, null, new ViewModelContinuation(14, null, viewModel), 3);
                return result;
            }
            case 1: {
                WrappedValue monthState = viewModel.monthState;
                int currentMonth = ((Number) monthState.getValue()).intValue();
                WrappedValue yearState = viewModel.yearState;
                // Stepping back from month 1 wraps to month 12 of the previous year. Example: year
                // 1400 month 1 gives navigateToDate(1399, 12), while month 5 gives (1400, 4).
                int previousYear = currentMonth == previousMonth ? ((Number) yearState.getValue()).intValue() - 1 : ((Number) yearState.getValue()).intValue();
                if (((Number) monthState.getValue()).intValue() == previousMonth) {
                    year = 12;
                } else {
                    year = ((Number) monthState.getValue()).intValue() - 1;
                }
                viewModel.navigateToDate(previousYear, year);
                return result;
            }
            case 2: {
                WrappedValue monthState = viewModel.monthState;
                int currentMonth = ((Number) monthState.getValue()).intValue();
                WrappedValue yearState = viewModel.yearState;
                // Stepping forward from month 12 wraps to month 1 of the next year. Example: month
                // 12 of 1400 gives navigateToDate(1401, 1), while month 3 gives (1400, 4).
                int nextYear = currentMonth == 12 ? ((Number) yearState.getValue()).intValue() + 1 : ((Number) yearState.getValue()).intValue();
                if (((Number) monthState.getValue()).intValue() == 12) {
                    previousMonth = 1;
                } else {
                    previousMonth = ((Number) monthState.getValue()).intValue() + 1;
                }
                viewModel.navigateToDate(nextYear, previousMonth);
                return result;
            }
            case 3: {
                // One freshly constructed PersianDate supplies the year state, the month state and
                // the selected-date state, so all three match.
                PersianDate todayDate = new PersianDate();
                WrappedValue yearState = viewModel.yearState;
                Integer year2 = todayDate.year;
                yearState.getClass();
                yearState.set(null, year2);
                WrappedValue monthState = viewModel.monthState;
                Integer month = todayDate.month;
                monthState.getClass();
                monthState.set(null, month);
                WrappedValue selectedDateState = viewModel.selectedDateState;
                selectedDateState.getClass();
                selectedDateState.set(null, todayDate);
                return result;
            }
            case 4: {
                Iterable entries = viewModel.calendarRepository.getAll();
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Object next : entries) {
                    // Entries are grouped under type and category joined by '/', so type X with
                    // category Y lands under "X/Y". The LinkedHashMap keeps groups in first-seen
                    // order, and each list keeps the order from getAll.
                    String key = "" + ((CalendarEntry) next).type + '/' + ((CalendarEntry) next).category;
                    Object obj = linkedHashMap.get(key);
                    if (obj == null) {
                        obj = new ArrayList<>();
                        linkedHashMap.put(key, obj);
                    }
                    ((List) obj).add(next);
                }
                return linkedHashMap;
            }
            case 5: {
                return viewModel.calendarRepository.getAll();
            }
            case 6: {
                // Cases 6 to 10 each toggle one fixed filter name in the view model.
                viewModel.toggleFilter("TRANSACTION_INCOME");
                return result;
            }
            case 7: {
                viewModel.toggleFilter("TRANSACTION_EXPENSE");
                return result;
            }
            case 8: {
                viewModel.toggleFilter("HOLIDAY");
                return result;
            }
            case 9: {
                viewModel.toggleFilter("REMINDER");
                return result;
            }
            case 10: {
                viewModel.toggleFilter("TRANSACTION");
                return result;
            }
            default: {
                // Any other action code resets the filters state to
                // CalendarScreenDefaults.DEFAULT.
                WrappedValue filters = viewModel.filtersState;
                filters.getClass();
                filters.set(null, CalendarScreenDefaults.DEFAULT);
                return result;
            }
        }
    }
}
