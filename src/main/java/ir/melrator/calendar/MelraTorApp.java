/*
 * Starts app-wide background work each time the process starts. onCreate launches three coroutines
 * on a main-thread supervisor scope: a startup task, plus reminder sync and reminder scheduling
 * backed by the Room DAO. It also enqueues a daily periodic NotificationWorker under a unique name
 * and registers a runtime receiver for clock, time-zone and locale broadcasts. The scope lives as
 * long as the application object.
 */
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

import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.ReminderSyncTask;
import unnamed.CalendarDao;
import unnamed.ContextHolder;
import unnamed.CoroutineTask;
import unnamed.TimeChangeReceiver;
import unnamed.ScheduleRemindersTask;

public final class MelraTorApp extends Application {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings; children start
     * on the main dispatcher unless their own code switches.
     */
    public final CoroutineScope scope;

    public MelraTorApp() {
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ContextHolder contextHolder = new ContextHolder(this);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(8, null, contextHolder));
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        // The network is not required and the trigger set is always empty here, so the worker does
        // not wait on connectivity or content changes.
        Constraints constraints = new Constraints(networkRequest, NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, triggerSet);
        TimeUnit.DAYS.getClass();
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NotificationWorker.class, 1, TimeUnit.DAYS);
        WorkSpec workSpec = builder.getWorkSpec$work_runtime_release();
        // one day in milliseconds, the second window bounded by five minutes and one day
        workSpec.intervalDuration = 86400000L;
        // coerceIn(86400000, 300000, 86400000) returns 86400000, so the flex window spans the
        // whole interval and each run may fall anywhere within its day.
        workSpec.flexDuration = RangesKt.coerceIn(86400000L, 300000L, 86400000L);
        builder.getWorkSpec$work_runtime_release().constraints = constraints;
        PeriodicWorkRequest periodicWorkRequestBuild = (PeriodicWorkRequest) builder.build();
        WorkManager workManager = WorkManager.getInstance(this);
        List requests = Collections.singletonList(periodicWorkRequestBuild);
        // KEEP leaves an already enqueued "daily_notifications" request untouched, so running
        // onCreate at every process start does not reset its schedule.
        workManager.enqueueUniquePeriodicWork("daily_notifications", ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) requests.get(0));
        CalendarDatabase calendarDatabase = CalendarDatabase.holder.getInstance(this);
        ContextHolder contextHolder2 = new ContextHolder(this);
        CalendarDao calendarDaoCalendarDao = calendarDatabase.calendarDao();
        // The two tasks are launched without waiting on each other, so neither is guaranteed to
        // finish first.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderSyncTask(calendarDaoCalendarDao, this, null, 1));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRemindersTask(contextHolder2, this, null, 0));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
        // Registered at runtime on the application, so the receiver gets these broadcasts only
        // while this process is alive; TIME_TICK is delivered only to receivers registered this
        // way. NOT_EXPORTED keeps other apps from sending to it, while system broadcasts still
        // arrive.
        ContextCompat.registerReceiver(this, new TimeChangeReceiver(), intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
