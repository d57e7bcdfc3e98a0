/*
 * Holds the modifier, progress value and colors of a linear progress indicator, with copy
 * duplicating them into a new node and toString describing them.
 */
package unnamed;

public final class LinearProgressIndicatorNode implements ModifierHolder {
    public Modifier2 modifier = DefaultModifier.INSTANCE;
    public float progress;
    public ColorValue color = Colors.defaultColor;
    public ColorValue backgroundColor = Colors.defaultBackgroundColor;

    @Override
    public final ModifierHolder copy() {
        // The copy shares the same modifier and color references; only the node itself is new.
        LinearProgressIndicatorNode copy = new LinearProgressIndicatorNode();
        copy.setModifier(getModifier());
        copy.progress = progress;
        copy.color = color;
        copy.backgroundColor = backgroundColor;
        return copy;
    }

    @Override
    public final Modifier2 getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        // Always reports indeterminate=false, since the node has no field for it.
        return "EmittableLinearProgressIndicator(modifier=" + getModifier()
                + ", progress=" + progress + ", indeterminate=false"
                + ", color=" + color + ", backgroundColor=" + backgroundColor
                + ")";
    }
}
