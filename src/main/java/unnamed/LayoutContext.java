/*
 * Supplies density, viewport size and layout direction to layout code.
 */
package unnamed;

public interface LayoutContext {
    Density getDensity();

    long getViewportSize();

    ThemeSpec getLayoutDirection();
}
