/*
 * Continuation frame for ListFilterSuspend.filter. On resumption it records the result, sets
 * label's sign bit and calls the owner's filter again with null and itself.
 */
package unnamed;

public final class ListFilterContinuation extends ContinuationBase {
    public final ListFilterSuspend owner;

    public Object result;
    public int label;

    public ListFilterContinuation(ListFilterSuspend owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filter(null, this);
    }
}
