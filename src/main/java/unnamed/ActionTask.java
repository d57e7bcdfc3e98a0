/*
 * Callback that launches a SheetAction coroutine on the given scope to change the sheet state,
 * with the action code chosen by mode. Mode 0 picks the code from the ordinal of the sheet's
 * current value. Modes 1 to 3 use the fixed codes 3, 4 and 5. Any other mode first asks the
 * sheet's confirmValueChange whether PartiallyExpanded is allowed, and launches code 13 only if it
 * is.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public final class ActionTask implements ComposableFunction {
    public final int mode;
    public final ActionScope scope;
    public final SheetState state;

    public ActionTask(ActionScope scope, SheetState state, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ActionScope scope = this.scope;
        SheetState state = this.state;
        int i = 3;
        // Modes 1 to 3 break out of the switch and return Boolean.TRUE, while mode 0 returns
        // UnitValue.INSTANCE.
        switch (mode) {
            case 0: {
                // Example: ordinal 1 launches action 0, ordinal 2 launches action 1, and every
                // other ordinal launches action 2.
                int ordinal = state.getCurrentValue().ordinal();
                if (ordinal == 1) {
                    PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, 0), 3);
                } else if (ordinal != 2) {
                    PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, 2), 3);
                } else {
                    PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, 1), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, i), 3);
                break;
            }
            case 2: {
                PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, 4), 3);
                break;
            }
            case 3: {
                PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, 5), 3);
                break;
            }
            default: {
                // The launch happens only when the confirm callback accepts PartiallyExpanded, but
                // TRUE is returned either way.
                i = 13;
                if ((Boolean) state.draggable.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                    PaddingModifiers.launch(scope, null, null, new SheetAction(state, null, i), 3);
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Alternate constructor with the scope and state parameters swapped; it fills the same three
     * fields.
     */
    public ActionTask(SheetState state, ActionScope scope, int mode) {
        this.mode = mode;
        this.state = state;
        this.scope = scope;
    }
}
