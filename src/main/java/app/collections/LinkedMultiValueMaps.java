package app.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LinkedMultiValueMaps {
    /**
     * Returns the list stored for k, first putting a new empty one when k has none; a new key
     * goes last in iteration order.
     */
    public static ArrayList getOrCreateList(LinkedHashMap linkedHashMap, Object k) {
        ArrayList arrayList = (ArrayList) linkedHashMap.get(k);
        if (arrayList == null) {
            arrayList = new ArrayList();
            linkedHashMap.put(k, arrayList);
        }
        return arrayList;
    }
}
