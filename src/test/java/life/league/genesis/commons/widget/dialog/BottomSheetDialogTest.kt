/*
 * Checks the generic bottom sheet built through BottomSheetDialog.Builder. The content view passed
 * in must end up under R.id.layout, the primary button must follow its visibility flag, and the
 * sheet must open expanded. Close-icon sizes given in dp must become pixels. The tests also fix
 * the callback order: close reports created, then cancel, then dismiss, while the primary button
 * reports only dismiss. Each test shows the sheet under the "sheet" tag and idles before reading
 * its views.
 */
package life.league.genesis.commons.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import life.league.genesis.commons.R
import life.league.genesis.commons.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BottomSheetDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Null once the sheet has been dismissed and removed.
     */
    private fun sheet() = activity.supportFragmentManager.findFragmentByTag("sheet") as BottomSheetDialog?

    @Test
    fun showsTheContentExpandedAndCloseCancelsThenDismisses() {
        val events = mutableListOf<String>()
        // The test keeps a reference to the body so it can check by identity that this exact
        // instance was placed in the sheet.
        val body = TextView(activity).apply { text = "Your claim was sent" }
        BottomSheetDialog.Builder()
            .setContentView(body)
            .setPrimaryButtonVisibility(true)
            .setOnCreateListener { events += "created" }
            .setOnCancelListener { events += "cancel" }
            .setOnDismissListener { events += "dismiss" }
            .show(activity.supportFragmentManager, "sheet")
        idle()

        val root = sheet()!!.requireView()
        // assertSame compares references, so a copy of the body or a view inflated in its place
        // would fail.
        assertSame(root.findViewById(R.id.layout), body.parent)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.primary_button).visibility)
        // BottomSheetBehavior.from needs the view that carries the behavior in its layout params,
        // which is the parent of the fragment's root, not the root itself.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(root.parent as View).state)

        // close_accessibility is the touch target sized separately from the close icon (see the
        // last test), and tapping it counts as a cancel.
        root.requireViewById<View>(R.id.close_accessibility).performClick()
        idle()
        // created comes first because it fires while the sheet is being shown, and cancel must be
        // reported before dismiss.
        assertEquals(listOf("created", "cancel", "dismiss"), events)
        assertNull(sheet())
    }

    @Test
    fun primaryButtonDismissesWithoutACancel() {
        val events = mutableListOf<String>()
        BottomSheetDialog.Builder()
            .setContentView(TextView(activity))
            .setPrimaryButtonVisibility(true)
            .setOnCancelListener { events += "cancel" }
            .setOnDismissListener { events += "dismiss" }
            .show(activity.supportFragmentManager, "sheet")
        idle()

        sheet()!!.requireView().requireViewById<View>(R.id.primary_button).performClick()
        idle()
        // Only "dismiss": the primary button closes the sheet without going through the cancel
        // path.
        assertEquals(listOf("dismiss"), events)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun closeIconSizeIsConvertedFromDp() {
        BottomSheetDialog.Builder()
            .setContentView(TextView(activity))
            .setCloseIconConfig(closeIconSize = 24, closeIconAccessibilitySize = 48)
            .show(activity.supportFragmentManager, "sheet")
        idle()

        val root = sheet()!!.requireView()
        val density = activity.resources.displayMetrics.density
        // At density 2 every product is a whole number, so truncating with toInt cannot differ
        // from rounding here.
        assertEquals((24 * density).toInt(), root.requireViewById<View>(R.id.close).layoutParams.width)
        assertEquals((24 * density).toInt(), root.requireViewById<View>(R.id.close).layoutParams.height)
        // Only the height of the accessibility target is checked, not its width.
        assertEquals((48 * density).toInt(), root.requireViewById<View>(R.id.close_accessibility).layoutParams.height)
    }
}
