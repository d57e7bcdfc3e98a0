package unnamed

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's widget helper: a change to what the widgets show (the time, date, zone or language, a saved or deleted
 * reminder or transaction, a setting) updates every placed widget shortly after the last change of a burst
 * (WidgetUpdateTask kind 2 waits 100 ms, then runs kind 1, clearing [job] and setting [lastRun]): a burst makes one update.
 */
object WidgetRefresh {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The pending follow-up, cancelled when another change comes before it runs. */
    @Volatile
    var job: Job? = null

    /** When the last follow-up refresh was launched (ms). */
    @Volatile
    var lastRun = 0L

    fun refresh(context: Context) {
        job?.cancel()
        job = scope.launch { WidgetUpdateTask(context.applicationContext, 2).run() }
    }

    /** Refreshes the widgets after every write to the reminders or transactions of [database]. */
    fun watch(context: Context, database: RoomDatabase) {
        val appContext = context.applicationContext
        database.invalidationTracker.addObserver(object : InvalidationTracker.Observer(arrayOf("reminders", "transactions")) {
            override fun onInvalidated(tables: Set<String>) = refresh(appContext)
        })
    }
}
