/*
 * Opens an achievements tooltip sheet on a bare activity and checks its labels, its Close action,
 * and that it survives the activity being recreated. idle() runs the pending fragment work after
 * each open or recreate, since the sheet is not yet in the fragment manager before that.
 */
package life.league.rewards.achievements.presentation.tooltip

import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.rewards.achievements.data.model.ToolTip
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An achievements category's tooltip opens as a sheet with its title and text; Close dismisses it. */
@RunWith(RobolectricTestRunner::class)
class ToolTipBottomSheetTest {

    @Test
    fun openToolTipShowsTheTipAndCloseDismissesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // Both the tooltip's title and its text are expected among the sheet's labels.
        openToolTip(activity, ToolTip("Streaks", "Complete an activity on five days in a row."))
        idle()

        val sheet = activity.supportFragmentManager.fragments.single { it is ToolTipBottomSheet }
        val root = sheet.requireView()
        assertTrue(root.composeLabels().containsAll(listOf("Streaks", "Complete an activity on five days in a row.")))

        root.tapCompose("Close")
        // The sheet is expected to be gone right after the tap, with no further idling.
        assertTrue(activity.supportFragmentManager.fragments.none { it is ToolTipBottomSheet })
    }

    @Test
    fun anOpenTipIsShownAgainWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        openToolTip(controller.get(), ToolTip("Streaks", "Complete an activity on five days in a row."))
        idle()

        // A rotation: the system rebuilds the open sheet from what it saved.
        controller.recreate()
        idle()

        val sheet = controller.get().supportFragmentManager.fragments.single { it is ToolTipBottomSheet }
        // The recreated activity's fragment manager holds a single sheet with the same title, so
        // the tooltip has to come through the saved state.
        assertTrue(sheet.requireView().composeLabels().contains("Streaks"))
    }
}
