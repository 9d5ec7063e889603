package app.collections;

import java.util.ArrayList;
import java.util.Map;

public final class MultiValueMaps {
    /**
     * Always puts a new empty list for k, replacing any existing entry.
     */
    public static ArrayList getOrCreateList(Map map, Object k) {
        ArrayList arrayList = new ArrayList();
        map.put(k, arrayList);
        return arrayList;
    }
}
