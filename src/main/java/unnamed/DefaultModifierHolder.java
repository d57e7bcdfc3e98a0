/*
 * Holds one shared DefaultModifier built with argument 0 for reuse as a default.
 */
package unnamed;

public abstract class DefaultModifierHolder {
    public static final DefaultModifier DEFAULT = new DefaultModifier(0);
}
