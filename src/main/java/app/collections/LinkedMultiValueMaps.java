package app.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LinkedMultiValueMaps {
    /**
     * Always stores a new list; replacing a key keeps its original iteration position.
     */
    public static ArrayList getOrCreateList(LinkedHashMap linkedHashMap, Object k) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(k, arrayList);
        return arrayList;
    }
}
