/*
 * Abstract BaseWidget subtype that adds only a $stable constant of 8.
 */
package ir.melrator.calendar.ui.widget;

public abstract class BaseTodayWidget extends BaseWidget {
    public static final int $stable = 8;
}
