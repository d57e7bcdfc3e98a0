/*
 * Restart lambda that recomposes SolarMath.dateGrid with the captured items, date, enabled flag
 * and scroll action. The composer's own change argument is ignored, and the stored flags are
 * reused with bit 0 set through FlagUtil.updateChangedFlags.
 */
package unnamed;

import java.util.List;

public final class UpdateCallback implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final ScrollAction scope;
    public final PersianDate state;
    public final List items;

    public UpdateCallback(List list, PersianDate currentPersianDate, boolean z, ScrollAction scrollAction, int i) {
      this.items = list;
      this.state = currentPersianDate;
        this.enabled = z;
        this.scope = scrollAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SolarMath.dateGrid(this.items, this.state, this.enabled, this.scope, composer, FlagUtil.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
