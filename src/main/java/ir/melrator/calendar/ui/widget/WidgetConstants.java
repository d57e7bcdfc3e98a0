package ir.melrator.calendar.ui.widget;

import unnamed.PreferenceKey;

/**
 * Single holder of the widget preference keys. The private constructor leaves INSTANCE as the only
 * instance.
 */
public final class WidgetConstants {
    public static final WidgetConstants INSTANCE = new WidgetConstants();

    /**
     * Keys are private and reached only through the getters below. Each string names one stored
     * setting.
     */
    private static final PreferenceKey PREF_WIDGET_TRANSPARENCY = new PreferenceKey("widget_transparency");

    private static final PreferenceKey PREF_WIDGET_FONT_COLOR = new PreferenceKey("widget_font_color");

    private static final PreferenceKey PREF_SHOW_GREGORIAN = new PreferenceKey("show_gregorian");

    private static final PreferenceKey PREF_SHOW_HIJRI = new PreferenceKey("show_hijri");

    public static final int $stable;

    static {
        $stable = 8;
    }

    private WidgetConstants() {
    }

    public final PreferenceKey getPREF_SHOW_GREGORIAN() {
        return PREF_SHOW_GREGORIAN;
    }

    public final PreferenceKey getPREF_SHOW_HIJRI() {
        return PREF_SHOW_HIJRI;
    }

    public final PreferenceKey getPREF_WIDGET_FONT_COLOR() {
        return PREF_WIDGET_FONT_COLOR;
    }

    public final PreferenceKey getPREF_WIDGET_TRANSPARENCY() {
        return PREF_WIDGET_TRANSPARENCY;
    }
}
