/*
 * Validates and saves a reminder form whose fields live in separate state holders. submit first
 * checks the fields required for the selected type. It then either builds a Reminder from the
 * current field values and hands it to onSave, or sets errorSink to true. An existing entry is
 * updated through Reminder.copy; without one, a fresh Reminder is created first, so new and edited
 * entries take the same path.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

/** @noinspection NullableProblems*/
public final class ChequeInstallmentSubmitter implements ComposableFunction {
    /**
     * When true, the hour holder is used as is; otherwise it is combined with amPmField to get a
     * 24-hour value.
     */
    public final boolean use24Hour;
    /**
     * May be null, in which case submit creates a new Reminder before copying the form values into
     * it.
     */
    public final Reminder existingEntry;
    public final ScrollAction onSave;
    public final MutableState typeField;
    public final MutableState titleField;
    public final MutableState chequeNumberField;
    public final MutableState installmentCountField;
    public final TimeHolder hourField;
    public final MutableState amPmField;
    public final TimeHolder minuteField;
    public final MutableState chequeBankField;
    public final MutableState chequeBranchField;
    public final MutableState chequeAmountField;
    public final MutableState chequeNoteField;
    public final MutableState installmentStartField;
    public final MutableState installmentEndField;
    public final MutableState paidField;
    public final MutableState recurringField;
    public final MutableState noteField;
    /**
     * Set to true when a required field for the chosen type is empty; submit does not clear it on
     * a valid save.
     */
    public final MutableState errorSink;
    
    public ChequeInstallmentSubmitter(
            boolean use24Hour, Reminder entry,
            ScrollAction onSave, MutableState type, MutableState title,
            MutableState chequeNumber, MutableState installmentCount,
            TimeHolder hour,MutableState amPm, TimeHolder minute,
            MutableState chequeBank, MutableState chequeBranch, MutableState chequeAmount,
            MutableState chequeNote, MutableState installmentStart, MutableState installmentEnd,
            MutableState paid,
            MutableState recurring,
            MutableState note,
            MutableState errorSink

    ) {
        this.use24Hour = use24Hour;
        this.existingEntry = entry;
        this.onSave = onSave;
        this.typeField = type;
        this.titleField = title;
        this.chequeNumberField = chequeNumber;
        this.installmentCountField = installmentCount;
        this.hourField = hour;
        this.amPmField = amPm;
        this.minuteField = minute;
        this.chequeBankField = chequeBank;
        this.chequeBranchField = chequeBranch;
        this.chequeAmountField = chequeAmount;
        this.chequeNoteField = chequeNote;
        this.installmentStartField = installmentStart;
        this.installmentEndField = installmentEnd;
        this.paidField = paid;
        this.recurringField = recurring;
        this.noteField = note;
        this.errorSink = errorSink;
    }

