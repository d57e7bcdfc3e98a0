/*
 * Continuation that records a resumed value and then re-enters SuspendSource.collect with itself.
 */
package unnamed;

public final class WrappingContinuation extends ContinuationBase {
  public int label;
  public Object result;
  public final SuspendSource owner;
  public PendingResult deferred;

  public WrappingContinuation(SuspendSource owner, ContinuationBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before re-entering and keeps the other bits unchanged.
    label |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
