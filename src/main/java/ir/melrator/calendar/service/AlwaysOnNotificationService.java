package ir.melrator.calendar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CoroutineTask;
import unnamed.FlagUtil;
import unnamed.fm;
import unnamed.im1;
import unnamed.iu0;
import unnamed.ld3;
import unnamed.m71;
import unnamed.n30;
import unnamed.xx1;
import unnamed.yz2;

public final class AlwaysOnNotificationService extends Service {

    public final n30 scope;
    public yz2 job;

    public AlwaysOnNotificationService() {
        super();
        this.scope = fm.e(ld3.Y(iu0.g(), im1.a));
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Not bindable; the service only runs through start commands.
        return null;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the scope, which stops the job started in onStartCommand.
        fm.m(this.scope, null);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        FlagUtil.applyFlags(this);
        xx1 notificationBuilder = new xx1(this, "always_on_notifications");
        notificationBuilder.o.icon = 2131165316;
        notificationBuilder.e = xx1.b(getString(2131689546));
        notificationBuilder.c(2);
        notificationBuilder.p = true;
        // Called on every start command, so a repeated start refreshes the same notification id
        // 1001 rather than posting a second one.
        startForeground(1001, notificationBuilder.a());
        m71 cancellableJob = this.job;
        // A previous job is cancelled before the new launch, so repeated starts never leave two
        // loops running.
        if (cancellableJob != null) {
            cancellableJob.g(null);
        }
        this.job = ld3.P(this.scope, null, null, new CoroutineTask(0, null, this), 3);
        // The return value tells the system how to treat the service if its process is killed.
        return 1;
    }
}
