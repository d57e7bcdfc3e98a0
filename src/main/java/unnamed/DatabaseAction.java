/*
 * Runs one of many small actions, picked by the integer kind, against a single string argument.
 * Some kinds write accessibility semantics on a Compose SemanticsPropertyReceiver. Others run SQL
 * on an androidx SQLiteConnection over transactions, reminders and WorkManager tables, and one
 * kind maps WorkManager rows into WorkInfo objects through a WorkDatabase. A caller builds the
 * object with the argument and kind, then calls invoke with the receiver that kind expects; both
 * fields are final, so nothing changes between calls. Query kinds prepare a statement, bind the
 * argument as parameter 1, map the rows into results and close the statement in a finally block.
 * Any Throwable raised inside invoke is rethrown as the same object through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.arch.core.util.Function;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Implements the raw Function1, so invoke accepts any Object. The caller must pass the receiver
 * type the chosen kind casts to: SemanticsPropertyReceiver, SQLiteConnection, WorkDatabase or
 * String. Any other type fails with a ClassCastException at the cast.
 */
public final class DatabaseAction implements Function1 {
    /**
     * The one input shared by every kind. It is bound as SQL parameter 1, written as a semantics
     * value, passed to a WorkSpecDao lookup, or used as the prefix in joinWithPrefix, depending on
     * kind.
     */
    public final String argument;
    // Selects which action invoke performs with the argument.
    public final int kind;

