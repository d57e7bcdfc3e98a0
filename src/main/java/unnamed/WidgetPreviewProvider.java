/*
 * Marker interface that extends BaseElement and declares no members of its own.
 */
package unnamed;

public interface WidgetPreviewProvider extends BaseElement {}
