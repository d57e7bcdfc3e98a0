/*
 * SavedStateRegistry provider that merges previously restored state with the current state of each
 * saved-state handle. restoreState reads the registry bundle under the lifecycle provider key
 * once, merges it over any earlier restored bundle and forces the lazy handles map. saveState
 * starts from the restored bundle, writes each handle's non-empty bundle under its key, and clears
 * the restored flag so that a later restoreState merges again.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final SavedStateRegistry registry;
    public Bundle restoredState;
    public boolean restored;
    public final SynchronizedLazy handlesProvider;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        final int i = 3;
        // The handles map is created lazily from the store owner on the first getValue.
        this.handlesProvider = new SynchronizedLazy(new ViewModelLambda(i, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle state = ComposableLambdaFactory.bundleOf(Arrays.copyOf(new LabeledOption[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesMap) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle2 = ((SavedStateSaver) ((HandleEntry) entry.getValue()).holder.saver).saveState();
            // Empty handle bundles are skipped, so they do not overwrite same-key entries copied
            // from the restored bundle.
            if (!bundle2.isEmpty()) {
                key.getClass();
                state.putBundle(key, bundle2);
            }
        }
        this.restored = false;
        return state;
    }

    public final void restoreState() {
        // Repeated calls do nothing until saveState clears the flag.
        if (this.restored) {
            return;
        }
        Bundle consumed = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = ComposableLambdaFactory.bundleOf(Arrays.copyOf(new LabeledOption[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        // The newly consumed entries are put last, so they win over same-key entries from the
        // earlier restored bundle.
        if (consumed != null) {
            merged.putAll(consumed);
        }
        this.restoredState = merged;
        this.restored = true;
        // Forces the lazy handles map to be created.
        HandlesMap providerArgs = (HandlesMap) this.handlesProvider.getValue();
    }
}
