/*
 * A single ContentFunction2 serves as many preview bodies: invoke switches on kind and passes the
 * stored int to the matching composable. Kinds 1 to 3 treat that int as a string resource and show
 * it as text when the composer says to compose, and skip the group otherwise. Kinds 0 and 4 call
 * preview functions with recomputed changed flags. Kind 5 onward forward the composer and the raw
 * changed value to WidgetPreviewComposableKt renderers.
 */
package unnamed;

import ir.melrator.calendar.ui.widget.WidgetPreviewComposableKt;

public final class PreviewLambda implements ContentFunction2 {
    /**
     * Chooses the branch in invoke; the two-int constructor fixes it at 0.
     */
    public final int kind;
    /**
     * Kinds 1 to 3 read it as a string resource id; the other kinds pass it as the first argument
     * to their previews, and kind 4 merges it into the changed flags.
     */
    public final int stringRes;

    /**
     * Always builds kind 0; the second argument is not stored.
     */
    public PreviewLambda(int stringRes, int ignored) {
        this.kind = 0;
        this.stringRes = stringRes;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int stringRes = this.stringRes;
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                SolarMath.preview(stringRes, (ComposerScope) composer, FlagUtil.updateChangedFlags(1));
                return unitValue;
            case 1:
                ComposerScope composerScope = (ComposerScope) composer;
                int intValue = ((Integer) changed).intValue();
                ComposerState composerState = (ComposerState) composerScope;
                // Bit 0 of changed is passed as is. The second argument is false only when the low
                // two bits equal 2: changed 2 gives false, while 3 or 0 give true.
                if (composerState.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(composerState, stringRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 0, 0, 262142);
                } else {
                    // When nothing needs composing, the current group is skipped and no text is
                    // emitted.
                    composerState.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                ComposerScope composerScope2 = (ComposerScope) composer;
                int intValue2 = ((Integer) changed).intValue();
                ComposerState composerState2 = (ComposerState) composerScope2;
                if (composerState2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(composerState2, stringRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState2, 0, 0, 262142);
                } else {
                    composerState2.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                ComposerScope composerScope3 = (ComposerScope) composer;
                int intValue3 = ((Integer) changed).intValue();
                ComposerState composerState3 = (ComposerState) composerScope3;
                if (composerState3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposables.text(StringResources.stringResource(composerState3, stringRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState3, 0, 0, 262142);
                } else {
                    composerState3.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                ((Integer) changed).intValue();
                // Sets bit 0 of stringRes before updateChangedFlags, so a stored 4 becomes 5.
                PreviewScreens.show((ComposerScope) composer, FlagUtil.updateChangedFlags(stringRes | 1));
                return unitValue;
            case 5:
                return WidgetPreviewComposableKt.renderAgendaWidgetLightPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 6:
                return WidgetPreviewComposableKt.renderTodaySmallWidgetEnPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 7:
                return WidgetPreviewComposableKt.renderSpendingCapWidgetLightPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 8:
                return WidgetPreviewComposableKt.renderSpendingCapWidgetDarkPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 9:
                return WidgetPreviewComposableKt.renderFinancialSummaryWidgetLightPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 10:
                return WidgetPreviewComposableKt.renderTodaySmallWidgetDarkPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            case 11:
                return WidgetPreviewComposableKt.renderTodaySmallWidgetLightPreview(stringRes, (ComposerApi) composer, (Integer) changed);
            // Any kind above 11, or a negative kind, falls back to the medium light renderer.
            default:
                return WidgetPreviewComposableKt.renderTodayMediumWidgetLightPreview(stringRes, (ComposerApi) composer, (Integer) changed);
        }
    }

    /**
     * Stores the given kind; the byte only separates this overload from the two-int constructor.
     */
    public PreviewLambda(int stringRes, int kind, byte marker) {
        this.kind = kind;
        this.stringRes = stringRes;
    }
}
