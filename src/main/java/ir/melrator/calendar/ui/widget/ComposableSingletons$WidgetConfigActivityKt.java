/*
 * Defines three composable blocks: a title text, a Surface block that takes the title block as its
 * first argument and resolves its colors, and an action text that receives a ColumnScope. The
 * static initializer creates each block once, and getters on INSTANCE expose them. The Surface
 * body reads the title's static field when it runs, so the two blocks depend on the same class
 * state. Each body checks the changed bits and then either draws or skips to the group end.
 */
package ir.melrator.calendar.ui.widget;

import unnamed.Color;
import unnamed.ColorSchemeLocals;
import unnamed.ColorSchemes;
import unnamed.ColorSet;
import unnamed.ColorStyles;
import unnamed.ColumnScope;
import unnamed.ComposerImpl;
import unnamed.ComposerScope;
import unnamed.CompositionKey;
import unnamed.ConfigLambdaBody;
import unnamed.ContentBlock;
import unnamed.Function2;
import unnamed.ScreenContentFunction;
import unnamed.SlotLambdaBody;
import unnamed.SurfaceKt;
import unnamed.TextKt;
import unnamed.TextWeights;
import unnamed.ThemeLocals;
import unnamed.Typography;
import unnamed.UiResources;
import unnamed.UnitValue;

public final class ComposableSingletons$WidgetConfigActivityKt {

    public static final ComposableSingletons$WidgetConfigActivityKt INSTANCE = new ComposableSingletons$WidgetConfigActivityKt();

    private static Function2 lambda$1554528996;

    private static Function2 lambda$935865023;

    private static ScreenContentFunction lambda$443000875;

    static {
        // The blocks use SlotLambdaBody indices 0 and 1 and ConfigLambdaBody index 29. The third
        // ContentBlock is stored in a ScreenContentFunction field, so ContentBlock has to satisfy
        // that type as well as Function2.
        SlotLambdaBody titleBody = new SlotLambdaBody(0);
        lambda$1554528996 = new ContentBlock(titleBody, false, 1554528996);
        SlotLambdaBody barBody = new SlotLambdaBody(1);
        lambda$935865023 = new ContentBlock(barBody, false, 935865023);
        ConfigLambdaBody actionBody = new ConfigLambdaBody(29);
        lambda$443000875 = new ContentBlock(actionBody, false, 443000875);
    }

    public static UnitValue invokeLambda1554528996(ComposerScope composerScope, int changed) {
        return lambda_1554528996$lambda$0(composerScope, changed);
    }

    /**
     * Unlike the other two entry points, this one takes a ColumnScope first and passes all three
     * arguments on unchanged.
     */
    public static UnitValue invokeLambda443000875(ColumnScope scope, ComposerScope composerScope, int changed) {
        return lambda_443000875$lambda$2(scope, composerScope, changed);
    }

    public static UnitValue invokeLambda935865023(ComposerScope composerScope, int changed) {
        return lambda_935865023$lambda$1(composerScope, changed);
    }

    private static final UnitValue lambda_1554528996$lambda$0(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The title's string is looked up through the composer from a resource. Its style
            // comes from the Typography read via ThemeLocals.localTypography, so it follows
            // whatever the current theme provides.
            TextKt.Text(UiResources.stringResource(composer, 2131689929), null, 0L, 0L, TextWeights.titleWeight, 0L,
                    null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(ThemeLocals.localTypography)).titleStyle, composer, 1572864, 0,
                    131006);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_443000875$lambda$2(ColumnScope scope, ComposerScope composerScope, int changed) {
        // This block masks with 17 and compares against 16, instead of the 3/2 test the other
        // bodies use. changed = 16 gives shouldRun false, while 0 or 17 give true, and 17 also
        // sets forceFlag to 1.
        boolean shouldRun = (changed & 17) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Unlike the title, this text reads no theme local. It passes a fixed
            // UiResources.sp(18) and TextWeights.actionWeight.
            TextKt.Text(UiResources.stringResource(composer, 2131689862), null, 0L, UiResources.sp(18),
                    TextWeights.actionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_935865023$lambda$1(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The title block is read from its static field only when this body runs, and by then
            // the static initializer has already stored it.
            Function2 title = lambda$1554528996;
            CompositionKey colorSchemeLocal = ColorSchemeLocals.localColorScheme;
            // The container color comes from the local color scheme, independently of
            // contentColor, and it falls back to its default on its own test below.
            long containerColor = ((ColorSchemes) composer.consume(colorSchemeLocal)).containerColor;
            long contentColor = Color.contentColor;
            ColorSet defaults = ColorStyles.defaultColors((ColorSchemes) composer.consume(colorSchemeLocal));
            // 16L marks an unspecified color, which falls back to the default
            long resolvedContainer = containerColor == 16L ? defaults.containerColor : containerColor;
            // The single contentColor feeds all five non-container slots. Example: if contentColor
            // is 16L, the slots take defaults.alternateContainerColor, leadingIconColor,
            // titleColor, trailingIconColor and subtitleColor in turn; any other value fills all
            // five slots with that one color.
            long resolvedAlternate = contentColor != 16L ? contentColor : defaults.alternateContainerColor;
            long resolvedLeading = contentColor != 16L ? contentColor : defaults.leadingIconColor;
            long resolvedTitle = contentColor != 16L ? contentColor : defaults.titleColor;
            long resolvedTrailing = contentColor != 16L ? contentColor : defaults.trailingIconColor;
            long resolvedSubtitle = contentColor == 16L ? defaults.subtitleColor : contentColor;
            // The ColorSet receives the container color first, then the five resolved slots in the
            // order they were computed above. The 6 passed after the composer is an opaque flag.
            SurfaceKt.Surface(title, null, null, null, 0.0F, null, new ColorSet(resolvedContainer, resolvedAlternate,
                    resolvedLeading, resolvedTitle, resolvedTrailing, resolvedSubtitle), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each getter returns the block stored by the static initializer, so repeated calls yield the
     * same object.
     */
    public final Function2 getLambda$1554528996$app() {
        return lambda$1554528996;
    }

    public final ScreenContentFunction getLambda$443000875$app() {
        return lambda$443000875;
    }

    public final Function2 getLambda$935865023$app() {
        return lambda$935865023;
    }
}
