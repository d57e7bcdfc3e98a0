/*
 * Adapts a two-argument function call into WorkScheduler.render: the constructor captures the
 * render inputs, and each invoke takes its first argument as the ComposerScope, ignores the
 * second, and forwards everything with the value from FlagUtil.updateFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final ComposableFunction source;
    public final ItemSource target;
    public final ComposableFunction mapper;
    public final Transaction transaction;
    public final String tag;
    public final boolean flag;
    public final long startTime;
    public final long endTime;

    public ActionInvoker(ComposableFunction composableFunction, ItemSource itemSource, ComposableFunction composableFunction2, Transaction transaction, String str, boolean z, long j, long j2, int i) {
        this.source = composableFunction;
        this.target = itemSource;
        this.mapper = composableFunction2;
        this.transaction = transaction;
        this.tag = str;
        this.flag = z;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Throws ClassCastException if the first argument is not a ComposerScope.
        ComposerScope scope = (ComposerScope) object;
        int result = FlagUtil.updateFlags(1);
        WorkScheduler.render(this.source, this.target, this.mapper, this.transaction, this.tag, this.flag, this.startTime, this.endTime, scope, result);
        // Returns UnitValue.INSTANCE whatever render does, so callers get no result value.
        return UnitValue.INSTANCE;
    }
}
