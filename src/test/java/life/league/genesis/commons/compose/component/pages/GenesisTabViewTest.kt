/*
 * Shows that GenesisTabView reads its selection from a MutableStateFlow the test owns. A tapped
 * tab is only reported through onTabSelected. Tapping "Devices" reports index 1 but leaves page 0
 * on screen. Only after the test writes 1 into the flow does page 1 replace page 0.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import kotlinx.coroutines.flow.MutableStateFlow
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
class GenesisTabViewTest {

    @Test
    fun aTappedTabIsReportedAndThePageFollowsTheSelectedIndex() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The single source of the selected index; nothing the view does in this test writes to
        // it.
        val selected = MutableStateFlow(0)
        val reported = mutableListOf<Int>()
        activity.setContent {
            GenesisTheme {
                GenesisTabView(
                    selectedTabIndex = selected,
                    tabs = listOf("Apps", "Devices"),
                    content = { page -> Text("page $page") },
                    onTabSelected = { reported += it },
                )
            }
        }
        idle()
        val root = activity.window.decorView
        assertTrue("page 0" in root.composeLabels())

        root.tapCompose("Devices")
        assertEquals(listOf(1), reported)
        // The tap alone moves nothing: the caller owns the selection.
        assertTrue("page 0" in root.composeLabels())

        selected.value = 1
        // Lets the view pick up the new flow value before the labels are read.
        idle()
        assertTrue("page 1" in root.composeLabels())
        // Page 0's text is gone after the switch, not merely joined by page 1's.
        assertFalse("page 0" in root.composeLabels())
    }
}
