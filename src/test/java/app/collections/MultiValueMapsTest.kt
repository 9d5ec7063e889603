/*
 * Checks that MultiValueMaps.getOrCreateList and LinkedMultiValueMaps.getOrCreateList return the
 * list already stored under a key rather than replacing it, so values added between calls are
 * kept.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class MultiValueMapsTest {

    @Test
    fun aKeyAskedForAgainKeepsItsValues() {
        val map = HashMap<String, ArrayList<String>>()
        MultiValueMaps.getOrCreateList(map, "a")
        map.getValue("a").add("first")

        assertEquals(listOf("first"), MultiValueMaps.getOrCreateList(map, "a"))
        assertEquals(listOf("first"), map["a"])
    }

    @Test
    fun aKeyAskedForAgainKeepsItsValuesInALinkedMap() {
        val map = LinkedHashMap<String, ArrayList<String>>()
        LinkedMultiValueMaps.getOrCreateList(map, "a")
        LinkedMultiValueMaps.getOrCreateList(map, "b")
        map.getValue("a").add("first")

        assertEquals(listOf("first"), LinkedMultiValueMaps.getOrCreateList(map, "a"))
        // The linked variant keeps keys in the order they were first asked for, here "a" then "b".
        assertEquals(listOf("a", "b"), map.keys.toList())
    }
}