    @Override
    public Object submit() {
        boolean isValid;
        // Required fields by type: CHEQUE needs a title and cheque number, INSTALLMENT a title and
        // installment count, and any other type just a title. Emptiness is a length check, so a
        // title of only spaces passes.
        if (StringEquality.equal((String) this.typeField.getValue(), "CHEQUE")) {
            isValid = ((String) this.titleField.getValue()).length() > 0 && ((String) this.chequeNumberField.getValue()).length() > 0;
        } else if (StringEquality.equal((String) this.typeField.getValue(), "INSTALLMENT")) {
            isValid = ((String) this.titleField.getValue()).length() > 0 && ((String) this.installmentCountField.getValue()).length() > 0;
        } else {
            isValid = ((String) this.titleField.getValue()).length() > 0;
        }

        // All required fields are filled: build the entry and pass it on
        if (isValid) {
            int hour24;

            if (use24Hour) {
                hour24 = this.hourField.getIntValue();
            } else {
                // A false amPm value with an hour below 12 adds 12, a true value with hour 12 maps
                // to 0, and anything else is kept: false with 3 gives 15, true with 12 gives 0,
                // false with 12 stays 12.
                hour24 = !(Boolean) this.amPmField.getValue() && this.hourField.getIntValue() < 12 ? this.hourField.getIntValue() + 12 : ((Boolean) this.amPmField.getValue()).booleanValue() && this.hourField.getIntValue() == 12 ? 0 : this.hourField.getIntValue();
            }

            // Locale.US keeps the digits ASCII; hour 15 and minute 5 give "15:05".
            String timeString = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour24), Integer.valueOf(this.minuteField.getIntValue())}, 2));
            Reminder entryToSave = this.existingEntry;

            if (entryToSave == null) {
                String typeAtSave = (String) typeField.getValue();
                // The new entry takes the currently selected type and the current wall-clock time
                // in milliseconds.
                entryToSave = new Reminder(0L, "", "", "", typeAtSave, false, null, null, null, null, null, null, null, null, null, System.currentTimeMillis(), true, true, "NONE");
            }


            String setTitle = (String) titleField.getValue();
            String setType = (String) typeField.getValue();
            // Only CUSTOM and MEETING keep the entered time; every other type is saved at 09:00,
            // so a CHEQUE entered for 15:05 still gets "09:00".
            String setTime = !StringEquality.equal((String) this.typeField.getValue(), "CUSTOM") && !StringEquality.equal((String) this.typeField.getValue(), "MEETING") ? "09:00" : timeString;

            // Cheque values are set only for CHEQUE and installment values only for INSTALLMENT;
            // the other type's values are passed to copy as null.
            String setChequeNumber = StringEquality.equal((String) this.typeField.getValue(), "CHEQUE") ? (String) this.chequeNumberField.getValue() : null;
            String setChequeBank = StringEquality.equal((String) this.typeField.getValue(), "CHEQUE") ? (String) this.chequeBankField.getValue() : null;
            String setChequeBranch = StringEquality.equal((String) this.typeField.getValue(), "CHEQUE") ? (String) this.chequeBranchField.getValue() : null;
            Long setAmount = StringEquality.equal((String) this.typeField.getValue(), "CHEQUE") ? DateParser.parseLongOrNull((String) this.chequeAmountField.getValue()) : null;
            String setChequeNote = StringEquality.equal((String) this.typeField.getValue(), "CHEQUE") ? (String) this.chequeNoteField.getValue() : null;

            Long setInstallmentCount = StringEquality.equal((String) this.typeField.getValue(), "INSTALLMENT") ? DateParser.parseLongOrNull((String) this.installmentCountField.getValue()) : null;
            Long setInstallmentStart = StringEquality.equal((String) this.typeField.getValue(), "INSTALLMENT") ? DateParser.parseNumberOrNull((String) this.installmentStartField.getValue()) : null;
            Long setInstallmentEnd = StringEquality.equal((String) this.typeField.getValue(), "INSTALLMENT") ? DateParser.parseNumberOrNull((String) this.installmentEndField.getValue()) : null;

            // Unboxing throws NullPointerException if either state holds null.
            boolean setPaid = (Boolean) paidField.getValue();
            boolean setRecurring = (Boolean) recurringField.getValue();
            String setNote = (String) noteField.getValue();
            //Making TransactionEntity
            Reminder entityResult = Reminder.copy(entryToSave, 0L, (String) null, setTitle, setTime, setType, setChequeBank, setChequeNumber, setChequeNote, setAmount, setChequeBranch, setInstallmentCount, setInstallmentStart, setInstallmentEnd, 0L, setPaid, setRecurring, setNote, 34851);
            //Sending TransactionEntity
            onSave.invoke(entityResult);

        } else {
            //Show error
            ComposeUtils.setBooleanState(errorSink, true);
        }
        // Returns UnitValue.INSTANCE on both the save and the error path.
        return UnitValue.INSTANCE;
    }

}
