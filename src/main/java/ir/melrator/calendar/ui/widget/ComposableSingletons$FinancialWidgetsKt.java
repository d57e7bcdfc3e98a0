/*
 * Holds six composable content blocks as static Function2 fields. The static initializer builds
 * each one once, from a LambdaBody and a ContentBlock keyed by the number in the field's name, and
 * callers reach them through getters on INSTANCE. The public static invokeLambda methods forward
 * to private bodies that all share one shape. Each body tests the changed bits and skips to the
 * group end when the composer declines to execute, and it emits no content of its own in either
 * case.
 */
package ir.melrator.calendar.ui.widget;

import unnamed.ComposerImpl;
import unnamed.ComposerScope;
import unnamed.ContentBlock;
import unnamed.Function2;
import unnamed.LambdaBody;
import unnamed.UnitValue;

public final class ComposableSingletons$FinancialWidgetsKt {

    public static final ComposableSingletons$FinancialWidgetsKt INSTANCE = new ComposableSingletons$FinancialWidgetsKt();

    private static Function2 lambda$620950776;

    private static Function2 _lambda$_627838225;

    private static Function2 _lambda$_1733559615;

    private static Function2 _lambda$_1417541000;

    private static Function2 lambda$1990522612;

    private static Function2 lambda$1446921163;

    static {
        // Java runs static initializers in textual order, so these fields are filled after
        // INSTANCE exists. Nothing in this class assigns them again, so each getter returns the
        // same object on every call. The LambdaBody indices run from 10 through 15, one per block.
        LambdaBody body1 = new LambdaBody(10, (byte) 0);
        lambda$620950776 = new ContentBlock(body1, false, 620950776);
        LambdaBody body2 = new LambdaBody(11, (byte) 0);
        _lambda$_627838225 = new ContentBlock(body2, false, -627838225);
        LambdaBody body3 = new LambdaBody(12, (byte) 0);
        _lambda$_1733559615 = new ContentBlock(body3, false, -1733559615);
        LambdaBody body4 = new LambdaBody(13, (byte) 0);
        _lambda$_1417541000 = new ContentBlock(body4, false, -1417541000);
        LambdaBody body5 = new LambdaBody(14, (byte) 0);
        lambda$1990522612 = new ContentBlock(body5, false, 1990522612);
        LambdaBody body6 = new LambdaBody(15, (byte) 0);
        lambda$1446921163 = new ContentBlock(body6, false, 1446921163);
    }

    /**
     * Each entry point passes its arguments unchanged to the private body with the same number and
     * returns that body's UnitValue. Because those bodies are private, these methods are the only
     * way into them from outside.
     */
    public static UnitValue invokeLambda_627838225(ComposerScope composerScope, int changed) {
        return lambda__627838225$lambda$1(composerScope, changed);
    }

    public static UnitValue invokeLambda1446921163(ComposerScope composerScope, int changed) {
        return lambda_1446921163$lambda$5(composerScope, changed);
    }

    public static UnitValue invokeLambda1990522612(ComposerScope composerScope, int changed) {
        return lambda_1990522612$lambda$4(composerScope, changed);
    }

    public static UnitValue invokeLambda_1417541000(ComposerScope composerScope, int changed) {
        return lambda__1417541000$lambda$3(composerScope, changed);
    }

    public static UnitValue invokeLambda620950776(ComposerScope composerScope, int changed) {
        return lambda_620950776$lambda$0(composerScope, changed);
    }

    public static UnitValue invokeLambda_1733559615(ComposerScope composerScope, int changed) {
        return lambda__1733559615$lambda$2(composerScope, changed);
    }

    private static final UnitValue lambda_1446921163$lambda$5(ComposerScope composerScope, int changed) {
        // Worked bits: changed = 2 gives (2 & 3) == 2, so shouldRun is false and forceFlag is 0.
        // changed = 3 gives shouldRun true and forceFlag 1, and changed = 0 gives shouldRun true
        // with forceFlag 0.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        // skipToGroupEnd is called only when shouldExecute returns false. On a true result this
        // body does nothing further, so the only visible effect of the block is the skip.
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1990522612$lambda$4(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_620950776$lambda$0(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1417541000$lambda$3(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1733559615$lambda$2(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__627838225$lambda$1(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (!composer.shouldExecute(forceFlag, shouldRun)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters hand out the blocks stored by the static initializer. Every caller shares that
     * single object rather than receiving a new one.
     */
    public final Function2 getLambda$_1417541000$app() {
        return _lambda$_1417541000;
    }

    public final Function2 getLambda$_1733559615$app() {
        return _lambda$_1733559615;
    }

    public final Function2 getLambda$_627838225$app() {
        return _lambda$_627838225;
    }

    public final Function2 getLambda$1446921163$app() {
        return lambda$1446921163;
    }

    public final Function2 getLambda$1990522612$app() {
        return lambda$1990522612;
    }

    public final Function2 getLambda$620950776$app() {
        return lambda$620950776;
    }
}
