/*
 * Declares the Room database with a single DAO; holder hands out the process-wide instance kept in
 * the volatile field.
 */
package ir.melrator.calendar.data.local;

import unnamed.CalendarDao;
import androidx.room.RoomDatabase;

public abstract class CalendarDatabase extends RoomDatabase {

    public static final CalendarDatabaseHolder holder = new CalendarDatabaseHolder();
    public static volatile CalendarDatabase instance;

    public abstract CalendarDao calendarDao();
}
