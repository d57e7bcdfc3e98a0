/*
 * Singleton that adds a weight element to a modifier chain.
 */
package unnamed;

public final class WeightedModifierFactory implements WeightFactory {
    public static final WeightedModifierFactory INSTANCE = new WeightedModifierFactory();

    @Override
    public final ModifierChain weight(ModifierChain modifierChain, float weight) {
        boolean isPositive = false;
        // Zero, negative and NaN weights reach PreconditionChecks.require with the error message.
        // Weights above Float.MAX_VALUE, meaning infinity, are capped to Float.MAX_VALUE before
        // the element is created.
        if (weight > 0.0d) {
            isPositive = true;
        }
        if (!isPositive) {
            PreconditionChecks.require("invalid weight; must be greater than zero");
        }
        return modifierChain.then(new BorderStrokeSpec(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
