/*
 * Composes a card with no dismiss callback and one with an eyebrow and a dismiss callback. The
 * test checks which labels appear, then taps each button by its label and records which callback
 * fired, in order.
 */
package life.league.genesis.commons.compose.component.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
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
class TextButtonCardTest {

    @Test
    fun onlyACardWithADismissCallbackShowsCloseAndEachTapReachesItsCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Records callback names in call order, so one assertion checks both which callback each
        // tap reached and the sequence.
        val taps = mutableListOf<String>()
        activity.setContent {
            GenesisTheme {
                Column {
                    TextButtonCard(title = "Flu shots", description = "Free this week", buttonText = "Book") {
                        taps += "book"
                    }
                    TextButtonCard(
                        title = "Your plan",
                        description = "Renews in May",
                        buttonText = "Review",
                        eyebrow = "NEW",
                        onDismissClick = { taps += "dismiss" },
                    ) { taps += "review" }
                }
            }
        }
        idle()
        val root = activity.window.decorView
        val labels = root.composeLabels()

        // Only the second card gets onDismissClick, so exactly one Close label must appear across
        // both cards.
        assertEquals(1, labels.count { it == "Close" })
        assertTrue(labels.containsAll(listOf("Flu shots", "Free this week", "NEW", "Your plan", "Renews in May")))
        root.tapCompose("Book")
        // Close is unique on screen, so this tap can only reach the second card's dismiss
        // callback.
        root.tapCompose("Close")
        root.tapCompose("Review")
        // The recorded order matches the taps, showing each tap reached only its own card's
        // callback.
        assertEquals(listOf("book", "dismiss", "review"), taps)
    }
}
