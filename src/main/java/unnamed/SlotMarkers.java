/*
 * Defines the NONE and PENDING marker kinds, and wraps values with NullMarker standing in for
 * null.
 */
package unnamed;

public abstract class SlotMarkers {
    public static final MarkerKind NONE = new MarkerKind("NONE", 1);
    public static final MarkerKind PENDING = new MarkerKind("PENDING", 1);

    public static final WrappedValue wrap(Object obj) {
        return new WrappedValue(obj == null ? NullMarker.INSTANCE : obj);
    }
}
