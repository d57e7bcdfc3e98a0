package ir.melrator.calendar.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CalendarDao;
import unnamed.OpenHelperImpl;
import unnamed.TaskDispatcher;
import unnamed.fh0;
import unnamed.kg2;
import unnamed.p33;
import unnamed.t61;
import unnamed.xh0;

public final class CalendarDatabase_Impl extends CalendarDatabase {

    public final p33 daoHolder;

    public CalendarDatabase_Impl() {
        this.daoHolder = new p33(new TaskDispatcher(8, this));
    }

    @Override
    public final List c(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final t61 d() {
        // Names the two tables, transactions and reminders, with empty maps. A new table needs its
        // name listed here as well.
        return new t61(this, new LinkedHashMap(), new LinkedHashMap(), "transactions", "reminders");
    }

    @Override
    public final fh0 e() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final Set h() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap i() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Registers CalendarDao as the only DAO type.
        linkedHashMap.put(kg2.a(CalendarDao.class), xh0.e);
        return linkedHashMap;
    }

    @Override
    public final CalendarDao calendarDao() {
        // Every call goes through the same holder, so callers on this database get what it holds.
        return (CalendarDao) this.daoHolder.getValue();
    }
}
