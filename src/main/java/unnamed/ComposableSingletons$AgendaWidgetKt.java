/*
 * Keeps two content blocks as static Function2 fields, created once in the static initializer from
 * LambdaBody indices 3 and 4 and exposed through getters on INSTANCE. The public invokeLambda
 * methods forward to two private bodies of identical shape. Each body tests the changed bits and
 * skips to the group end when the composer declines to execute; otherwise it emits nothing.
 */
package unnamed;

import unnamed.ComposerImpl;
import unnamed.ComposerScope;
import unnamed.ContentBlock;
import unnamed.Function2;
import unnamed.LambdaBody;
import unnamed.UnitValue;

public final class ComposableSingletons$AgendaWidgetKt {

    public static final ComposableSingletons$AgendaWidgetKt INSTANCE = new ComposableSingletons$AgendaWidgetKt();

    private static Function2 lambda$829441524;

    private static Function2 lambda$1157665789;

    static {
        // The third ContentBlock argument repeats the number in each field's name, which keeps
        // each block's key tied to its field.
        LambdaBody firstBody = new LambdaBody(3, (byte) 0);
        lambda$829441524 = new ContentBlock(firstBody, false, 829441524);
        LambdaBody secondBody = new LambdaBody(4, (byte) 0);
        lambda$1157665789 = new ContentBlock(secondBody, false, 1157665789);
    }

    public static UnitValue invokeLambda1157665789(ComposerScope composerScope, int changed) {
        return lambda_1157665789$lambda$1(composerScope, changed);
    }

    public static UnitValue invokeLambda829441524(ComposerScope composerScope, int changed) {
        return lambda_829441524$lambda$0(composerScope, changed);
    }

    private static final UnitValue lambda_1157665789$lambda$1(ComposerScope composerScope, int changed) {
        // Worked bits: changed = 2 gives shouldRun false and forceFlag 0, while changed = 1 gives
        // shouldRun true and forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_829441524$lambda$0(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final Function2 getLambda$1157665789$app() {
        return lambda$1157665789;
    }

    public final Function2 getLambda$829441524$app() {
        return lambda$829441524;
    }
}
