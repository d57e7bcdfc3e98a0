/*
 * Single shared instance of SharedDefaultsBase that adds no members of its own.
 */
package unnamed;

public final class SharedDefaults2 extends SharedDefaultsBase {
    public static final SharedDefaults2 INSTANCE = new SharedDefaults2();
}
