/*
 * Forwards a scroll action's event to an ActionHandler along with the stored payload; branch 0
 * calls handlePrimary and any other value calls handleSecondary.
 */
package unnamed;

public final class ActionDispatcher implements ScrollAction {
    public final int branch;
    public final Payload payload;
    public final ActionHandler target;

    public ActionDispatcher(ActionHandler actionHandler, Payload payload, int i) {
        this.branch = i;
        this.target = actionHandler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        UnitValue unitValue = UnitValue.INSTANCE;
        Payload payload = this.payload;
        ActionHandler actionHandler = this.target;
        // The argument must be an Event or this cast throws; both branches return
        // UnitValue.INSTANCE.
        Event it = (Event) obj;
        switch (i) {
            case 0:
                actionHandler.handlePrimary(payload, it);
                return unitValue;
            default:
                actionHandler.handleSecondary(payload, it);
                return unitValue;
        }
    }
}
