/*
 * Holds four DataStore preference keys, two int and two boolean, as private static fields. Callers
 * reach them through getters on the single INSTANCE, and the private constructor prevents any
 * other instance from being created.
 */
package ir.melrator.calendar.ui.widget;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class WidgetConstants {
    public static final WidgetConstants INSTANCE = new WidgetConstants();

    /**
     * Stored values are found by these name strings. Renaming a key leaves anything saved under
     * the old name unread.
     */
    private static final Preferences.Key<Integer> PREF_WIDGET_TRANSPARENCY = PreferencesKeys.intKey("widget_transparency");

    private static final Preferences.Key<Integer> PREF_WIDGET_FONT_COLOR = PreferencesKeys.intKey("widget_font_color");

    private static final Preferences.Key<Boolean> PREF_SHOW_GREGORIAN = PreferencesKeys.booleanKey("show_gregorian");

    private static final Preferences.Key<Boolean> PREF_SHOW_HIJRI = PreferencesKeys.booleanKey("show_hijri");

    public static final int $stable;

    static {
        $stable = 8;
    }

    private WidgetConstants() {
    }

    public final Preferences.Key<Boolean> getPREF_SHOW_GREGORIAN() {
        return PREF_SHOW_GREGORIAN;
    }

    public final Preferences.Key<Boolean> getPREF_SHOW_HIJRI() {
        return PREF_SHOW_HIJRI;
    }

    public final Preferences.Key<Integer> getPREF_WIDGET_FONT_COLOR() {
        return PREF_WIDGET_FONT_COLOR;
    }

    public final Preferences.Key<Integer> getPREF_WIDGET_TRANSPARENCY() {
        return PREF_WIDGET_TRANSPARENCY;
    }
}
