/*
 * Wraps a ScopeContext so that closing releases it through ContextSupport.release with a null
 * second argument, and getDelegate returns that same context.
 */
package unnamed;

public final class CloseableCoroutineScope implements AutoCloseable, CloseableScope {
   public final ScopeContext delegate;

   public CloseableCoroutineScope(ScopeContext delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void close() {
      ContextSupport.release(this.delegate, null);
   }

   @Override
   public final ScopeContext getDelegate() {
      return this.delegate;
   }
}
