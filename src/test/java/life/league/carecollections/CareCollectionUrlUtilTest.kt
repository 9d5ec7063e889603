/*
 * Checks that isLastItem is true only for the final index when three items are given.
 */
package life.league.carecollections

import life.league.carecollections.presentation.detail.isLastItem
import org.junit.Assert.assertEquals
import org.junit.Test

class CareCollectionUrlUtilTest {

    @Test
    fun onlyTheFinalIndexIsTheLastItem() {
        assertEquals(listOf(false, false, true), (0..2).map { isLastItem(it, 3) })
    }
}
