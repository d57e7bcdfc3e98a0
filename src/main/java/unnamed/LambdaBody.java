/*
 * Dispatches each (composer, changed) call to one static composable body, chosen by the kind fixed
 * at construction. The composer is cast to ComposerScope and changed is unboxed to an int before
 * the switch, and the body's own return value is passed straight back.
 */
package unnamed;

import ir.melrator.calendar.ui.widget.ComposableSingletons$FinancialWidgetsKt;

/**
 * The (composer, changed) bodies of the widgets' shared content blocks, merged into one class: kinds 3 and 4 are the
 * Agenda widget's two bars, 10 to 15 the financial widgets' four dividers and two dots.
 */
public final class LambdaBody implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    private final int kind;

    /**
     * The byte argument is never read. Only kind is kept, and it selects the body on every call.
     */
    public LambdaBody(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerScope composerScope = (ComposerScope) composer;
        // A changed value that is not a Number, or a composer that is not a ComposerScope, throws
        // ClassCastException here, before any body runs.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 3:
                return ComposableSingletons$AgendaWidgetKt.invokeLambda829441524(composerScope, flags);
            case 4:
                return ComposableSingletons$AgendaWidgetKt.invokeLambda1157665789(composerScope, flags);
            case 10:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda620950776(composerScope, flags);
            case 11:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda_627838225(composerScope, flags);
            case 12:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda_1733559615(composerScope, flags);
            case 13:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda_1417541000(composerScope, flags);
            case 14:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda1990522612(composerScope, flags);
            // Any kind other than 3, 4 and 10 to 14 falls here. For example, 15 or 99 both run
            // this body.
            default:
                return ComposableSingletons$FinancialWidgetsKt.invokeLambda1446921163(composerScope, flags);
        }
    }
}
