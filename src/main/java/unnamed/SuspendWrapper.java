/*
 * Continuation frame that, when resumed, stores the result, sets the label's sign bit and
 * re-enters the body with itself so the body can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationBase {
    public Sink sink;
    public Object result;
    public int label;
    public final SuspendBody body;

    public SuspendWrapper(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
