/*
 * Holds eight preview blocks, each created once in the static initializer and exposed through
 * getters on INSTANCE. Public static invokeLambda methods forward to the private bodies. Each body
 * tests the changed bits, then either builds a PreviewWidgetSettings and passes it to one
 * WidgetPreviewComposableKt preview function, or skips to the group end. Three blocks preview
 * TodaySmall, two preview SpendingCap, and one each previews Agenda, TodayMedium and
 * FinancialSummary. Their settings differ only in the leading string (null or "en"), a second int
 * of 1 or 2, the color source, and a trailing int of 93 or 92.
 */
package ir.melrator.calendar.ui.widget;

import unnamed.Color;
import unnamed.ComposerImpl;
import unnamed.ComposerScope;
import unnamed.ContentBlock;
import unnamed.Function2;
import unnamed.SlotLambdaBody;
import unnamed.SolarMath;
import unnamed.UnitValue;

public final class ComposableSingletons$WidgetPreviewComposableKt {

    public static final ComposableSingletons$WidgetPreviewComposableKt INSTANCE = new ComposableSingletons$WidgetPreviewComposableKt();

    private static Function2 _lambda$_794145671;

    private static Function2 lambda$1785501295;

    private static Function2 lambda$683341227;

    private static Function2 lambda$1378530291;

    private static Function2 _lambda$_907300862;

    private static Function2 lambda$1338796883;

    private static Function2 lambda$1300116565;

    private static Function2 lambda$1734309794;

    static {
        // Each SlotLambdaBody gets a distinct index from 2 through 9. Each ContentBlock gets the
        // number from its field's name, with its sign.
        SlotLambdaBody body1 = new SlotLambdaBody(2);
        _lambda$_794145671 = new ContentBlock(body1, false, -794145671);
        SlotLambdaBody body2 = new SlotLambdaBody(3);
        lambda$1785501295 = new ContentBlock(body2, false, 1785501295);
        SlotLambdaBody body3 = new SlotLambdaBody(4);
        lambda$683341227 = new ContentBlock(body3, false, 683341227);
        SlotLambdaBody body4 = new SlotLambdaBody(5);
        lambda$1378530291 = new ContentBlock(body4, false, 1378530291);
        SlotLambdaBody body5 = new SlotLambdaBody(6);
        _lambda$_907300862 = new ContentBlock(body5, false, -907300862);
        SlotLambdaBody body6 = new SlotLambdaBody(7);
        lambda$1338796883 = new ContentBlock(body6, false, 1338796883);
        SlotLambdaBody body7 = new SlotLambdaBody(8);
        lambda$1300116565 = new ContentBlock(body7, false, 1300116565);
        SlotLambdaBody body8 = new SlotLambdaBody(9);
        lambda$1734309794 = new ContentBlock(body8, false, 1734309794);
    }

    /**
     * Passes the arguments unchanged to the private body with the same number. The bodies are
     * private, so these methods are the only way in from outside the class.
     */
    public static UnitValue invokeLambda1378530291(ComposerScope composerScope, int changed) {
        return lambda_1378530291$lambda$3(composerScope, changed);
    }

    public static UnitValue invokeLambda_907300862(ComposerScope composerScope, int changed) {
        return lambda__907300862$lambda$4(composerScope, changed);
    }

    public static UnitValue invokeLambda1785501295(ComposerScope composerScope, int changed) {
        return lambda_1785501295$lambda$1(composerScope, changed);
    }

    public static UnitValue invokeLambda1338796883(ComposerScope composerScope, int changed) {
        return lambda_1338796883$lambda$5(composerScope, changed);
    }

    public static UnitValue invokeLambda_794145671(ComposerScope composerScope, int changed) {
        return lambda__794145671$lambda$0(composerScope, changed);
    }

    public static UnitValue invokeLambda1734309794(ComposerScope composerScope, int changed) {
        return lambda_1734309794$lambda$7(composerScope, changed);
    }

    public static UnitValue invokeLambda1300116565(ComposerScope composerScope, int changed) {
        return lambda_1300116565$lambda$6(composerScope, changed);
    }