    /**
     * Stores both values unchanged. No kind is rejected here; a kind with no matching case only
     * takes effect later, when invoke falls through to the default branch.
     */
    public DatabaseAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Casts obj to the type the kind needs and returns that kind's result. Semantics kinds return
     * Unit.INSTANCE. Query kinds return a List, a Long, a Boolean, a MonthlySummary, a WorkSpec, a
     * WorkInfo.State, or null when a single-value query finds nothing.
     */
    @Override
    public final Object invoke(Object obj) {
        // The catch covers every case, including the delegated helpers that declare throws
        // Exception. Their checked exceptions can therefore leave invoke, whose signature declares
        // none.
        try {
            // This local shadows the field for the inline cases. The helper methods read
            // this.argument themselves.
            String argument = this.argument;
            // Kinds 0 through 28 have explicit cases. Any other value, including negatives,
            // reaches the default branch, which reads a WorkSpec state.
            switch (kind) {
                // Kind 0 sets a live-region value of 1 through SemanticsWriters, then uses the
                // argument as the pane title.
                case 0: {
                    SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) obj;
                    SemanticsWriters.setLiveRegion(writer, 1);
                    SemanticsPropertiesKt.setPaneTitle(writer, argument);
                    return Unit.INSTANCE;
                }
                // Kind 1 only sets the content description. It leaves the role and any other
                // property untouched.
                case 1:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, argument);
                    return Unit.INSTANCE;
                // Kind 2 sums the amounts of the non-income transactions whose jalaliDateString
                // starts with the argument.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The bound argument is concatenated with '%' inside SQL, so the match is a
                    // prefix match. For example, the argument "ab" matches "ab", "abc" and "ab/9"
                    // but not "xab". Any '%' or '_' inside the argument also acts as a LIKE
                    // wildcard.
                    SQLiteStatement statement = connection.prepare("SELECT SUM(amount) FROM transactions WHERE jalaliDateString LIKE ? || '%' AND isIncome = 0");
                    try {
                        // Parameter positions are 1-based, while the column positions read later
                        // with getLong(0) are 0-based.
                        statement.bindText(1, argument);
                        // SUM over zero matching rows yields one row holding NULL, not zero. The
                        // isNull check turns that case into a null return, so callers must tell
                        // "no expenses" (null) apart from a real total.
                        if (statement.step() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // reading throws.
                        statement.close();
                    }
                }
                // Kind 3 loads every transaction whose jalaliDateString equals the argument
                // exactly. Kind 5 runs the same mapping with a prefix match.
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM transactions WHERE jalaliDateString = ?");
                    try {
                        statement.bindText(1, argument);
                        // Column positions are looked up by name once, before stepping. SELECT *
                        // then still maps correctly if the table's column order differs. A missing
                        // column makes the lookup throw before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int isIncomeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncome");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int jalaliDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jalaliDateString");
                        int photoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoPath");
                        ArrayList result = new ArrayList();
                        // Each step advances to the next row and returns false after the last. A
                        // query with no matches skips the loop and returns an empty list.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            // The flag is stored as an integer: any nonzero value becomes true,
                            // and only 0 becomes false.
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            // The stored 64-bit value is narrowed to int. A value outside the int
                            // range would wrap.
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            // note and photoPath may be NULL in the table and are passed on as
                            // null. The other text column is read without a null check.
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.getText(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.getText(photoPathIndex);
                            // Constructor argument order must match Transaction's parameter order.
                            // Swapping two long values, such as amount and timestamp, would
                            // compile and silently corrupt the data.
                            result.add(new Transaction(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        // The list is raw and holds only Transaction objects. Its order is
                        // whatever SQLite returns, since the query has no ORDER BY.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 4 loads the reminders whose date text starts with the argument. The row
                // mapping is the same as in kinds 7, 10 and 11.
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM reminders WHERE date LIKE ? || '%'");
                    try {
                        statement.bindText(1, argument);
                        // Nineteen columns are resolved. The order of these lookups does not
                        // matter, but each index must be paired with its own field below.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int isPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPaid");
                        int chequeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chequeNumber");
                        int bankNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bankName");
                        int payerPayeeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payerPayeeName");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int sayadNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sayadNumber");
                        int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalAmount");
                        int monthlyAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monthlyAmount");
                        int totalMonthsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalMonths");
                        int currentMonthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentMonth");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int notificationsEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationsEnabled");
                        int useAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useAlarm");
                        int repeatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        // Each row becomes one Reminder. Rows with no match produce an empty list
                        // rather than null.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String date = statement.getText(dateIndex);
                            String title = statement.getText(titleIndex);
                            String time = statement.getText(timeIndex);
                            String type = statement.getText(typeIndex);
                            // isPaid, notificationsEnabled and useAlarm are integer flags: nonzero
                            // means true.
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.getText(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.getText(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.getText(payerPayeeNameIndex);
                            // The optional numeric columns are boxed, so a NULL cell stays null
                            // instead of becoming 0. Callers can therefore tell "not set" apart
                            // from a stored zero.
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.getText(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            // totalMonths and currentMonth are narrowed to int before boxing. Only
                            // a NULL cell gives null.
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            // repeatType, date, title, time and type are read without null checks,
                            // unlike the optional text columns above.
                            String repeatType = statement.getText(repeatTypeIndex);
                            // The nineteen values are passed positionally. Several neighbouring
                            // parameters share a type (String, Long, Integer), so a reordering
                            // here would not be caught by the compiler.
                            result.add(new Reminder(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 5 is kind 3 with a prefix match on jalaliDateString. With an empty
                // argument, the pattern is just '%' and matches every row with a non-NULL date
                // string.
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM transactions WHERE jalaliDateString LIKE ? || '%'");
                    try {
                        statement.bindText(1, argument);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int isIncomeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncome");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int jalaliDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jalaliDateString");
                        int photoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoPath");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.getText(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.getText(photoPathIndex);
                            result.add(new Transaction(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 6 mirrors kind 2 but sums the income rows (isIncome = 1). It also returns
                // null, not zero, when no row matches.
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Only a stored value of exactly 1 counts here. Kind 2 only counts 0, so rows
                    // with any other flag value fall into neither sum.
                    SQLiteStatement statement = connection.prepare("SELECT SUM(amount) FROM transactions WHERE jalaliDateString LIKE ? || '%' AND isIncome = 1");
                    try {
                        statement.bindText(1, argument);
                        if (statement.step() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 7 searches reminder titles for the argument anywhere in the text.
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // '%' is placed on both sides, so the argument may appear at any position. For
                    // example, "pay" matches "repay loan". An empty argument matches every
                    // non-NULL title.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM reminders WHERE title LIKE '%' || ? || '%'");
                    try {
                        statement.bindText(1, argument);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int isPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPaid");
                        int chequeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chequeNumber");
                        int bankNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bankName");
                        int payerPayeeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payerPayeeName");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int sayadNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sayadNumber");
                        int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalAmount");
                        int monthlyAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monthlyAmount");
                        int totalMonthsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalMonths");
                        int currentMonthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentMonth");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int notificationsEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationsEnabled");
                        int useAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useAlarm");
                        int repeatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String date = statement.getText(dateIndex);
                            String title = statement.getText(titleIndex);
                            String time = statement.getText(timeIndex);
                            String type = statement.getText(typeIndex);
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.getText(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.getText(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.getText(payerPayeeNameIndex);
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.getText(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            String repeatType = statement.getText(repeatTypeIndex);
                            result.add(new Reminder(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 8 is a substring search on the transaction note. A NULL note makes LIKE
                // evaluate to NULL, so transactions without a note never match, even for an empty
                // argument.
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM transactions WHERE note LIKE '%' || ? || '%'");
                    try {
                        statement.bindText(1, argument);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int isIncomeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isIncome");
                        int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryId");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int jalaliDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jalaliDateString");
                        int photoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoPath");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.getText(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.getText(photoPathIndex);
                            result.add(new Transaction(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 9 computes income and expense totals in one pass over the transactions that
                // match the prefix.
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Each CASE adds the amount for the rows of one side and 0 for the rest. For
                    // example, matching rows (500, income) and (200, expense) give income 500 and
                    // expense 200. A row whose flag is neither 0 nor 1 adds to neither total.
                    SQLiteStatement statement = connection.prepare("\n        SELECT \n            SUM(CASE WHEN isIncome = 1 THEN amount ELSE 0 END) as income,\n            SUM(CASE WHEN isIncome = 0 THEN amount ELSE 0 END) as expense\n        FROM transactions \n        WHERE jalaliDateString LIKE ? || '%'\n    ");
                    try {
                        statement.bindText(1, argument);
                        // An aggregate query without GROUP BY yields exactly one row, even when
                        // nothing matches. The null return is reached only if step reports no row.
                        if (statement.step()) {
                            long income = statement.getLong(0);
                            long expense = statement.getLong(1);
                            // The first result column is income and the second is expense,
                            // following the SELECT order. They are passed to MonthlySummary in
                            // that order.
                            return new MonthlySummary(income, expense);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 10 lists unpaid reminders from the argument's date onward, soonest first.
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // date and time are compared as text, so chronological order holds only while
                    // the stored strings sort the same way lexically. For example, zero-padded
                    // fields of equal width do, but "9" sorts after "10". The time column only
                    // breaks ties within one date.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM reminders WHERE isPaid = 0 AND date >= ? ORDER BY date ASC, time ASC");
                    try {
                        statement.bindText(1, argument);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int isPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPaid");
                        int chequeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chequeNumber");
                        int bankNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bankName");
                        int payerPayeeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payerPayeeName");
                        int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                        int sayadNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sayadNumber");
                        int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalAmount");
                        int monthlyAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monthlyAmount");
                        int totalMonthsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalMonths");
                        int currentMonthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentMonth");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int notificationsEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationsEnabled");
                        int useAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useAlarm");
                        int repeatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String date = statement.getText(dateIndex);
                            String title = statement.getText(titleIndex);
                            String time = statement.getText(timeIndex);
                            String type = statement.getText(typeIndex);
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.getText(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.getText(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.getText(payerPayeeNameIndex);
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.getText(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            String repeatType = statement.getText(repeatTypeIndex);
                            result.add(new Reminder(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 11 is the exact-date variant of the reminder lookup. Its mapping is the
                // same as in kind 4.
                case 11:
                    return loadRemindersByDate(obj);
                // Kind 12 sets only the pane title. Kind 0 also sets a live region.
                case 12:
                    SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, argument);
                    return Unit.INSTANCE;
                // Kind 13 reports whether any dependency row names the argument as its
                // prerequisite.
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // COUNT(*)>0 makes SQLite return 1 or 0 in one row. The existence test is
                    // therefore done in SQL, and no dependency rows are transferred.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        boolean exists = false;
                        // false stays the result if, unexpectedly, no row comes back or the value
                        // is 0.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                        return Boolean.valueOf(exists);
                    } finally {
                        statement.close();
                    }
                }
                // Kind 14 lists the work_spec_id values that depend on the argument. Duplicates
                // are kept, and no rows gives an empty list.
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        ArrayList result = new ArrayList();
                        // Column 0 is the only selected column, so no name lookup is needed.
                        while (statement.step()) {
                            result.add(statement.getText(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 15 returns a Boolean that is true when the argument's work spec has no
                // prerequisite whose state differs from 2.
                case 15:
                    return areAllPrerequisitesFinished(obj);
                // Kind 16 writes the content description and then a role value of 5 through
                // SemanticsWriters.
                case 16:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, argument);
                    SemanticsWriters.setRole((SemanticsPropertyReceiver) obj, 5);
                    return Unit.INSTANCE;
                // Kind 17 performs the same two writes as kind 16, and markWorkFailed (kind 25)
                // does the same again.
                case 17:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, argument);
                    SemanticsWriters.setRole((SemanticsPropertyReceiver) obj, 5);
                    return Unit.INSTANCE;
                // Kinds 18 through 28 delegate to private helpers. Each helper does its own cast
                // of obj, and its checked exceptions are caught by the surrounding try.
                case 18:
                    return resetFloatField(obj);
                case 19:
                    return getPreferenceLong(obj);
                // Kind 20 writes semantics: a live region, a dismiss action and the pane title.
                // See configureWorkDefaults.
                case 20:
                    return configureWorkDefaults(obj);
                case 21:
                    return getWorkInfoList(obj);
                // Kind 22 is the only case that expects a String as obj rather than a receiver or
                // connection.
                case 22:
                    return joinWithPrefix(obj);
                case 23:
                    return deleteSystemIdInfo(obj);
                case 24:
                    return setStringField(obj);
                case 25:
                    return markWorkFailed(obj);
                case 26:
                    return getWorkNames(obj);
                case 27:
                    return deleteWorkProgress(obj);
                case 28:
                    return getWorkSpec(obj);
                // Any kind not listed above reads the state column of the work spec whose id
                // equals the argument.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, argument);
                        if (statement.step()) {
                            // The state is read as a nullable Integer. A missing row and a NULL
                            // state both lead to a null return.
                            Integer stateValue = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                            if (stateValue != null) {
                                // The stored integer is converted to WorkInfo.State through
                                // WorkTypeConverters, the same conversion getWorkSpec uses.
                                return WorkTypeConverters.intToState(stateValue.intValue());
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler. The
            // caller receives the original Throwable, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the helpers without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original object is thrown as
        // is. The compiler is told it is unchecked, which lets checked exceptions pass through
        // methods that do not declare them.
        throw (T) thrown;
    }

    /**
     * Returns true when every prerequisite of the given work spec is in state 2, or when the spec
     * has no prerequisites at all.
     */
    private final Object areAllPrerequisitesFinished(Object obj) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The subquery collects the work specs whose state is not 2, and the outer query counts
        // the dependencies that point at one of them. A count of zero becomes 1. For example, two
        // prerequisites in states 2 and 1 give a count of 1, which becomes 0 and then false. A
        // prerequisite id with no workspec row is not in the subquery and does not block.
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
            statement.bindText(1, this.argument);
            boolean hasRow = statement.step();
            boolean finished = false;
            // The Boolean stays false only if no row is returned or the SQL result is 0.
            if (hasRow && ((int) statement.getLong(0)) != 0) {
                finished = true;
            }
            return Boolean.valueOf(finished);
        } finally {
            statement.close();
        }
    }

    /**
     * Sets the live region to 0, installs a dismiss accessibility action with no label, and sets
     * the pane title to the argument. It does not use the WorkManager types.
     */
    private final Object configureWorkDefaults(Object obj) {
        SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) obj;
        // The value 0 differs from kind 0, which passes 1 to the same helper.
        SemanticsWriters.setLiveRegion(writer, 0);
        DismissAction action = new DismissAction();
        // AccessibilityAction takes a null label and a DismissAction instance as the handler. What
        // dismissing does is decided by DismissAction.
        writer.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction(null, action));
        SemanticsPropertiesKt.setPaneTitle(writer, this.argument);
        return Unit.INSTANCE;
    }

    /**
     * Deletes every SystemIdInfo row for the work spec id in the argument. It returns Unit whether
     * or not any row existed.
     */
    private final Object deleteSystemIdInfo(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, argument);
            // For a DELETE, one step executes the statement. Its boolean result is ignored because
            // a DELETE produces no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes the stored progress rows for one work spec. An id with no rows is a no-op.
     */
    private final Object deleteWorkProgress(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindText(1, argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads one long preference by key. It returns null both when the key is absent and when its
     * long_value is NULL.
     */
    private final Object getPreferenceLong(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // key is quoted with backticks because it is an SQL keyword.
        SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindText(1, argument);
            // Only the first matching row is read. A second row with the same key would be
            // ignored.
            if (statement.step() && !statement.isNull(0)) {
                return Long.valueOf(statement.getLong(0));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Builds public WorkInfo objects for the work specs the DAO returns for the argument, which is
     * passed to getWorkStatusPojoForName. obj must be a WorkDatabase, not a connection.
     */
    private final Object getWorkInfoList(Object obj) {
        WorkDatabase workDatabase = (WorkDatabase) obj;
        Function mapper = WorkSpec.WORK_INFO_MAPPER;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List list = workSpecDao.getWorkStatusPojoForName(this.argument);
        // A null list from the DAO passes through as null. An empty list gives an empty result.
        if (list == null) {
            return null;
        }
        // collectionSizeOrDefault returns the list's size here, because a List is a Collection.
        // The result list is pre-sized to exactly the number of items.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkSpec.WorkInfoPojo item = (WorkSpec.WorkInfoPojo) it.next();
            // Only the first progress entry is exposed. Without one, the WorkInfo gets Data.EMPTY
            // rather than null.
            Data firstData = item.getProgress().isEmpty() ? Data.EMPTY : item.getProgress().get(0);
            // The stored id must be a valid UUID string, or fromString throws and the whole call
            // fails.
            UUID uuid = UUID.fromString(item.getId());
            boolean positiveCount = false;
            HashSet entrySet = new HashSet(item.getTags());
            Data data = item.getOutput();
            int primaryCount = item.getRunAttemptCount();
            int secondaryCount = item.getGeneration();
            Constraints constraints = item.getConstraints();
            long delay = item.getInitialDelay();
            long interval = item.getIntervalDuration();
            // A zero interval marks one-time work, which gets no PeriodicityInfo. For example, an
            // interval of 900000 with a flex of 300000 yields PeriodicityInfo(900000, 300000).
            WorkInfo.PeriodicityInfo periodInfo = interval != 0 ? new WorkInfo.PeriodicityInfo(interval, item.getFlexDuration()) : null;
            WorkInfo.State state = item.getState();
            WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
            // Work that is not enqueued keeps Long.MAX_VALUE as its next run time. Only enqueued
            // work gets a computed time.
            long nextTime = Long.MAX_VALUE;
            if (state == enqueued) {
                Function innerMapper = WorkSpec.WORK_INFO_MAPPER;
                // The flag becomes true when the work is enqueued and has already been attempted
                // at least once. For example, a run-attempt count of 2 sets it, and 0 leaves it
                // false.
                if (item.getState() == enqueued && primaryCount > 0) {
                    positiveCount = true;
                }
                BackoffPolicy policy = item.getBackoffPolicy();
                long firstValue = item.getBackoffDelayDuration();
                long secondValue = item.getLastEnqueueTime();
                int intValue = item.getPeriodCount();
                boolean periodic = interval != 0;
                // calculateNextRunTime gets the flag, attempt count, backoff policy and delay,
                // last enqueue time, period count, a periodic flag, initial delay, flex, interval
                // and the schedule override. The argument order must match its parameter list.
                nextTime = WorkSpec.Companion.calculateNextRunTime(positiveCount, primaryCount, policy, firstValue, secondValue, intValue, periodic, delay, item.getFlexDuration(), interval, item.getNextScheduleTimeOverride());
            }
            // The run-attempt count and generation from the row go in as the two counts. The tag
            // list is copied into a new HashSet, so duplicate tags collapse.
            result.add(new WorkInfo(uuid, state, entrySet, data, firstData, primaryCount, secondaryCount, constraints, delay, periodInfo, nextTime, item.getStopReason()));
        }
        return result;
    }

    /**
     * Lists every name row linked to the given work spec id. It returns an empty list when there
     * is none.
     */
    private final Object getWorkNames(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.bindText(1, argument);
            ArrayList result = new ArrayList();
            // Names are collected in the order SQLite returns them. No sorting is applied.
            while (statement.step()) {
                result.add(statement.getText(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads the full WorkSpec for the id in the argument, or returns null when no row matches.
     */
    private final Object getWorkSpec(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
        try {
            statement.bindText(1, argument);
            // All 33 column positions are resolved before stepping, so a schema without one of
            // these columns fails before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
            int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
            int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
            int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
            int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
            int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
            int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
            int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
            int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
            int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
            int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
            // Stays null unless a row is found.
            WorkSpec workSpec = null;
            // A single step reads at most one row. Since id is matched exactly, only the first row
            // would be used if duplicates existed.
            if (statement.step()) {
                String id = statement.getText(idIndex);
                // State, backoff policy, out-of-quota policy and network type are stored as
                // integers and converted through WorkTypeConverters.
                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                String workerClassName = statement.getText(workerClassNameIndex);
                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                // input and output are blobs decoded by Data.fromByteArray.
                Data input = Data.fromByteArray(statement.getBlob(inputIndex));
                Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                // trace_tag is nullable text and passes through as null.
                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                // This nullable flag is boxed as an Integer but is not among the arguments passed
                // to the WorkSpec constructor below.
                Number backoffOnSystemInterruptions = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                // The network request blob is decoded by the WorkTypeConverters helper, and the
                // content URI triggers blob by byteArrayToSetOfTriggers.
                NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestIndex));
                // The Constraints constructor takes the network request first, then the network
                // type, four integer flags turned into booleans (charging, device idle, battery
                // not low, storage not low), two delays and the triggers. Moving any of these
                // arguments would pair values with the wrong fields.
                workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new Constraints(requiredNetworkRequest, requiredNetworkType, ((int) statement.getLong(requiresChargingIndex)) != 0, ((int) statement.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement.getLong(requiresStorageNotLowIndex)) != 0, statement.getLong(triggerContentUpdateDelayIndex), statement.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag);
            }
            // null signals that no work spec with that id exists.
            return workSpec;
        } finally {
            statement.close();
        }
    }

    /**
     * Treats obj as a suffix. A non-blank suffix is appended to the argument. For a blank one,
     * whichever of the two strings is longer is returned.
     */
    private final Object joinWithPrefix(Object obj) {
        String suffix = (String) obj;
        // isBlank is true for an empty string and for strings of only whitespace. For example, the
        // argument "ab" and the suffix "cd" give "abcd".
        if (!StringsKt.isBlank(suffix)) {
            return this.argument.concat(suffix);
        }
        String prefix = this.argument;
        // The comparison is strict, so equal lengths return the suffix. For example, with the
        // argument "ab", the suffix "" returns "ab", and the suffix of three spaces returns the
        // three spaces.
        return suffix.length() < prefix.length() ? prefix : suffix;
    }

    /**
     * Exact match on date. Kind 4 matches a prefix and builds the same Reminder rows.
     */
    private final Object loadRemindersByDate(Object obj) throws Exception {
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The = comparison needs the whole date text to equal the argument. A stored value with
        // extra trailing characters is not returned, unlike with the prefix LIKE in kind 4.
        SQLiteStatement statement = connection.prepare("SELECT * FROM reminders WHERE date = ?");
        try {
            statement.bindText(1, argument);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int isPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPaid");
            int chequeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chequeNumber");
            int bankNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bankName");
            int payerPayeeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payerPayeeName");
            int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
            int sayadNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sayadNumber");
            int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalAmount");
            int monthlyAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monthlyAmount");
            int totalMonthsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalMonths");
            int currentMonthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currentMonth");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int notificationsEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notificationsEnabled");
            int useAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useAlarm");
            int repeatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repeatType");
            ArrayList result = new ArrayList();
            // Every matching row is mapped. The list order is unspecified because there is no
            // ORDER BY.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String date = statement.getText(dateIndex);
                String title = statement.getText(titleIndex);
                String time = statement.getText(timeIndex);
                String type = statement.getText(typeIndex);
                boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.getText(chequeNumberIndex);
                String bankName = statement.isNull(bankNameIndex) ? null : statement.getText(bankNameIndex);
                String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.getText(payerPayeeNameIndex);
                Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.getText(sayadNumberIndex);
                Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                long timestamp = statement.getLong(timestampIndex);
                boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                String repeatType = statement.getText(repeatTypeIndex);
                // The same positional Reminder construction as in the other reminder kinds. A
                // change to Reminder's parameters must be mirrored in all four places.
                result.add(new Reminder(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Sets the content description to the argument and the role value 5. It does not touch any
     * database.
     */
    private final Object markWorkFailed(Object obj) {
        SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setContentDescription(writer, this.argument);
        // The role is written after the description, the same order kinds 16 and 17 use.
        SemanticsWriters.setRole(writer, 5);
        return Unit.INSTANCE;
    }

    /**
     * Sets the pane title and then sets the traversal index to 0.0f.
     */
    private final Object resetFloatField(Object obj) {
        SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setPaneTitle(writer, this.argument);
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTraversalIndex();
        // The property is typed as a Float, so the value is boxed with Float.valueOf.
        writer.set(key, Float.valueOf(0.0f));
        return Unit.INSTANCE;
    }

    /**
     * Writes the argument as the node's test tag and changes no other property.
     */
    private final Object setStringField(Object obj) {
        SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) obj;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTestTag();
        // A raw SemanticsPropertyKey is used, so the String value is not type-checked against the
        // key at compile time.
        writer.set(key, this.argument);
        return Unit.INSTANCE;
    }
}
