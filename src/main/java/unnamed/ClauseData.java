/*
 * Bundles one entry's callbacks, owner, key, token and spec with a mutable result and index, which
 * dispose uses to release the result.
 */
package unnamed;

public final class ClauseData {
    public final ScreenContentFunction onDispose;
    public final ScreenContentFunction onEnter;
    public final ScreenContentFunction onExit;
    public final FrameOwner owner;
    public final Object token;
    public Object result;
    public final FrameSpec spec;
    /**
     * Starts at -1 until set; dispose hands it unchanged to IndexedHost.releaseAt.
     */
    public int index = -1;
    public final Object key;

    public ClauseData(FrameOwner owner, Object key, ScreenContentFunction onEnter, ScreenContentFunction onExit, Object token, FrameSpec spec, ScreenContentFunction onDispose) {
        this.owner = owner;
        this.key = key;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.token = token;
        this.spec = spec;
        this.onDispose = onDispose;
    }

    /**
     * An IndexedHost result is released by position with the owner's state, and nothing else runs;
     * a ReleasableNode is released directly; null or any other result is left alone.
     */
    public final void dispose() {
        Object current = this.result;
        if (current instanceof IndexedHost) {
            ((IndexedHost) current).releaseAt(this.index, this.owner.state);
            return;
        }
        ReleasableNode node = current instanceof ReleasableNode ? (ReleasableNode) current : null;
        if (node != null) {
            node.release();
        }
    }
}
