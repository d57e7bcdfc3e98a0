/*
 * Continuation frame for a suspending SolarMath.processFile call. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls processFile again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.File;

public final class FileContinuation extends ContinuationBase {
    public FileContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public File file;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SolarMath.processFile(null, null, this);
    }
}
