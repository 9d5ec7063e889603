/*
 * Composes two metric cards in one column. The first has every field set; the second has a null
 * unit, a null timestamp, a spaces-only body and no click callback. The test reads every Compose
 * label under the window, then taps the first card by its title and counts how often its callback
 * ran.
 */
package life.league.genesis.commons.compose.component.card

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricCardTest {

    @Test
    fun showsUnitsAfterTheirValueOnlyNonBlankBodiesAndTheRiskLabelAndATapReachesTheCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts runs of the first card's callback.
        var taps = 0
        activity.setContent {
            GenesisTheme {
                Column {
                    MetricCard(
                        title = "Blood pressure",
                        imageUrl = "",
                        imageAltText = "",
                        timestamp = "1d. ago",
                        unitsList = listOf(MetricUnit(unit = "mmHg", value = "122/83"), MetricUnit(unit = "bpm", value = "64")),
                        body = "Within range",
                        riskLabel = RiskLabel(label = "Good", status = GenesisStatus.Success),
                        onMetricCardClicked = { taps++ },
                    )
                    // A null unit should show the value alone, and a body of only spaces should
                    // produce no label.
                    MetricCard(
                        title = "Steps",
                        imageUrl = "",
                        imageAltText = "",
                        timestamp = null,
                        unitsList = listOf(MetricUnit(unit = null, value = "8000")),
                        body = "   ",
                    )
                }
            }
        }
        idle()
        val root = activity.window.decorView
        val labels = root.composeLabels()

        // Each unit shows as its value, one space, then its unit, as 122/83 mmHg and 64 bpm show;
        // the unitless 8000 stands alone.
        assertTrue(labels.containsAll(listOf("Blood pressure", "122/83 mmHg", "64 bpm", "Within range", "Good", "1d. ago", "Steps", "8000")))
        // Fails if any blank text, such as the spaces-only body, reaches the screen.
        assertFalse(labels.any { it.isBlank() })
        // tapCompose taps the innermost clickable node holding the title, here the first card.
        root.tapCompose("Blood pressure")
        // Exactly one count shows the single tap reached the callback once.
        assertEquals(1, taps)
    }
}
