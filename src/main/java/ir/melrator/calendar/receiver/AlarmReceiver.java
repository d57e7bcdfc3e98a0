/*
 * Receives a reminder alarm broadcast and reads its id, title and type extras, using defaults
 * where they are missing. It hands them, together with the database and the pending broadcast
 * result, to ReminderNotifier on an IO-dispatcher coroutine.
 */
package ir.melrator.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.melrator.calendar.data.local.CalendarDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ContextHolder;
import unnamed.ReminderNotifier;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        long longExtra;
        context.getClass();
        intent.getClass();
        // goAsync keeps the broadcast alive after onReceive returns, so the PendingResult can be
        // completed from the coroutine.
        BroadcastReceiver.PendingResult pendingResultGoAsync = goAsync();
        // Defaults: a missing id gives -1, a missing title an empty string, and a missing type
        // "CUSTOM".
        longExtra = intent.getLongExtra("REMINDER_ID", -1L);
        String stringExtra = intent.getStringExtra("TITLE");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = intent.getStringExtra("TYPE");
        if (stringExtra2 == null) {
            stringExtra2 = "CUSTOM";
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderNotifier(new ContextHolder(context), context, CalendarDatabase.holder.getInstance(context), longExtra, stringExtra, stringExtra2, pendingResultGoAsync, null));
    }
}
