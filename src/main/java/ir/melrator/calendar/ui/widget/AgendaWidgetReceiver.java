/*
 * Glance widget receiver that creates one AgendaWidget with the receiver and returns that same
 * instance from every getGlanceAppWidget call. Its $stable value ORs together the two library
 * $stable values.
 */
package ir.melrator.calendar.ui.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class AgendaWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable | GlanceAppWidget.$stable;

    private final GlanceAppWidget glanceAppWidget = new AgendaWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
