/*
 * Keeps requests grouped in a RequestMap and, when the ViewModel is cleared, shuts every stored
 * request down. onCleared walks the map's slot table directly. For each request it cancels its
 * job, drops the job reference, and marks its owner's RequestState closed and not running before
 * calling notifyChanged.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class RequestViewModel extends ViewModel {
    public final RequestMap requests;

    public RequestViewModel() {
        RequestMap emptyMap = MapFactory.EMPTY;
        this.requests = new RequestMap();
    }

    @Override
    public final void onCleared() {
        RequestMap map = this.requests;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Each metadata long covers eight slots; with fewer than two longs nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long slots = metadata[group];
                // groups without any occupied slot are skipped
                if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Eight slots per group except the last, which scans seven: with lastGroup 2,
                    // group 0 gives 8 - 0 and group 2 gives 8 - 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    int slot = 0;

                    while (true) {
                        if (slot < slotCount) {
                            long control = slots & 255L;
                            // Only slots whose control byte is below 128 are read; index is group
                            // * 8 + slot, so group 1 slot 3 is index 11.
                            if (control < 128L) {
                                int index = (group << 3) + slot;
                                int key = keys[index];
                                Bucket bucket = (Bucket) values[index];
                                Object[] items = bucket.items;
                                int size = bucket.size;

                                for (int i = 0; i < size; i++) {
                                    Request request = (Request) items[i];
                                    if (request.job != null) {
                                       request.job.cancel();
                                    }
                                    request.job = null;
                                    RequestState state = (RequestState) request.owner.state;
                                    state.closed = true;
                                    state.running = false;
                                    state.notifyChanged();
                                }
                            }

                            // Shifts the next slot's control byte into the low eight bits.
                            slots >>= 8;
                            slot++;
                            continue;
                        }

                        break;
                    }

                    // A short scan means the last group was just processed, so the loop ends.
                    if (slotCount != 8) {
                        return;
                    }
                }

                if (group == lastGroup) {
                    return;
                }

                group++;
            }
        }
    }
}
