// Stand-in for lifecycle's SavedStateHandlesVM as SavedStateHandlesProvider reads it: its map of handles by key, raw as the
// decompiled code iterates it (see LibraryInternalsAndroidx.kt for the rest of that group).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class HandlesMap {
    public final Map handles = new LinkedHashMap();
}
