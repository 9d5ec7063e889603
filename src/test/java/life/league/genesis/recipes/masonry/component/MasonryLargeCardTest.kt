/*
 * Renders two MasonryLargeCards in one activity. The first has a caption, an action with its
 * handler and a close handler. The second has only an action label. The test checks which texts
 * are drawn and that tapping the action and the dismiss control reaches the first card's handlers
 * in that order.
 */
package life.league.genesis.recipes.masonry.component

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
class MasonryLargeCardTest {

    @Test
    fun drawsCaptionAndActionRowAndDismissesOnlyWithItsHandler() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            MasonryLargeCard(
                title = "Stress less",
                imageUrl = "",
                caption = "Sponsored",
                actionText = "Read more",
                onActionClick = { taps += "action" },
                onClose = { taps += "close" },
            )
            // An action label without a handler draws no action row.
            MasonryLargeCard(title = "Sleep better", imageUrl = "", actionText = "Open")
        }
        idle()
        val view = activity.window.decorView
        val labels = view.composeLabels()
        // The first card shows its caption and action text; the second shows only its title.
        assertTrue(labels.containsAll(listOf("Stress less", "Sponsored", "Read more", "Sleep better")))
        // The second card's "Open" has no onActionClick, so no action row is drawn.
        assertFalse("Open" in labels)
        // Exactly one "Dismiss", from the first card; the second passes no onClose.
        assertEquals(1, labels.count { it == "Dismiss" })

        view.tapCompose("Read more")
        view.tapCompose("Dismiss")
        // Taps are recorded in order, so this also shows each handler ran once and no other
        // handler fired.
        assertEquals(listOf("action", "close"), taps)
    }
}
