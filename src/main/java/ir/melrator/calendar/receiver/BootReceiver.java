package ir.melrator.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.melrator.calendar.data.local.CalendarDatabase;

import unnamed.BootRestoreTask;
import unnamed.ContextHolder;
import unnamed.f61;
import unnamed.fm;
import unnamed.ld3;
import unnamed.s80;

public final class BootReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Any other action returns at once, and goAsync is only called on the boot path.
        if (f61.J(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // Reminders are restored from the database in the background while the pending result
            // keeps the broadcast open.
            ld3.P(fm.e(s80.g), null, null, new BootRestoreTask(CalendarDatabase.holder.getInstance(context), context, new ContextHolder(context), goAsync(), null, 4), 3);
        }
    }
}
