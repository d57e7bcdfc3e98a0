// Stands for the internals of Glance's GlanceAppWidgetManager that WidgetUpdateTask kind 0 (its cleanReceivers) reaches: the
// platform AppWidgetManager and the store of known receivers. Glance cleans its own receiver records when the app is replaced,
// and nothing in the app runs kind 0, so the store here keeps nothing and a removal request changes nothing.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

class WidgetRegistry(context: Context) {
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    val adapter = WidgetRegistryStore()
}

class WidgetRegistryStore {
    fun process(request: WidgetRequest) = Unit
}

sealed class WidgetRequest {
    /** Drops the records of every receiver not named in [receivers]. */
    class RemoveDeletedWidgets(val receivers: Set<String>) : WidgetRequest()
}
