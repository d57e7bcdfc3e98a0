/*
 * Yields iterators over a source ItemSequence with a stored transform. Each iterator() call builds
 * a new iterator from this object: a FilterIterator when kind is 0, otherwise a MappingIterator.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable implements ItemSequence {

    public final int kind;
    public final ScrollAction transform;
    public final ItemSequence source;

    public TransformingIterable(ItemSequence source, ScrollAction transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Every kind other than 0, including negatives, gives a MappingIterator.
        switch (this.kind) {
            case 0:
                return new FilterIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
