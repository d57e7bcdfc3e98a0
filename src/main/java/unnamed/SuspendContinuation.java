/*
 * Continuation frame that stores the resumed value, sets label's sign bit and re-enters the
 * owner's resume method with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public final SuspendOwner owner;
   public int label;
  public Object result;


 public SuspendContinuation(SuspendOwner owner, ContinuationBase p) {
  super(p);
  this.owner = owner;
 }



   @Override
   public final Object invokeSuspend(Object o) {
   this.result = o;
   this.label |= -2147483648;
     return this.owner.resume(this);
   }
 }
