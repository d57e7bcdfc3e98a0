/*
 * Defines the single tier constant "pro_tools" with ordinal 1. Any two ProToolsTier instances are
 * equal, consistent with the fixed hash code, and toString returns "ProTools".
 */
package unnamed;

public final class ProToolsTier extends ProTierBase {
    public static final ProToolsTier PRO_TOOLS = new ProToolsTier("pro_tools", 1);

    public ProToolsTier(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProToolsTier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1104051845;
    }

    @Override
    public final String toString() {
        return "ProTools";
    }
}
