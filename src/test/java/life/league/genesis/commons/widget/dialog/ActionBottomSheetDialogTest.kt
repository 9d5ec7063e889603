/*
 * Runs the action sheet in a Robolectric activity and checks it through its views. The builder and
 * the promptForActions extension each add the sheet to the activity's fragment manager. The
 * helpers then find it again by the "actions" tag to read its title and option rows. Tapping a row
 * must run only that row's action and close the sheet. The prompt's Close control must call the
 * cancel listener once and leave no fragment behind.
 */
package life.league.genesis.commons.widget.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.promptForActions
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionBottomSheetDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Returns null once the sheet has been dismissed and removed, which is how the tests prove
     * that it closed.
     */
    private fun sheet() = activity.supportFragmentManager.findFragmentByTag("actions") as ActionBottomSheetDialog?

    private fun optionNames(): List<String> {
        // Each child of the actions container is one option row with its own R.id.name label. The
        // root's first R.id.name view is the title, so the option labels have to be read through
        // the container.
        val actions = sheet()!!.requireView().requireViewById<ViewGroup>(R.id.actions)
        return (0 until actions.childCount).map {
            actions.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString()
        }
    }

    @Test
    fun tappingAnOptionRunsItsActionAndCloses() {
        val picked = mutableListOf<String>()
        ActionBottomSheetDialog.Builder()
            .setTitle("Add a photo")
            .addAction(ActionBottomSheetDialog.Action(name = "Take photo") { picked += "camera" })
            .addAction(ActionBottomSheetDialog.Action(name = "Choose from library") { picked += "library" })
            .show(activity.supportFragmentManager, "actions")
        // The sheet is added by a fragment transaction, so the tests call idle() after showing it
        // and before looking it up.
        idle()

        val root = sheet()!!.requireView()
        assertEquals("Add a photo", root.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals(listOf("Take photo", "Choose from library"), optionNames())

        val actions = root.requireViewById<ViewGroup>(R.id.actions)
        // Index 1 is the second action added, "Choose from library", so only "library" may be
        // recorded.
        actions.getChildAt(1).requireViewById<TextView>(R.id.name).performClick()
        idle()
        assertEquals(listOf("library"), picked)
        assertNull(sheet())
    }

    @Test
    fun promptForActionsShowsACloseButtonThatReportsACancel() {
        // A counter rather than a flag, so a cancel reported twice would show up as 2.
        var cancelled = 0
        activity.supportFragmentManager.promptForActions(
            title = "Share",
            actions = arrayOf(ActionBottomSheetDialog.Action(name = "Copy link") {}),
            cancelListener = { cancelled++ }
        )
        idle()

        // single() also asserts that promptForActions added exactly one fragment.
        val prompt = activity.supportFragmentManager.fragments.single() as ActionBottomSheetDialog
        assertEquals("Share", prompt.requireView().requireViewById<TextView>(R.id.name).text.toString())
        // Close is a Compose control, so it is tapped by its label rather than through a view id.
        prompt.requireView().tapCompose("Close")
        assertEquals(1, cancelled)
        // There is no separate idle() between the tap and this check, so the fragment list must
        // already be empty after tapCompose returns.
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }
}
