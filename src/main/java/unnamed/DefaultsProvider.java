/*
 * Base element whose getDefault returns AlignmentValues.DEFAULT unless an implementation overrides
 * it.
 */
package unnamed;

public interface DefaultsProvider extends BaseElement {
    default AlignmentValues getDefault() {
        return AlignmentValues.DEFAULT;
    }
}
