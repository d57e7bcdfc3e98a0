/*
 * Glance widget receiver that holds a single TodaySmallWidget, created with the receiver and
 * returned on every getGlanceAppWidget call. $stable ORs the library flags.
 */
package ir.melrator.calendar.ui.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TodaySmallWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable | GlanceAppWidget.$stable;

    private final GlanceAppWidget glanceAppWidget = new TodaySmallWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
