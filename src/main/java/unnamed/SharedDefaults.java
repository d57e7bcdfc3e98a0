/*
 * Holds one shared StyleRule, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final StyleRule DEFAULT_VALUE = new StyleRule(1, new DefaultFactory(16));
}
