/*
 * Shows a GenesisComposableBottomSheet through its Builder as a DialogFragment tagged "sheet".
 * shown() finds the fragment again by that tag. The tests cover three paths: the close button runs
 * its own listener and then dismisses; the primary button dismisses without that listener; and a
 * sheet rebuilt by activity recreation disappears instead of showing empty. The dismiss listener
 * counts one call per dismissal.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Text
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisComposableBottomSheetTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity. The
     * recreation test builds its own because it needs the ActivityController.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The nullable cast yields null once the fragment is removed; a fragment of some other type
     * under the tag would throw instead.
     */
    private fun shown(): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("sheet") as DialogFragment?

    @Test
    fun showsTheContentAndTheCloseButtonDismissesIt() {
        var dismissed = 0
        var closed = 0
        GenesisComposableBottomSheet.Builder(activity)
            .modifyCloseButton(closeImage = life.league.genesis.commons.R.drawable.ic_close) { closed++ }
            .setComposeView(showPrimaryButton = false) { Text("Your plan renews in May") }
            .setOnDismissListener { dismissed++ }
            .setInitialState(BottomSheetBehavior.STATE_EXPANDED)
            .show(activity.supportFragmentManager, "sheet")
        idle()

        val sheet = shown()!!
        val dialog = sheet.dialog as BottomSheetDialog
        // The initial state set on the Builder shows up on the dialog's BottomSheetBehavior.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        val root = sheet.requireView()
        assertTrue(root.composeLabels().contains("Your plan renews in May"))

        root.tapCompose("Close")
        assertEquals(1, closed)
        assertEquals(1, dismissed)
        // Dismissing also removes the fragment, so the tag no longer resolves.
        assertNull(shown())
    }

    @Test
    fun primaryButtonDismissesWithoutTheCloseListener() {
        var dismissed = 0
        var closed = 0
        GenesisComposableBottomSheet.Builder(activity)
            .modifyCloseButton(closeImage = life.league.genesis.commons.R.drawable.ic_close) { closed++ }
            .setComposeView(showCloseButton = false) { Text("Done reading") }
            .setOnDismissListener { dismissed++ }
            .show(activity.supportFragmentManager, "sheet")
        idle()

        shown()!!.requireView().tapCompose("Close")
        assertEquals(0, closed)
        assertEquals(1, dismissed)
        assertNull(shown())
    }

    @Test
    fun aSheetTheSystemRebuildsWithoutItsContentClosesRatherThanShowEmpty() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        GenesisComposableBottomSheet.Builder(controller.get())
            .setComposeView { Text("Your plan renews in May") }
            .show(controller.get().supportFragmentManager, "sheet")
        idle()

        // recreate() destroys the activity and builds a new one, and controller.get() now returns
        // the new one. Its fragment manager must hold no "sheet" fragment.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("sheet"))
    }
}
