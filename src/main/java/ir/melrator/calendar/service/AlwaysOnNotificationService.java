/*
 * Foreground service that shows a silent, ongoing notification and runs one background coroutine
 * while it is started. Each start command posts the notification and replaces any running
 * coroutine with a fresh CoroutineTask. onDestroy cancels the whole scope.
 */
package ir.melrator.calendar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import unnamed.CoroutineTask;
import unnamed.FlagUtil;

public final class AlwaysOnNotificationService extends Service {

    public final CoroutineScope scope;
    public Job job;

    public AlwaysOnNotificationService() {
        super();
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the job started in onStartCommand, along with any other child of the scope.
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        FlagUtil.applyFlags(this);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "always_on_notifications");
        notificationBuilder.setSmallIcon(2131165316);
        notificationBuilder.setContentTitle(getString(2131689546));
        notificationBuilder.setOngoing(true);
        notificationBuilder.setSilent(true);
        // The same id 1001 is used on every start, so repeated starts update one notification
        // instead of adding more.
        startForeground(1001, notificationBuilder.build());
        // Cancelling the previous job first keeps at most one task running when the service is
        // started again.
        Job cancellableJob = this.job;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(0, null, this));
        return 1;
    }
}
