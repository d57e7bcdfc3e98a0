/*
 * Three-argument composable lambda whose kind selects one of two bodies. Kind 0 renders a reminder
 * card in a box scope by passing item, detail and trailing composable lambdas to ContentContainer
 * with default container colors, or skips the group when the composer allows it. Any other kind
 * builds a draggable modifier for a scroll state holder. It remembers its callbacks across
 * recompositions and derives the direction and enabled flags from layout direction, orientation,
 * the flag field and the viewport value.
 */
package unnamed;

public final class ComposeLambdaWrapper implements ScreenContentFunction {
    public ComposeLambdaWrapper(int kind, Object state, Object value, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.value = value;
    }

    public final int kind;
    public final Object state;
    public final Object value;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj, Object composer, Object changed) {
        int i = this.kind;
        Object value = this.value;
        boolean flag = this.flag;
        Object state = this.state;
        boolean enabled = false;
        boolean ltrOrVertical = true;
        switch (i) {
            case 0: {
                Reminder reminder = (Reminder) state;
                String str = (String) value;
                BoxScope boxScope = (BoxScope) obj;
                int flags = ((Integer) changed).intValue();
                boxScope.getClass();
                // The body runs only when shouldExecute approves. Its second argument is false
                // only when flags masked by 17 equal 16, for example flags 16 with bit 0 clear.
                int i3 = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i3, (flags & 17) != 16)) {
                    ContainerColors containerColors = FlagUtil.containerColors(Color.DEFAULT, composerImpl);
                    ContentContainer.show(ComposableLambdaFactory.composableLambda(-678664924, new ReminderItemLambda(reminder, 0), composerImpl), PaddingModifiers.padding(Modifier.Companion, 4.0f, 0.0f, 2), null, ComposableLambdaFactory.composableLambda(-1471767705, new ReminderDetailLambda(reminder, flag, str), composerImpl), ComposableLambdaFactory.composableLambda(1127176232, new ReminderItemLambda(reminder, 1), composerImpl), null, containerColors, composerImpl, 27702, 420);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) state;
                MutableState mutableState = scrollStateHolder.orientationState;
                ScrollState scrollState = (ScrollState) value;
                ModifierChain modifierChain = (ModifierChain) obj;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                composerImpl.startReplaceGroup(-2137546592);
                // The reversed direction applies only to a non-vertical orientation under
                // right-to-left layout; every other combination keeps ltrOrVertical true.
                boolean isRtl = ((ThemeSpec) composerImpl.consume(CompositionLocals.LocalLayoutDirection)) == ThemeSpec.Rtl;
                if (((Orientation) mutableState.getValue()) != Orientation.Vertical && isRtl) {
                    ltrOrVertical = false;
                }
                boolean holderChanged = composerImpl.changed(scrollStateHolder);
                Object state3 = composerImpl.rememberedValue();
                ComposerEmptyMarker empty = Companion.Empty;
                // The CallbackLambda is rebuilt when the holder changed or the slot is still
                // empty, so a new holder gets a new callback.
                if (holderChanged || state3 == empty) {
                    state3 = new CallbackLambda(11, scrollStateHolder);
                    composerImpl.updateRememberedValue(state3);
                }
                StateHolder rememberUpdatedState = StateUtils.remember((ScrollAction) state3, composerImpl);
                Object state4 = composerImpl.rememberedValue();
                // This adapter is created only when its slot is empty, so it keeps wrapping the
                // first updated-state holder instead of being rebuilt with the callback.
                if (state4 == empty) {
                    state4 = new StateAdapter(new StateWrapper(rememberUpdatedState, 20));
                    composerImpl.updateRememberedValue(state4);
                }
                ConstraintsState constraintsState = (ConstraintsState) state4;
                // Using | rather than || means both changed checks are evaluated every time.
                boolean anyChanged = composerImpl.changed(constraintsState) | composerImpl.changed(scrollStateHolder);
                Object state5 = composerImpl.rememberedValue();
                if (anyChanged || state5 == empty) {
                    state5 = new SwipeCallbackLambda(constraintsState, scrollStateHolder);
                    composerImpl.updateRememberedValue(state5);
                }
                // Dragging is enabled only when flag is set and the viewport value is non-zero;
                // flag true with viewport 0 gives a disabled draggable.
                if (flag && scrollStateHolder.viewport.getFloatValue() != 0.0f) {
                    enabled = true;
                }
                ModifierChain draggable = Draggable.draggable((SwipeCallbackLambda) state5, (Orientation) mutableState.getValue(), enabled, ltrOrVertical, scrollState);
                // The replace group opened above is closed before the modifier is returned.
                composerImpl.end(false);
                return draggable;
            }
        }
    }
}
