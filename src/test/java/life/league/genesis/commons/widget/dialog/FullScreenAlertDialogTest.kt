/*
 * Shows FullScreenAlertDialog with a title, description and caption but no tagline, plus two
 * actions appended to its actions list before show. Checks that each text lands in its view and
 * that the tagline view is hidden when none is given. Also checks that the buttons appear in
 * reverse order of adding, that tapping a button runs that action's callback, and that the
 * dialog's window fills the screen in both directions.
 */
package life.league.genesis.commons.widget.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import life.league.genesis.commons.idle
import life.league.genesis.commons.widget.button.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenAlertDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun showsItsTextsAndTheLastActionFirst() {
        val tapped = mutableListOf<String>()
        val dialog = FullScreenAlertDialog(
            title = "Session expired",
            description = "Sign in again to keep going.",
            caption = "You were away for 30 minutes"
        )
        // Actions are appended before show(), and the buttons must then include both.
        dialog.actions += FullScreenAlertDialog.Action("Sign in", true) { tapped += "sign in" }
        dialog.actions += FullScreenAlertDialog.Action("Not now", false) { tapped += "later" }
        dialog.show(activity.supportFragmentManager, "alert")
        idle()

        val root = dialog.requireView()
        assertEquals("Session expired", root.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sign in again to keep going.", root.requireViewById<TextView>(R.id.description).text.toString())
        assertEquals(View.GONE, root.requireViewById<View>(R.id.tagline).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.caption).visibility)
        assertEquals("You were away for 30 minutes", root.requireViewById<TextView>(R.id.caption).text.toString())

        val buttons = root.requireViewById<ViewGroup>(R.id.button_container)
        val labels = (0 until buttons.childCount).map { (buttons.getChildAt(it) as Button).getText().toString() }
        // The actions were added as Sign in, then Not now. The container lists them reversed, so
        // the last action added becomes the first child.
        assertEquals(listOf("Not now", "Sign in"), labels)

        // Child 1 is therefore "Sign in", the first action added, so only "sign in" is recorded.
        buttons.getChildAt(1).performClick()
        assertEquals(listOf("sign in"), tapped)
        // A shown DialogFragment has its Dialog and window, and MATCH_PARENT for both width and
        // height is what makes it full screen.
        val window = dialog.dialog!!.window!!.attributes
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.height)
    }
}
