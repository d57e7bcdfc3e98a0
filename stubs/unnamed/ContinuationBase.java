// Stand-in shared by the library files in unnamed/ and other pending first-commit files (ModifierContinuation,
// ComposeUtils): ContinuationImpl, the base of a suspend function's frame, under its decompiled name, with the label and
// result that ComposeUtils' frames (StartedContinuation, RunState) keep in it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public int label;
    public Object result;

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
