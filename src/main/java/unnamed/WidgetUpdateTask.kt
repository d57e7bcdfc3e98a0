/*
 * Runs one of three widget maintenance jobs chosen by kind: syncing the registry with this app's
 * installed widget providers, refreshing every Glance widget, or a delayed refresh that hands off
 * to the full refresh. The delayed path shares WidgetRefresh.scope, lastRun and job with other
 * code, and clears job whether it finishes or is cancelled.
 */
package unnamed

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.util.Log
import androidx.glance.appwidget.updateAll
import ir.melrator.calendar.ui.widget.AgendaWidget
import ir.melrator.calendar.ui.widget.ClassicDateTimeWidget
import ir.melrator.calendar.ui.widget.FinancialSummaryWidget
import ir.melrator.calendar.ui.widget.SpendingCapWidget
import ir.melrator.calendar.ui.widget.TodayMediumWidget
import ir.melrator.calendar.ui.widget.TodaySmallWidget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class WidgetUpdateTask(private val context: Context, private val kind: Int) {
    // 0: pass this app's provider classes to the registry, 1: refresh every widget, else: delayed follow-up refresh
    suspend fun run() {
        when (kind) {
            0 -> {
                val context = context
                val registry = WidgetRegistry(context)
                // Only providers from this app's package are kept, and toSet drops duplicate class
                // names.
                val providerClassNames = registry.appWidgetManager.installedProviders
                    .filter { it.provider.packageName == context.packageName }
                    .map { it.provider.className }
                    .toSet()

                registry.adapter.process(WidgetRequest.RemoveDeletedWidgets(providerClassNames))
            }
            1 -> {
                // Widgets update one after another, so a failure in one skips those after it; the
                // error is logged and not rethrown.
                try {
                    val context = context
                    FinancialSummaryWidget().updateAll(context)
                    SpendingCapWidget().updateAll(context)
                    AgendaWidget().updateAll(context)
                    TodaySmallWidget().updateAll(context)
                    TodayMediumWidget().updateAll(context)
                    ClassicDateTimeWidget().updateAll(context)
                    Log.d("WidgetHelper", "All widgets updated successfully via Glance updateAll()")
                } catch (e: Exception) {
                    Log.e("WidgetHelper", "Error updating widgets via updateAll()", e)
                }
            }
            else -> {
                val context = context
                val scope = WidgetRefresh.scope
                // If the task is cancelled during the 100 ms delay, no refresh is launched and
                // lastRun keeps its old value.
                try {
                    delay(100)
                    Log.d("WidgetHelper", "Consistency-path: Executing follow-up widget refresh...")
                    // The refresh runs in WidgetRefresh.scope, so lastRun records when it was
                    // started, not when it finished.
                    scope.launch {
                        WidgetUpdateTask(context, 1).run()
                    }
                    WidgetRefresh.lastRun = System.currentTimeMillis()
                } catch (e: CancellationException) {
                    // cancelled: only the pending job reference is cleared below
                } finally {
                    WidgetRefresh.job = null
                }
            }
        }
    }
}
