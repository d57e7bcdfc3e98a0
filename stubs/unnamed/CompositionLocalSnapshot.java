package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stands for the composer's current CompositionLocalMap as compiled code types it (ComposerCore.currentLocalMap): the real map,
 * read through get and handed to a layout node unwrapped.
 */
public final class CompositionLocalSnapshot implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public CompositionLocalSnapshot(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }
}
