/*
 * Draws the card's cached preview lambda inside the theme in a Robolectric activity, then checks
 * that its sample title is among the Compose labels.
 */
package life.league.genesis.commons.compose.component.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompletedHealthActivityCardTest {

    @Test
    fun theCachedSampleLambdaDrawsItsCard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GenesisTheme {
                // The lambda is called directly, so the card shows whatever sample data that
                // lambda holds.
                ComposableSingletonsCompletedHealthActivityCardKt.`lambda-1`()
            }
        }
        // Idling the main looper lets composition finish before labels are read.
        idle()
        val labels = activity.window.decorView.composeLabels()
        assertTrue(labels.toString(), "At-home shoulder stretches" in labels)
    }
}
