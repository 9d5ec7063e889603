/*
 * Renders MoreOptionsView with a title and two items inside an AppCompatActivity. It then checks
 * that each row's tap runs only that row's lambda. It also checks that the "Close" control calls
 * onCancelClick without touching any item. Both callbacks only count, so the view stays on screen,
 * and a row tap after Close still lands.
 */
package life.league.genesis.commons.compose.component.menu

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreOptionsViewTest {

    @Test
    fun eachRowRunsItsOwnOptionAndTheCloseIconCancels() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = mutableListOf<String>()
        var cancelled = 0
        activity.setContent {
            GenesisTheme {
                MoreOptionsView(
                    onCancelClick = { cancelled++ },
                    titleText = "More options",
                    moreOptionsItems = listOf(
                        MoreOptionsItem("Learn more") { tapped += "learn" },
                        MoreOptionsItem("Remove from dashboard") { tapped += "remove" },
                    ),
                )
            }
        }
        idle()
        val root = activity.window.decorView
        // containsAll checks presence only, not the order of the labels.
        assertTrue(root.composeLabels().containsAll(listOf("More options", "Learn more", "Remove from dashboard")))

        root.tapCompose("Remove from dashboard")
        assertEquals(listOf("remove"), tapped)
        // Close must raise the cancel count and leave the item log unchanged, which the next
        // assertion confirms.
        root.tapCompose("Close")
        assertEquals(1, cancelled)
        assertEquals(listOf("remove"), tapped)
        // The order in the log follows the order of the taps, not the order of the items.
        root.tapCompose("Learn more")
        assertEquals(listOf("remove", "learn"), tapped)
    }
}
