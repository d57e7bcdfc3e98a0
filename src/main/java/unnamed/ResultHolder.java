/*
 * Wraps a single SourceRef as a ValueSource.
 */
package unnamed;

public final class ResultHolder implements ValueSource {
    public final SourceRef source;

    public ResultHolder(SourceRef source) {
        this.source = source;
    }
}
