/*
 * Shows OfflineDialog as a fragment tagged "offline" and drives its Compose buttons by label. With
 * the defaults, the dialog shows its fixed heading and message, runs the try-again callback, and
 * closes. With dismissable = false, it runs the callback but stays open. With an
 * onDismissListener, it closes and reports the dismissal once.
 */
package life.league.genesis.commons.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Idles after showing so the dialog's view exists before the caller reads it, and returns the
     * same instance for chaining.
     */
    private fun show(dialog: OfflineDialog): OfflineDialog {
        dialog.show(activity.supportFragmentManager, "offline")
        idle()
        return dialog
    }

    private fun shown() = activity.supportFragmentManager.findFragmentByTag("offline")

    @Test
    fun tryAgainRunsTheListenerAndDismissesADismissableDialog() {
        var tries = 0
        val dialog = show(OfflineDialog(onTryAgainListener = { tries++ }))
        // containsAll rather than equality, so other labels such as the button text may also be
        // present.
        val labels = dialog.requireView().composeLabels()
        assertTrue(labels.containsAll(listOf("Something went wrong", "There was a problem loading data. Check your internet connection and try again.")))

        dialog.requireView().tapCompose("Try again")
        idle()
        assertEquals(1, tries)
        assertNull(shown())
    }

    @Test
    fun tryAgainKeepsTheDialogWhenNotDismissableAndDismissesThenCallsTheDismissListenerOtherwise() {
        var tries = 0
        val fixed = show(OfflineDialog(dismissable = false, onTryAgainListener = { tries++ }))
        fixed.requireView().tapCompose("Try again")
        idle()
        assertEquals(1, tries)
        assertNotNull(shown())
        // Dismissed by hand so that shown() below can only find the second dialog, which uses the
        // same tag.
        fixed.dismiss()
        idle()

        var dismissed = 0
        val listened = show(OfflineDialog(onDismissListener = { dismissed++ }, onTryAgainListener = { tries++ }))
        listened.requireView().tapCompose("Try again")
        idle()
        // tries keeps counting across both dialogs, hence 2.
        assertEquals(2, tries)
        assertEquals(1, dismissed)
        assertNull(shown())
    }
}