    public static UnitValue invokeLambda683341227(ComposerScope composerScope, int changed) {
        return lambda_683341227$lambda$2(composerScope, changed);
    }

    private static final UnitValue lambda_1300116565$lambda$6(ComposerScope composerScope, int changed) {
        // This is the same bit test as every other body here: changed = 2 gives shouldRun false
        // and forceFlag 0, while changed = 3 gives shouldRun true and forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            int paletteIndex = Color.paletteIndex;
            // This block uses Color.fallbackColor instead of SolarMath.colorOf and passes 2 as the
            // second settings argument. The two blocks that use the fallback color are exactly the
            // two that pass 2.
            long fallbackColor = Color.fallbackColor;
            // SpendingCap preview. The block for 1338796883 calls the same function with 1 and
            // SolarMath.colorOf, which gives two settings variants of one widget.
            WidgetPreviewComposableKt.SpendingCapWidgetPreviewContent(new PreviewWidgetSettings(null, 2, 0, false,
                    false, fallbackColor, 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1338796883$lambda$5(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            WidgetPreviewComposableKt.SpendingCapWidgetPreviewContent(new PreviewWidgetSettings(null, 1, 0, false,
                    false, SolarMath.colorOf(4279901214L), 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1378530291$lambda$3(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // Agenda preview, using the settings shared by most blocks here: a null string, 1,
            // SolarMath.colorOf and 93.
            WidgetPreviewComposableKt.AgendaWidgetPreviewContent(new PreviewWidgetSettings(null, 1, 0, false, false,
                    SolarMath.colorOf(4279901214L), 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1734309794$lambda$7(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // The only block here that passes "en" as the first settings argument and 92 instead
            // of 93 as the trailing int. Otherwise it matches the TodaySmall block for -794145671.
            WidgetPreviewComposableKt.TodaySmallWidgetPreviewContent(new PreviewWidgetSettings("en", 1, 0, false, false,
                    SolarMath.colorOf(4279901214L), 0L, 92, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1785501295$lambda$1(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            int paletteIndex = Color.paletteIndex;
            long fallbackColor = Color.fallbackColor;
            // TodaySmall with the fallback-color settings. Together with the blocks for -794145671
            // and 1734309794, this gives three TodaySmall previews.
            WidgetPreviewComposableKt.TodaySmallWidgetPreviewContent(new PreviewWidgetSettings(null, 2, 0, false, false,
                    fallbackColor, 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_683341227$lambda$2(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // TodayMedium preview, and the only block in this class that calls that function.
            WidgetPreviewComposableKt.TodayMediumWidgetPreviewContent(new PreviewWidgetSettings(null, 1, 0, false,
                    false, SolarMath.colorOf(4279901214L), 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__794145671$lambda$0(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            WidgetPreviewComposableKt.TodaySmallWidgetPreviewContent(new PreviewWidgetSettings(null, 1, 0, false, false,
                    SolarMath.colorOf(4279901214L), 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__907300862$lambda$4(ComposerScope composerScope, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            // FinancialSummary preview, and the only caller of that function in this class.
            WidgetPreviewComposableKt.FinancialSummaryWidgetPreviewContent(new PreviewWidgetSettings(null, 1, 0, false,
                    false, SolarMath.colorOf(4279901214L), 0L, 93, null), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Getters return the single blocks stored by the static initializer, so every call yields the
     * same object.
     */
    public final Function2 getLambda$_794145671$app() {
        return _lambda$_794145671;
    }

    public final Function2 getLambda$_907300862$app() {
        return _lambda$_907300862;
    }

    public final Function2 getLambda$1300116565$app() {
        return lambda$1300116565;
    }

    public final Function2 getLambda$1338796883$app() {
        return lambda$1338796883;
    }

    public final Function2 getLambda$1378530291$app() {
        return lambda$1378530291;
    }

    public final Function2 getLambda$1734309794$app() {
        return lambda$1734309794;
    }

    public final Function2 getLambda$1785501295$app() {
        return lambda$1785501295;
    }

    public final Function2 getLambda$683341227$app() {
        return lambda$683341227;
    }
}
