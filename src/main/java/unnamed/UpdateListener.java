/*
 * Extends BaseListener with one callback, onUpdate, which receives an UpdateInfo.
 */
package unnamed;

public interface UpdateListener extends BaseListener {
    void onUpdate(UpdateInfo update);
}
