/*
 * Plays two roles through three shared fields. As a node applier it forwards every call to a
 * delegate applier, adding offset to child indices only while depth is zero. As an animation spec
 * it delegates value and velocity to a wrapped float tween, reporting offset as the duration and
 * depth as the delay. down and up keep depth as the count of entered nodes, so they must be called
 * in pairs.
 */
package unnamed;

public final class OffsetApplier implements NodeApplier, ApplierHost {
    public final Object delegate;
    public final int offset;
    public int depth;

    public OffsetApplier(int durationMillis, int delayMillis, EasingCurve easing) {
        this.offset = durationMillis;
        this.depth = delayMillis;
        // The tween gets the same duration and delay stored in offset and depth, so the duration
        // and delay getters match it.
        this.delegate = new FloatSpecWrapper(new FloatTween(durationMillis, delayMillis, easing));
    }

    // The offset only applies while no node has been entered
    @Override
    public void insertTopDown(int index, Object instance) {
        ((NodeApplier) delegate).insertTopDown(index + (depth == 0 ? offset : 0), instance);
    }

    @Override
    public void down(Object node) {
        // Once depth is nonzero, indices pass through unshifted until the matching up.
        depth++;
        ((NodeApplier) delegate).down(node);
    }

    @Override
    public void clear() {
        ((NodeApplier) delegate).clear();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        ((NodeApplier) delegate).insertBottomUp(index + (depth == 0 ? offset : 0), instance);
    }

    @Override
    public void move(int from, int to, int count) {
        int shift;
        // Source and target shift by the same amount. For example, offset 3 at top level turns
        // move(0, 2, 1) into move(3, 5, 1).
        if (depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((NodeApplier) delegate).move(from + shift, to + shift, count);
    }

    @Override
    public Object getCurrent() {
        return ((NodeApplier) delegate).getCurrent();
    }

    @Override
    public void remove(int index, int count) {
        ((NodeApplier) delegate).remove(index + (depth == 0 ? offset : 0), count);
    }

    @Override
    public int getDelayMillis() {
        return depth;
    }

    @Override
    public AnimVector valueAt(long playTime, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        return ((FloatSpecWrapper) delegate).valueAt(playTime, initial, target, initialVelocity);
    }

    @Override
    public void apply(BinaryFunction block, Object value) {
        ((NodeApplier) delegate).apply(block, value);
    }

    @Override
    public int getDurationMillis() {
        return offset;
    }

    @Override
    public AnimVector velocityAt(long playTime, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        return ((FloatSpecWrapper) delegate).velocityAt(playTime, initial, target, initialVelocity);
    }

    @Override
    public void up() {
        // An unmatched up would drive depth negative and break the depth-zero test that controls
        // shifting.
        if (depth <= 0) {
            RuntimeChecks.reportError("OffsetApplier up called with no corresponding down");
        }
        depth--;
        ((NodeApplier) delegate).up();
    }

    public OffsetApplier(int offset, int flags) {
        delegate = null;
        this.offset = offset;
        // Low three bits, with 0 meaning 8
        int bits = flags & 7;
        // Worked values: flags 8 gives bits 0 and so depth 8, while flags 13 gives depth 5.
        depth = bits == 0 ? 8 : bits;
    }

    /**
     * depth starts at zero, so calls made before any down are shifted by offset.
     */
    public OffsetApplier(NodeApplier delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    public OffsetApplier() {
        delegate = new OffsetApplier[256];
        offset = 0;
        depth = 0;
    }
}
