package app.collections;

import java.util.ArrayList;
import java.util.Map;

public final class MultiValueMaps {
    /**
     * Returns the list stored for k, first putting a new empty one when k has none.
     */
    public static ArrayList getOrCreateList(Map map, Object k) {
        ArrayList arrayList = (ArrayList) map.get(k);
        if (arrayList == null) {
            arrayList = new ArrayList();
            map.put(k, arrayList);
        }
        return arrayList;
    }
}
