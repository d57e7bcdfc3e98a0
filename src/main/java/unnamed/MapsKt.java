/*
 * Map helpers that build maps from LabeledOption pairs or from other maps, choose a hash-map
 * capacity, and look up keys that must exist. Empty inputs give EmptyMap.INSTANCE, a single entry
 * gives a Collections.singletonMap, which cannot be modified, and larger inputs give an
 * insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt {
    public static Object getOrFail(Object obj, Map map) {
        Object obj2 = map.get(obj);
        // containsKey tells a key mapped to null, which is returned, apart from a missing key,
        // which throws.
        if (obj2 == null && !map.containsKey(obj)) {
            String message = "Key " + obj + " is missing in the map.";
            throw new NoSuchElementException(message);
        }
        return obj2;
    }

    /**
     * Returns a capacity that holds i entries under the 0.75 load factor; for example, 12 gives
     * (int)(16 + 1) = 17. Below 3 it returns i + 1, negative values pass through unchanged, and
     * from 2^30 upward it returns Integer.MAX_VALUE.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(LabeledOption... pairArr) {
        if (pairArr.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairArr.length));
            putAllPairs(linkedHashMap, pairArr);
            return linkedHashMap;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * For a repeated key, the later pair overwrites the earlier one.
     */
    public static final void putAllPairs(HashMap map, LabeledOption[] pairArr) {
        for (LabeledOption labeledOption : pairArr) {
            map.put(labeledOption.first, labeledOption.second);
        }
    }

    public static Map toMapFromPairs(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            LabeledOption labeledOption = (LabeledOption) arrayList.get(0);
            Map singletonMap = Collections.singletonMap(labeledOption.first, labeledOption.second);
            return singletonMap;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            LabeledOption labeledOption2 = (LabeledOption) arrayList.get(i);
            linkedHashMap.put(labeledOption2.first, labeledOption2.second);
        }
        return linkedHashMap;
    }

    public static Map toMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size == 1) {
            Map.Entry it = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(it.getKey(), it.getValue());
            return singletonMap;
        }
        return new LinkedHashMap(map);
    }
}
