/*
 * Renders GenesisSegmentedControl with five titles. Checks that the fifth title is not shown while
 * the first four are, and that tapping a segment reports its index.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol

import androidx.activity.ComponentActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisSegmentedControlTest {

    @Test
    fun showsAtMostFourSegmentsAndReportsTheTappedOne() {
        val selected = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            GenesisSegmentedControl(
                selectedIndex = 0,
                segmentTitles = listOf("Day", "Week", "Month", "Year", "All time"),
                onValueChanged = { selected += it },
            )
        }
        idle()
        val view = activity.window.decorView
        // "All time" is the fifth title, so it must be dropped when at most four segments are
        // shown.
        assertFalse("All time" in view.composeLabels())
        assertTrue(view.composeLabels().containsAll(listOf("Day", "Week", "Month", "Year")))

        view.tapCompose("Month")
        idle()
        // "Month" is index 2 in segmentTitles. selectedIndex stays fixed at 0, so the tap is only
        // reported, not applied.
        assertEquals(listOf(2), selected)
    }
}
