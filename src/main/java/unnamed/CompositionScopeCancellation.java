/*
 * Scope cancellation whose message depends on the argument: 1 selects one text, any other value
 * the other.
 */
package unnamed;

public final class CompositionScopeCancellation extends ScopeCancellation {
    public CompositionScopeCancellation(int i) {
        super(i != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition", 1);
    }
}
