/*
 * After device boot, starts BootRestoreTask on an IO-dispatcher coroutine, passing it the
 * database, the context and a pending broadcast result.
 */
package ir.melrator.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.melrator.calendar.data.local.CalendarDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BootRestoreTask;
import unnamed.ContextHolder;

public final class BootReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Any other action returns at once without calling goAsync, so nothing is launched. When
        // the action matches, the open broadcast is handed to the task.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BootRestoreTask(CalendarDatabase.holder.getInstance(context), context, new ContextHolder(context), goAsync(), null, 4));
        }
    }
}
