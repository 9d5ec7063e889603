/*
 * Renders a controlled GenesisAccordion whose expanded state lives in a mutableStateOf owned by
 * the test. Tapping the heading must only report the requested state through onExpandedChange and
 * must not open the body by itself. The body must appear once the test updates that state.
 * frames() steps the looper clock so the animations finish before labels are read.
 */
package life.league.genesis.core.alpha.component.accordion

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GenesisAccordionTest {

    /** Runs frames 16 ms apart on the looper's clock, so the expand animation plays out. */
    private fun frames(millis: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        // With the default of 1000 ms this runs 1000 / 16 = 62 steps (truncated), which is 992 ms
        // of frames.
        repeat((millis / 16).toInt()) { looper.idleFor(Duration.ofMillis(16)) }
    }

    private fun show(content: @Composable () -> Unit): View {
        paceFrames()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent(content = content)
        // Frames run once after setting the content so the first composition settles before the
        // test reads anything.
        frames()
        return activity.window.decorView
    }

    @Test
    fun controlledHeaderTapOnlyReportsTheNewState() {
        val reported = mutableListOf<Boolean>()
        val open = mutableStateOf(false)
        val view = show {
            // isExpanded comes from open.value, which the callback never changes, so only the test
            // can open the accordion.
            GenesisAccordion(heading = "Benefits", isExpanded = open.value, onExpandedChange = { reported += it }) {
                GenesisText("Shared resources")
            }
        }
        view.tapCompose("Benefits")
        frames()
        // Still closed after the tap: the accordion reported true, but open stayed false.
        assertFalse("Shared resources" in view.composeLabels())
        assertEquals(listOf(true), reported)
        // Changing the state triggers recomposition, and frames() lets the expand animation
        // finish.
        open.value = true
        frames()
        assertTrue("Shared resources" in view.composeLabels())
    }
}
