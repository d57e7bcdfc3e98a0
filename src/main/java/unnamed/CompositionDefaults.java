/*
 * Holds four shared composition locals, two seeded with ComposeKey defaults and two with
 * ShapeToken defaults, and statically creates one more local for the extra shape token.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final CompositionLocal primaryLocal = new CompositionLocal(1, ComposeKey.primaryDefault);
    public static final CompositionLocal shapeLocal = new CompositionLocal(1, ShapeToken.standard);
    public static final CompositionLocal secondaryLocal = new CompositionLocal(0, ComposeKey.secondaryDefault);
    public static final CompositionLocal alternateShapeLocal = new CompositionLocal(1, ShapeToken.alternate);

    static {
        Locals.createStatic(ShapeToken.extra);
    }
}
