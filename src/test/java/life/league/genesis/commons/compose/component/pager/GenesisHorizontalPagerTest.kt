/*
 * Composes GenesisHorizontalPager with a single page, which is both the first and the last page.
 * The done button, labelled with doneButtonText, is expected to show, and neither "Previous" nor
 * "Next" may appear. One tap on it must call onDoneClick exactly once.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisHorizontalPagerTest {

    @Test
    fun aSinglePageIsBothFirstAndLastSoOnlyDoneShowsAndItsTapIsDone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var done = 0
        activity.setContent {
            GenesisTheme {
                GenesisHorizontalPager(
                    doneButtonText = "Finish",
                    onDoneClick = { done++ },
                    enabled = true,
                    pageCount = 1,
                ) { }
            }
        }
        idle()
        val root = activity.window.decorView
        // Read once, before the tap, so the three checks all see the same tree.
        val labels = root.composeLabels()

        assertTrue(labels.contains("Finish"))
        assertFalse(labels.contains("Previous"))
        assertFalse(labels.contains("Next"))
        root.tapCompose("Finish")
        assertEquals(1, done)
    }
}
