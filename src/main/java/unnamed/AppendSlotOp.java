/*
 * Applies a queued slot-table change that appends one value after an anchored group's existing
 * slots, reading the anchor from context object 0 and the value from object 1. If the value is a
 * remember-observer holder, it moves from the pending set to the remembered set first.
 */
package unnamed;

public final class AppendSlotOp extends SlotOp {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void execute(SlotContext slotContext, NodeApplier nodeApplier, SlotTable slotTable, Observers observers, SlotWriter slotWriter) {
        SlotAnchor anchor = (SlotAnchor) slotContext.getObject(0);
        Object obj = slotContext.getObject(1);
        if (obj instanceof RememberObserverHolder) {
            RememberObserverHolder holder = (RememberObserverHolder) obj;
            observers.pending.remove(holder);
            observers.remembered.add(holder);
        }
        if (slotTable.insertCount != 0) {
            RuntimeChecks.reportError("Can only append a slot if not current inserting");
        }
        int currentSlot = slotTable.currentSlot;
        int currentSlotEnd = slotTable.currentSlotEnd;
        int group = slotTable.anchorIndex(anchor);
        // The insertion point is where the next group's data begins, which is right after the
        // anchored group's last slot.
        int slot = slotTable.dataIndex(slotTable.groups, slotTable.groupAddress(group + 1));
        slotTable.currentSlot = slot;
        slotTable.currentSlotEnd = slot;
        slotTable.insertSlots(1, group);
        // The saved cursor moves past the new slot when it was at or after it. For example, a
        // cursor at 7 with insertion at 5 becomes 8.
        if (currentSlot >= slot) {
            currentSlot++;
            currentSlotEnd++;
        }
        slotTable.slots[slot] = obj;
        slotTable.currentSlot = currentSlot;
        slotTable.currentSlotEnd = currentSlotEnd;
    }

    public AppendSlotOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
