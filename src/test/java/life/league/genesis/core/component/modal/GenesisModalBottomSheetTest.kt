package life.league.genesis.core.component.modal

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.genesis.commons.windowRoots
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
class GenesisModalBottomSheetTest {

    /** Lets frames (and the sheet's animations) run for [millis] of the main looper's clock. */
    private fun frames(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 16).toInt()) { looper.idleFor(Duration.ofMillis(16)) }
    }

    /** The root of the popup window the sheet opens in. */
    private fun sheetWindow(activity: ComponentActivity): View =
        windowRoots().last { it !== activity.window.decorView }

    @Test
    fun opensInItsOwnWindowAndCloseIconDismisses() {
        var dismissed = 0
        // Frames come from the looper's clock, 16 ms apart. Unpaused, Robolectric runs each vsync
        // inside the call that asks for it, and the sheet's opening frames never let an idle end.
        paceFrames()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            GenesisModalBottomSheet(onDismissRequest = { dismissed++ }, topBarTitle = "Filters") {
                GenesisText("Sheet body")
            }
        }
        frames(1000)
        val sheet = sheetWindow(activity)
        assertTrue(sheet.composeLabels().containsAll(listOf("Filters", "Close", "Sheet body")))
        assertFalse("Sheet body" in activity.window.decorView.composeLabels())
        sheet.tapCompose("Close")
        frames(1000)
        assertEquals(1, dismissed)
    }
}
