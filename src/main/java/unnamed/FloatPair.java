/*
 * Immutable pair of floats with value equality; each float is compared with FloatCompare.equal and
 * mixed into the hash.
 */
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    /**
     * The third argument is not stored.
     */
    public FloatPair(float first, float second, float ignored) {
        this.first = first;
        this.second = second;
    }

    /** The pair as ComposeUtils.defaultScale builds it. */
    public FloatPair(float first, float second) {
        this(first, second, 0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FloatPair can be equal; null and other types return false.
        if (obj != null && (obj instanceof FloatPair)) {
            FloatPair floatPair = (FloatPair) obj;
            if (FloatCompare.equal(this.first, floatPair.first) && FloatCompare.equal(0.0f, 0.0f) && FloatCompare.equal(0.0f, 0.0f)
                    && FloatCompare.equal(this.second, floatPair.second) && FloatCompare.equal(0.0f, 0.0f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(first) times 31, folds two 0.0f values through hashWithFloat
        // with multiplier 31, then folds in second.
        int hash = ComposeHelpers.hashWithFloat(0.0f, ComposeHelpers.hashWithFloat(0.0f, Float.hashCode(this.first) * 31, 31), 31);
        int hash2 = ComposeHelpers.hashWithFloat(this.second, hash, 31);
        // Float.hashCode(0.0f) is 0, so the result equals hash2.
        return Float.hashCode(0.0f) + hash2;
    }
}
