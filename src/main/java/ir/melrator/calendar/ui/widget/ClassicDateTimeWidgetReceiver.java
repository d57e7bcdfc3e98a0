package ir.melrator.calendar.ui.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/**
 * The receiver creates one ClassicDateTimeWidget and returns that same instance on every call.
 */
public final class ClassicDateTimeWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable | GlanceAppWidget.$stable;

    private final GlanceAppWidget glanceAppWidget = new ClassicDateTimeWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
