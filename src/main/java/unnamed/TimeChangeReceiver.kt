package unnamed

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Minute ticks, clock, zone and language changes: the widgets are updated and the always-on notification, when shown, is
 *  rebuilt for the new time. */
class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WidgetRefresh.refresh(context)
        val shown = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications
            .any { it.id == TodayNotification.ALWAYS_ON_ID && it.tag == null }
        if (!shown) return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                TodayNotification.postAlwaysOn(context)
            } finally {
                pending?.finish()
            }
        }
    }
}
