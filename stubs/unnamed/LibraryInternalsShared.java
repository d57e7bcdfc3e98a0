// Stand-in shared by the library files in unnamed/ and other pending first-commit files (ModifierContinuation,
// ComposeUtils): ContinuationImpl, the base of a suspend function's frame, under its decompiled name.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
