package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * One reusable action bound to a fixed string argument. kind chooses the branch and decides what
 * obj must be: an al2 connection for the SQL branches, a jr2 writer, a WorkDatabase for kind 21 or
 * a String for kind 22. An obj of the wrong type fails with ClassCastException.
 */
public final class DatabaseAction implements ScrollAction {
    /**
     * Bound as the only parameter in every SQL branch. joinWithPrefix uses it as the prefix.
     */
    public final String argument;
    // Selects which action invoke performs with the argument.
    public final int kind;

    /**
     * kind is not checked here. Values outside 0 to 28 reach the default branch of invoke.
     */
    public DatabaseAction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Writer branches return UnitValue.a. Query branches return a value, a list or null, as noted
     * for each case.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            String argument = this.argument;
            switch (kind) {
                case 0: {
                    // Differs from configureWorkDefaults only in writing wi1(1) instead of wi1(0)
                    // and leaving out the uq2.v entry. hr2.c with the argument comes last in both.
                    jr2 writer = (jr2) obj;
                    ir2 key = fr2.j;
                    g91[] properties = hr2.a;
                    g91 property = properties[3];
                    writer.a(key, new wi1(1));
                    hr2.c(writer, argument);
                    return UnitValue.a;
                }
                case 1:
                    // Kind 1 makes only the hr2.b call. Kinds 16, 17 and 25 follow that call with
                    // hr2.d.
                    hr2.b((jr2) obj, argument);
                    return UnitValue.a;
                case 2: {
                    al2 connection = (al2) obj;
                    // The argument is a prefix pattern: "ab" matches "ab" and "abc" but not "xab".
                    // Any % or _ inside the argument also acts as a LIKE wildcard. Only rows with
                    // isIncome = 0 are summed.
                    cl2 statement = connection.X("SELECT SUM(amount) FROM transactions WHERE jalaliDateString LIKE ? || '%' AND isIncome = 0");
                    // The finally block closes the statement on every path, including early
                    // returns and thrown errors. Every SQL branch below has this shape.
                    try {
                        statement.l(argument, 1);
                        // SUM over no matching rows is NULL, so a prefix with no transactions
                        // returns null, not 0.
                        if (statement.O() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    al2 connection = (al2) obj;
                    // Exact match on jalaliDateString. Kind 5 uses the same row mapping with a
                    // prefix match.
                    cl2 statement = connection.X("SELECT * FROM transactions WHERE jalaliDateString = ?");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int amountIndex = Spacer.t(statement, "amount");
                        int isIncomeIndex = Spacer.t(statement, "isIncome");
                        int categoryIdIndex = Spacer.t(statement, "categoryId");
                        int noteIndex = Spacer.t(statement, "note");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int jalaliDateStringIndex = Spacer.t(statement, "jalaliDateString");
                        int photoPathIndex = Spacer.t(statement, "photoPath");
                        // No matching rows gives an empty list, never null. The same holds for
                        // every list-returning branch.
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            // Flags are stored as integers. After the int cast, any nonzero value
                            // reads as true.
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            // note and photoPath may be NULL and map to null. The other columns
                            // are read without that test, so they must hold values.
                            String note = statement.isNull(noteIndex) ? null : statement.m(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.m(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.m(photoPathIndex);
                            result.add(new Listener(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    al2 connection = (al2) obj;
                    // Prefix match on date: "ab" matches dates "ab" and "abc". Kind 11 maps rows
                    // the same way but needs an exact date.
                    cl2 statement = connection.X("SELECT * FROM reminders WHERE date LIKE ? || '%'");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int dateIndex = Spacer.t(statement, "date");
                        int titleIndex = Spacer.t(statement, "title");
                        int timeIndex = Spacer.t(statement, "time");
                        int typeIndex = Spacer.t(statement, "type");
                        int isPaidIndex = Spacer.t(statement, "isPaid");
                        int chequeNumberIndex = Spacer.t(statement, "chequeNumber");
                        int bankNameIndex = Spacer.t(statement, "bankName");
                        int payerPayeeNameIndex = Spacer.t(statement, "payerPayeeName");
                        int amountIndex = Spacer.t(statement, "amount");
                        int sayadNumberIndex = Spacer.t(statement, "sayadNumber");
                        int totalAmountIndex = Spacer.t(statement, "totalAmount");
                        int monthlyAmountIndex = Spacer.t(statement, "monthlyAmount");
                        int totalMonthsIndex = Spacer.t(statement, "totalMonths");
                        int currentMonthIndex = Spacer.t(statement, "currentMonth");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int notificationsEnabledIndex = Spacer.t(statement, "notificationsEnabled");
                        int useAlarmIndex = Spacer.t(statement, "useAlarm");
                        int repeatTypeIndex = Spacer.t(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            // date, title, time, type and repeatType are read without a null test.
                            // Only the columns tested below may be NULL.
                            String date = statement.m(dateIndex);
                            String title = statement.m(titleIndex);
                            String time = statement.m(timeIndex);
                            String type = statement.m(typeIndex);
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.m(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.m(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.m(payerPayeeNameIndex);
                            // In reminders, amount is a nullable Long, unlike the non-null long
                            // amount of transactions.
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.m(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            String repeatType = statement.m(repeatTypeIndex);
                            result.add(new TransactionEntry(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    al2 connection = (al2) obj;
                    // Prefix match on jalaliDateString. Kind 3 maps rows the same way but needs an
                    // exact match.
                    cl2 statement = connection.X("SELECT * FROM transactions WHERE jalaliDateString LIKE ? || '%'");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int amountIndex = Spacer.t(statement, "amount");
                        int isIncomeIndex = Spacer.t(statement, "isIncome");
                        int categoryIdIndex = Spacer.t(statement, "categoryId");
                        int noteIndex = Spacer.t(statement, "note");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int jalaliDateStringIndex = Spacer.t(statement, "jalaliDateString");
                        int photoPathIndex = Spacer.t(statement, "photoPath");
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.m(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.m(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.m(photoPathIndex);
                            result.add(new Listener(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    al2 connection = (al2) obj;
                    // Same as kind 2, but it sums the rows with isIncome = 1.
                    cl2 statement = connection.X("SELECT SUM(amount) FROM transactions WHERE jalaliDateString LIKE ? || '%' AND isIncome = 1");
                    try {
                        statement.l(argument, 1);
                        if (statement.O() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    al2 connection = (al2) obj;
                    // Matches titles that contain the argument anywhere, so "ab" also matches
                    // "xaby".
                    cl2 statement = connection.X("SELECT * FROM reminders WHERE title LIKE '%' || ? || '%'");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int dateIndex = Spacer.t(statement, "date");
                        int titleIndex = Spacer.t(statement, "title");
                        int timeIndex = Spacer.t(statement, "time");
                        int typeIndex = Spacer.t(statement, "type");
                        int isPaidIndex = Spacer.t(statement, "isPaid");
                        int chequeNumberIndex = Spacer.t(statement, "chequeNumber");
                        int bankNameIndex = Spacer.t(statement, "bankName");
                        int payerPayeeNameIndex = Spacer.t(statement, "payerPayeeName");
                        int amountIndex = Spacer.t(statement, "amount");
                        int sayadNumberIndex = Spacer.t(statement, "sayadNumber");
                        int totalAmountIndex = Spacer.t(statement, "totalAmount");
                        int monthlyAmountIndex = Spacer.t(statement, "monthlyAmount");
                        int totalMonthsIndex = Spacer.t(statement, "totalMonths");
                        int currentMonthIndex = Spacer.t(statement, "currentMonth");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int notificationsEnabledIndex = Spacer.t(statement, "notificationsEnabled");
                        int useAlarmIndex = Spacer.t(statement, "useAlarm");
                        int repeatTypeIndex = Spacer.t(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            String date = statement.m(dateIndex);
                            String title = statement.m(titleIndex);
                            String time = statement.m(timeIndex);
                            String type = statement.m(typeIndex);
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.m(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.m(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.m(payerPayeeNameIndex);
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.m(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            String repeatType = statement.m(repeatTypeIndex);
                            result.add(new TransactionEntry(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    al2 connection = (al2) obj;
                    // Substring match on note, so "ab" also matches "xaby". Rows with a NULL note
                    // never match, because LIKE against NULL is not true.
                    cl2 statement = connection.X("SELECT * FROM transactions WHERE note LIKE '%' || ? || '%'");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int amountIndex = Spacer.t(statement, "amount");
                        int isIncomeIndex = Spacer.t(statement, "isIncome");
                        int categoryIdIndex = Spacer.t(statement, "categoryId");
                        int noteIndex = Spacer.t(statement, "note");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int jalaliDateStringIndex = Spacer.t(statement, "jalaliDateString");
                        int photoPathIndex = Spacer.t(statement, "photoPath");
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            long amount = statement.getLong(amountIndex);
                            boolean isIncome = ((int) statement.getLong(isIncomeIndex)) != 0;
                            int categoryId = (int) statement.getLong(categoryIdIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.m(noteIndex);
                            long timestamp = statement.getLong(timestampIndex);
                            String jalaliDateString = statement.m(jalaliDateStringIndex);
                            String photoPath = statement.isNull(photoPathIndex) ? null : statement.m(photoPathIndex);
                            result.add(new Listener(id, amount, isIncome, categoryId, note, timestamp, jalaliDateString, photoPath));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    al2 connection = (al2) obj;
                    // An aggregate without GROUP BY yields one row even when no transaction
                    // matches, and both sums are then NULL. Here they are read with getLong
                    // directly, without the isNull test that kinds 2 and 6 use.
                    cl2 statement = connection.X("\n        SELECT \n            SUM(CASE WHEN isIncome = 1 THEN amount ELSE 0 END) as income,\n            SUM(CASE WHEN isIncome = 0 THEN amount ELSE 0 END) as expense\n        FROM transactions \n        WHERE jalaliDateString LIKE ? || '%'\n    ");
                    try {
                        statement.l(argument, 1);
                        if (statement.O()) {
                            long income = statement.getLong(0);
                            long expense = statement.getLong(1);
                            return new im0(income, expense);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    al2 connection = (al2) obj;
                    // Keeps only unpaid reminders on or after the argument. date and time are
                    // compared as text, so both the >= test and the ordering are chronological
                    // only when every value uses the same fixed-width format.
                    cl2 statement = connection.X("SELECT * FROM reminders WHERE isPaid = 0 AND date >= ? ORDER BY date ASC, time ASC");
                    try {
                        statement.l(argument, 1);
                        int idIndex = Spacer.t(statement, "id");
                        int dateIndex = Spacer.t(statement, "date");
                        int titleIndex = Spacer.t(statement, "title");
                        int timeIndex = Spacer.t(statement, "time");
                        int typeIndex = Spacer.t(statement, "type");
                        int isPaidIndex = Spacer.t(statement, "isPaid");
                        int chequeNumberIndex = Spacer.t(statement, "chequeNumber");
                        int bankNameIndex = Spacer.t(statement, "bankName");
                        int payerPayeeNameIndex = Spacer.t(statement, "payerPayeeName");
                        int amountIndex = Spacer.t(statement, "amount");
                        int sayadNumberIndex = Spacer.t(statement, "sayadNumber");
                        int totalAmountIndex = Spacer.t(statement, "totalAmount");
                        int monthlyAmountIndex = Spacer.t(statement, "monthlyAmount");
                        int totalMonthsIndex = Spacer.t(statement, "totalMonths");
                        int currentMonthIndex = Spacer.t(statement, "currentMonth");
                        int timestampIndex = Spacer.t(statement, "timestamp");
                        int notificationsEnabledIndex = Spacer.t(statement, "notificationsEnabled");
                        int useAlarmIndex = Spacer.t(statement, "useAlarm");
                        int repeatTypeIndex = Spacer.t(statement, "repeatType");
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            long id = statement.getLong(idIndex);
                            String date = statement.m(dateIndex);
                            String title = statement.m(titleIndex);
                            String time = statement.m(timeIndex);
                            String type = statement.m(typeIndex);
                            boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                            String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.m(chequeNumberIndex);
                            String bankName = statement.isNull(bankNameIndex) ? null : statement.m(bankNameIndex);
                            String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.m(payerPayeeNameIndex);
                            Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                            String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.m(sayadNumberIndex);
                            Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                            Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                            Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                            Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                            long timestamp = statement.getLong(timestampIndex);
                            boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                            boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                            String repeatType = statement.m(repeatTypeIndex);
                            result.add(new TransactionEntry(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 11:
                    return loadRemindersByDate(obj);
                case 12:
                    // Kind 12 makes only the hr2.c call that kinds 0, 18 and 20 combine with other
                    // writes.
                    hr2.c((jr2) obj, argument);
                    return UnitValue.a;
                case 13: {
                    al2 connection = (al2) obj;
                    // COUNT(*)>0 yields a single 0 or 1, so the result is true only when at least
                    // one dependency row names this prerequisite.
                    cl2 statement = connection.X("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.l(argument, 1);
                        boolean exists = false;
                        if (statement.O() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                        return Boolean.valueOf(exists);
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    al2 connection = (al2) obj;
                    // Lists the ids of work that has the argument as a prerequisite. The list is
                    // empty when there is none.
                    cl2 statement = connection.X("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.l(argument, 1);
                        ArrayList result = new ArrayList();
                        while (statement.O()) {
                            result.add(statement.m(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 15:
                    return areAllPrerequisitesFinished(obj);
                // Kinds 16, 17 and 25 make the same calls in the same order: hr2.b first, then
                // hr2.d.
                case 16:
                    hr2.b((jr2) obj, argument);
                    hr2.d((jr2) obj, 5);
                    return UnitValue.a;
                case 17:
                    hr2.b((jr2) obj, argument);
                    hr2.d((jr2) obj, 5);
                    return UnitValue.a;
                case 18:
                    return resetFloatField(obj);
                case 19:
                    return getPreferenceLong(obj);
                case 20:
                    return configureWorkDefaults(obj);
                case 21:
                    return getWorkInfoList(obj);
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
                // Any kind not handled above, 29 or otherwise, lands here and reads the state of
                // the work whose id is the argument.
                default: {
                    al2 connection = (al2) obj;
                    cl2 statement = connection.X("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.l(argument, 1);
                        if (statement.O()) {
                            // A missing row and a NULL state both give null.
                            Integer stateValue = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                            if (stateValue != null) {
                                return yv0.G(stateValue.intValue());
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every failure from any branch leaves as the same Throwable, not wrapped. The finally
            // blocks have already closed the statement by then.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the helpers without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves here
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }

    private final Object areAllPrerequisitesFinished(Object obj) throws Exception {
        al2 connection = (al2) obj;
        // Counts this work's dependency rows whose prerequisite is in a state other than 2, and
        // yields true when that count is zero. Work with no dependency rows at all is therefore
        // reported as finished.
        cl2 statement = connection.X("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
            statement.l(this.argument, 1);
            boolean hasRow = statement.O();
            boolean finished = false;
            if (hasRow && ((int) statement.getLong(0)) != 0) {
                finished = true;
            }
            return Boolean.valueOf(finished);
        } finally {
            statement.close();
        }
    }

    /**
     * The fr2.j and uq2.v entries are written before hr2.c stores the argument.
     */
    private final Object configureWorkDefaults(Object obj) {
        jr2 writer = (jr2) obj;
        ir2 key = fr2.j;
        g91[] properties = hr2.a;
        g91 property = properties[3];
        writer.a(key, new wi1(0));
        ej1 action = new ej1(15);
        writer.a(uq2.v, new m1(null, action));
        hr2.c(writer, this.argument);
        return UnitValue.a;
    }

    /**
     * Removes the SystemIdInfo rows of the work whose id is the argument. Deleting nothing is not
     * an error and still returns UnitValue.a.
     */
    private final Object deleteSystemIdInfo(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        cl2 statement = connection.X("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.l(argument, 1);
            statement.O();
            return UnitValue.a;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes the WorkProgress rows of the work whose id is the argument. Deleting nothing still
     * returns UnitValue.a.
     */
    private final Object deleteWorkProgress(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        cl2 statement = connection.X("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.l(argument, 1);
            statement.O();
            return UnitValue.a;
        } finally {
            statement.close();
        }
    }

    private final Object getPreferenceLong(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        // key is quoted because KEY is an SQL keyword. The result is null both when no preference
        // has this key and when its long_value is NULL.
        cl2 statement = connection.X("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.l(argument, 1);
            if (statement.O() && !statement.isNull(0)) {
                return Long.valueOf(statement.getLong(0));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null when the list from Arrays2.P is null. Otherwise it returns one vm3 per item, in
     * list order.
     */
    private final Object getWorkInfoList(Object obj) {
        WorkDatabase workDatabase = (WorkDatabase) obj;
        bz1 mapper = hn3.z;
        ln3 workSpecDao = workDatabase.w();
        List list = (List) Arrays2.P(workSpecDao.a, true, true, new ho2(this.argument, 17, workSpecDao));
        if (list == null) {
            return null;
        }
        ArrayList result = new ArrayList(Arrays2.r(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            gn3 item = (gn3) it.next();
            // Items whose q list is empty get b60.b in place of a first element.
            b60 firstData = item.q.isEmpty() ? b60.b : (b60) item.q.get(0);
            // UUID.fromString throws IllegalArgumentException for an id not in UUID form, and
            // invoke rethrows it unchanged.
            UUID uuid = UUID.fromString(item.a);
            boolean positiveCount = false;
            // This is a HashSet copy, so later changes to item.p do not show in the result, and
            // duplicate entries collapse.
            HashSet entrySet = new HashSet(item.p);
            b60 data = item.c;
            int primaryCount = item.h;
            int secondaryCount = item.m;
            d20 constraints = item.g;
            long delay = item.d;
            long interval = item.e;
            // Only a nonzero interval produces a tm3. A zero interval leaves periodInfo null.
            tm3 periodInfo = interval != 0 ? new tm3(interval, item.f) : null;
            um3 state = item.b;
            um3 enqueued = um3.ENQUEUED;
            // Long.MAX_VALUE is kept for every state except ENQUEUED. Only enqueued items get a
            // value from iu0.l.
            long nextTime = Long.MAX_VALUE;
            if (state == enqueued) {
                bz1 innerMapper = hn3.z;
                // positiveCount becomes true only for enqueued items whose primaryCount is above
                // zero.
                if (item.b == enqueued && primaryCount > 0) {
                    positiveCount = true;
                }
                zi policy = item.i;
                long firstValue = item.j;
                long secondValue = item.k;
                int intValue = item.l;
                // Uses the same nonzero-interval test that decides periodInfo.
                boolean periodic = interval != 0;
                nextTime = iu0.l(positiveCount, primaryCount, policy, firstValue, secondValue, intValue, periodic, delay, item.f, interval, item.n);
            }
            result.add(new vm3(uuid, state, entrySet, data, firstData, primaryCount, secondaryCount, constraints, delay, periodInfo, nextTime, item.o));
        }
        return result;
    }

    private final Object getWorkNames(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        cl2 statement = connection.X("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.l(argument, 1);
            ArrayList result = new ArrayList();
            while (statement.O()) {
                result.add(statement.m(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null when no row has the argument as id. Only the first row read is mapped.
     */
    private final Object getWorkSpec(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        cl2 statement = connection.X("SELECT * FROM workspec WHERE id=?");
        try {
            statement.l(argument, 1);
            int idIndex = Spacer.t(statement, "id");
            int stateIndex = Spacer.t(statement, "state");
            int workerClassNameIndex = Spacer.t(statement, "worker_class_name");
            int inputMergerClassNameIndex = Spacer.t(statement, "input_merger_class_name");
            int inputIndex = Spacer.t(statement, "input");
            int outputIndex = Spacer.t(statement, "output");
            int initialDelayIndex = Spacer.t(statement, "initial_delay");
            int intervalDurationIndex = Spacer.t(statement, "interval_duration");
            int flexDurationIndex = Spacer.t(statement, "flex_duration");
            int runAttemptCountIndex = Spacer.t(statement, "run_attempt_count");
            int backoffPolicyIndex = Spacer.t(statement, "backoff_policy");
            int backoffDelayDurationIndex = Spacer.t(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = Spacer.t(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = Spacer.t(statement, "minimum_retention_duration");
            int scheduleRequestedAtIndex = Spacer.t(statement, "schedule_requested_at");
            int runInForegroundIndex = Spacer.t(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = Spacer.t(statement, "out_of_quota_policy");
            int periodCountIndex = Spacer.t(statement, "period_count");
            int generationIndex = Spacer.t(statement, "generation");
            int nextScheduleTimeOverrideIndex = Spacer.t(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = Spacer.t(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = Spacer.t(statement, "stop_reason");
            int traceTagIndex = Spacer.t(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = Spacer.t(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = Spacer.t(statement, "required_network_type");
            int requiredNetworkRequestIndex = Spacer.t(statement, "required_network_request");
            int requiresChargingIndex = Spacer.t(statement, "requires_charging");
            int requiresDeviceIdleIndex = Spacer.t(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = Spacer.t(statement, "requires_battery_not_low");
            int requiresStorageNotLowIndex = Spacer.t(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = Spacer.t(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = Spacer.t(statement, "trigger_max_content_delay");
            int contentUriTriggersIndex = Spacer.t(statement, "content_uri_triggers");
            // Stays null unless a row is read.
            hn3 workSpec = null;
            if (statement.O()) {
                String id = statement.m(idIndex);
                um3 state = yv0.G((int) statement.getLong(stateIndex));
                String workerClassName = statement.m(workerClassNameIndex);
                String inputMergerClassName = statement.m(inputMergerClassNameIndex);
                b60 input = l02.y(statement.getBlob(inputIndex));
                b60 output = l02.y(statement.getBlob(outputIndex));
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                zi backoffPolicy = yv0.D((int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                boolean runInForeground = ((int) statement.getLong(runInForegroundIndex)) != 0;
                g22 outOfQuotaPolicy = yv0.F((int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                // trace_tag and backoff_on_system_interruptions are the only workspec columns read
                // here with a null test.
                String traceTag = statement.isNull(traceTagIndex) ? null : statement.m(traceTagIndex);
                // A NULL column becomes a null Boolean, 0 becomes false and any other value
                // becomes true, in the last constructor argument below.
                Number backoffOnSystemInterruptions = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsIndex));
                qw1 requiredNetworkType = yv0.E((int) statement.getLong(requiredNetworkTypeIndex));
                lw1 requiredNetworkRequest = yv0.Y(statement.getBlob(requiredNetworkRequestIndex));
                // d20 receives the network request before the network type, the reverse of the
                // order they are read in. All arguments are positional and must follow the hn3 and
                // d20 parameter order.
                workSpec = new hn3(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new d20(requiredNetworkRequest, requiredNetworkType, ((int) statement.getLong(requiresChargingIndex)) != 0, ((int) statement.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement.getLong(requiresStorageNotLowIndex)) != 0, statement.getLong(triggerContentUpdateDelayIndex), statement.getLong(triggerMaxContentDelayIndex), yv0.n(statement.getBlob(contentUriTriggersIndex))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions != null ? Boolean.valueOf(backoffOnSystemInterruptions.intValue() != 0) : null);
            }
            return workSpec;
        } finally {
            statement.close();
        }
    }

    /**
     * When StringSplitter.l0 rejects suffix, the result is the argument followed by suffix;
     * otherwise the longer of the two is kept. Example: argument "ab" and suffix "xyz" give
     * "abxyz" in the first case and "xyz" in the second.
     */
    private final Object joinWithPrefix(Object obj) {
        String suffix = (String) obj;
        if (!StringSplitter.l0(suffix)) {
            return this.argument.concat(suffix);
        }
        String prefix = this.argument;
        // The test is strict, so on equal lengths the suffix wins: argument "ab" with suffix "cd"
        // gives "cd".
        return suffix.length() < prefix.length() ? prefix : suffix;
    }

    /**
     * Exact match on date. Kind 4 matches a prefix and builds the same TransactionEntry rows.
     */
    private final Object loadRemindersByDate(Object obj) throws Exception {
        String argument = this.argument;
        al2 connection = (al2) obj;
        cl2 statement = connection.X("SELECT * FROM reminders WHERE date = ?");
        try {
            statement.l(argument, 1);
            int idIndex = Spacer.t(statement, "id");
            int dateIndex = Spacer.t(statement, "date");
            int titleIndex = Spacer.t(statement, "title");
            int timeIndex = Spacer.t(statement, "time");
            int typeIndex = Spacer.t(statement, "type");
            int isPaidIndex = Spacer.t(statement, "isPaid");
            int chequeNumberIndex = Spacer.t(statement, "chequeNumber");
            int bankNameIndex = Spacer.t(statement, "bankName");
            int payerPayeeNameIndex = Spacer.t(statement, "payerPayeeName");
            int amountIndex = Spacer.t(statement, "amount");
            int sayadNumberIndex = Spacer.t(statement, "sayadNumber");
            int totalAmountIndex = Spacer.t(statement, "totalAmount");
            int monthlyAmountIndex = Spacer.t(statement, "monthlyAmount");
            int totalMonthsIndex = Spacer.t(statement, "totalMonths");
            int currentMonthIndex = Spacer.t(statement, "currentMonth");
            int timestampIndex = Spacer.t(statement, "timestamp");
            int notificationsEnabledIndex = Spacer.t(statement, "notificationsEnabled");
            int useAlarmIndex = Spacer.t(statement, "useAlarm");
            int repeatTypeIndex = Spacer.t(statement, "repeatType");
            ArrayList result = new ArrayList();
            while (statement.O()) {
                long id = statement.getLong(idIndex);
                String date = statement.m(dateIndex);
                String title = statement.m(titleIndex);
                String time = statement.m(timeIndex);
                String type = statement.m(typeIndex);
                boolean isPaid = ((int) statement.getLong(isPaidIndex)) != 0;
                String chequeNumber = statement.isNull(chequeNumberIndex) ? null : statement.m(chequeNumberIndex);
                String bankName = statement.isNull(bankNameIndex) ? null : statement.m(bankNameIndex);
                String payerPayeeName = statement.isNull(payerPayeeNameIndex) ? null : statement.m(payerPayeeNameIndex);
                Long amount = statement.isNull(amountIndex) ? null : Long.valueOf(statement.getLong(amountIndex));
                String sayadNumber = statement.isNull(sayadNumberIndex) ? null : statement.m(sayadNumberIndex);
                Long totalAmount = statement.isNull(totalAmountIndex) ? null : Long.valueOf(statement.getLong(totalAmountIndex));
                Long monthlyAmount = statement.isNull(monthlyAmountIndex) ? null : Long.valueOf(statement.getLong(monthlyAmountIndex));
                Integer totalMonths = statement.isNull(totalMonthsIndex) ? null : Integer.valueOf((int) statement.getLong(totalMonthsIndex));
                Integer currentMonth = statement.isNull(currentMonthIndex) ? null : Integer.valueOf((int) statement.getLong(currentMonthIndex));
                long timestamp = statement.getLong(timestampIndex);
                boolean notificationsEnabled = ((int) statement.getLong(notificationsEnabledIndex)) != 0;
                boolean useAlarm = ((int) statement.getLong(useAlarmIndex)) != 0;
                String repeatType = statement.m(repeatTypeIndex);
                result.add(new TransactionEntry(id, date, title, time, type, isPaid, chequeNumber, bankName, payerPayeeName, amount, sayadNumber, totalAmount, monthlyAmount, totalMonths, currentMonth, timestamp, notificationsEnabled, useAlarm, repeatType));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Makes the same two calls, in the same order, as kinds 16 and 17.
     */
    private final Object markWorkFailed(Object obj) {
        jr2 writer = (jr2) obj;
        hr2.b(writer, this.argument);
        hr2.d(writer, 5);
        return UnitValue.a;
    }

    /**
     * hr2.c with the argument runs before the float under fr2.t is set to 0.
     */
    private final Object resetFloatField(Object obj) {
        jr2 writer = (jr2) obj;
        hr2.c(writer, this.argument);
        ir2 key = fr2.t;
        g91[] properties = hr2.a;
        g91 property = properties[11];
        writer.a(key, Float.valueOf(0.0f));
        return UnitValue.a;
    }

    private final Object setStringField(Object obj) {
        jr2 writer = (jr2) obj;
        ir2 key = fr2.L;
        g91[] properties = hr2.a;
        writer.a(key, this.argument);
        return UnitValue.a;
    }
}
