/*
 * Room implementation of the calendar database over two tables, "transactions" and "reminders". It
 * supplies Room's invalidation tracker, open delegate, and empty auto-migration and converter
 * data. It creates its single DAO lazily, on first request.
 */
package ir.melrator.calendar.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.CalendarDao;
import unnamed.OpenHelperImpl;
import unnamed.TaskDispatcher;

public final class CalendarDatabase_Impl extends CalendarDatabase {

    public final Lazy daoHolder;

    public CalendarDatabase_Impl() {
        // The lazy holder builds the DAO on the first calendarDao() call and returns that same
        // object on every later call.
        this.daoHolder = LazyKt.lazy(new TaskDispatcher(8, this));
    }

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Change tracking covers both tables; the two empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "transactions", "reminders");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CalendarDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // Clears the same two tables that the invalidation tracker watches.
        performClear(false, "transactions", "reminders");
    }

    @Override
    public final CalendarDao calendarDao() {
        return (CalendarDao) this.daoHolder.getValue();
    }
}
