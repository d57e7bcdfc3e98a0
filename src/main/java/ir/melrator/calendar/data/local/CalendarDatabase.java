package ir.melrator.calendar.data.local;

import unnamed.CalendarDao;
import unnamed.ComposerLocal;
import unnamed.dk2;

public abstract class CalendarDatabase extends dk2 {

    public static final ComposerLocal holder = new ComposerLocal(21);
    /**
     * Volatile so a value written on one thread is seen by all others.
     */
    public static volatile CalendarDatabase instance;

    public abstract CalendarDao calendarDao();
}
