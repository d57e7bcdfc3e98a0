// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a suspend function's state-machine frame
// (ModifierContinuation), and kotlin.coroutines.Continuation under their invented names; Java reaches the real class.
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
