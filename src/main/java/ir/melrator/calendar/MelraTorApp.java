package ir.melrator.calendar;

import android.app.Application;
import android.content.IntentFilter;

import ir.melrator.calendar.data.local.CalendarDatabase;
import ir.melrator.calendar.worker.NotificationWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.ReminderSyncTask;
import unnamed.CalendarDao;
import unnamed.ContextHolder;
import unnamed.CoroutineTask;
import unnamed.TimeChangeReceiver;
import unnamed.ScheduleRemindersTask;
import unnamed.d20;
import unnamed.ev;
import unnamed.fm;
import unnamed.hn3;
import unnamed.i02;
import unnamed.im1;
import unnamed.iu0;
import unnamed.k72;
import unnamed.kk0;
import unnamed.ld3;
import unnamed.lo;
import unnamed.lw1;
import unnamed.mm3;
import unnamed.mt0;
import unnamed.n30;
import unnamed.qw1;
import unnamed.w;
import unnamed.wm3;

public final class MelraTorApp extends Application {

    public final n30 scope;

    public MelraTorApp() {
        // The scope is built once per process here, so the coroutines launched in onCreate outlive
        // any single activity.
        this.scope = fm.e(ld3.Y(iu0.g(), im1.a));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ContextHolder contextHolder = new ContextHolder(this);
        ld3.P(this.scope, null, null, new CoroutineTask(8, null, contextHolder), 3);
        LinkedHashSet triggers = new LinkedHashSet<>();
        lw1 networkRequest = new lw1(null);
        Set triggerSet = ev.H0(triggers);
        // Network is not required, and the trigger set is empty, so the daily job does not wait on
        // connectivity.
        d20 constraints = new d20(networkRequest, qw1.NOT_REQUIRED, false, false, false, false, -1L, -1L, triggerSet);
        TimeUnit.DAYS.getClass();
        w builder = new i02(NotificationWorker.class, 1);
        hn3 workSpec = (hn3) builder.f;
        // one day in milliseconds, the second window bounded by five minutes and one day
        workSpec.h = 86400000L;
        // The interval is one day. The second value is clamped to between 300000 ms (five minutes)
        // and 86400000 ms (one day), so here it stays at one day.
        workSpec.i = mt0.j(86400000L, 300000L, 86400000L);
        ((hn3) builder.f).j = constraints;
        k72 periodicWorkRequestBuild = (k72) builder.a();
        wm3 workManager = wm3.a(this);
        List requests = Collections.singletonList(periodicWorkRequestBuild);
        // Enqueued under a fixed unique name with KEEP, so every process start reuses an already
        // scheduled daily job instead of replacing it.
        new mm3(workManager, "daily_notifications", kk0.KEEP, requests, 0).a();
        CalendarDatabase calendarDatabase = CalendarDatabase.holder.getInstance(this);
        ContextHolder contextHolder2 = new ContextHolder(this);
        CalendarDao calendarDaoCalendarDao = calendarDatabase.calendarDao();
        ld3.P(this.scope, null, null, new ReminderSyncTask(calendarDaoCalendarDao, this, null, 1), 3);
        ld3.P(this.scope, null, null, new ScheduleRemindersTask(contextHolder2, this, null, 0), 3);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
        // TIME_TICK is only delivered to receivers registered at runtime, so this registration
        // lasts as long as the process does.
        lo.L(this, new TimeChangeReceiver(), intentFilter);
    }
}
