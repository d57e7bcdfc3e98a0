// Stand-in shared by the library files in unnamed/ and the app's first-commit files (ListFilterContinuation,
// ComposeUtils): ContinuationImpl, the base of a suspend function's frame, under its decompiled name, with the label and
// result that ComposeUtils' frames (StartedContinuation, RunState) keep in it; a Continuation (Continuation.java) under the
// calendar tab's name too, so every frame passes both casts.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements unnamed.Continuation {
    public int label;
    public Object result;

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
