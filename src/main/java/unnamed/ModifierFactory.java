/*
 * Singleton that appends a NodeModifier built from the given layout state to a modifier chain.
 */
package unnamed;

public final class ModifierFactory implements ModifierProvider {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    public final ModifierChain apply(ModifierChain modifierChain, LayoutState state) {
        return modifierChain.then(new NodeModifier(state));
    }
}
