/*
 * Exercises the base radio-selection sheet through two subclasses: SortSheet, with a null-valued
 * option and two valued ones, and EmptySheet, with no options. The current selection goes into the
 * arguments under EXTRA_CURRENT_SELECTION before show. The option whose value matches gets a
 * visible checkmark, and a null selection checks the null-valued option. Tapping a row reports
 * that row's value to the listener and closes the sheet. A sheet whose init adds nothing closes on
 * its own.
 */
package life.league.genesis.commons.widget.dialog.base

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import life.league.genesis.commons.R
import life.league.genesis.commons.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A sort sheet as a feature screen would write one: an option for "none" and two values. */
class SortSheet : BaseRadioSelectionBottomSheetDialog() {
    /**
     * Rows appear in the order the options are added, so child 1 is "Newest".
     */
    override fun init() {
        setTitle("Sort by")
        // Only the second argument (the label) and the third (the value) are checked by these
        // tests.
        addOption(null, "Any order", null)
        addOption(null, "Newest", "newest")
        addOption(null, "Oldest", "oldest")
    }
}

/** A sheet that finds nothing to offer. */
class EmptySheet : BaseRadioSelectionBottomSheetDialog() {
    /**
     * Adds no option, and that alone must make the sheet close.
     */
    override fun init() = Unit
}

@RunWith(RobolectricTestRunner::class)
class BaseRadioSelectionBottomSheetDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragments get() = activity.supportFragmentManager

    private fun show(sheet: BaseRadioSelectionBottomSheetDialog, selection: String?): BaseRadioSelectionBottomSheetDialog {
        // bundleOf stores the key even with a null value, so the null case is passed explicitly
        // rather than left out.
        sheet.arguments = bundleOf(BaseRadioSelectionBottomSheetDialog.EXTRA_CURRENT_SELECTION to selection)
        sheet.show(fragments, "sort")
        idle()
        return sheet
    }

    /**
     * Returns the labels of rows with a visible checkmark, so a one-item list means exactly one
     * row is marked.
     */
    private fun checked(sheet: BaseRadioSelectionBottomSheetDialog): List<String> {
        val options = sheet.binding.content
        return (0 until options.childCount).map { options.getChildAt(it) }
            .filter { it.requireViewById<View>(R.id.checkmark).visibility == View.VISIBLE }
            .map { it.requireViewById<TextView>(R.id.title).text.toString() }
    }

    @Test
    fun marksTheCurrentSelectionAndReportsThePickedValue() {
        val picked = mutableListOf<String?>()
        val sheet = show(SortSheet().apply { setOnSelectionListener { picked += it } }, "oldest")

        assertEquals("Sort by", sheet.binding.title.text.toString())
        assertEquals(listOf("Oldest"), checked(sheet))

        // Child 1 is "Newest", so the reported value must be "newest" even though the current
        // selection was "oldest".
        sheet.binding.content.getChildAt(1).performClick()
        idle()
        assertEquals(listOf<String?>("newest"), picked)
        assertNull(fragments.findFragmentByTag("sort"))
    }

    @Test
    fun noSelectionChecksTheOptionWithoutAValue() {
        assertEquals(listOf("Any order"), checked(show(SortSheet(), null)))
    }

    @Test
    fun aSheetWithNoOptionsClosesItself() {
        // show() has already idled, so the sheet must have closed itself during that pass.
        show(EmptySheet(), null)
        assertNull(fragments.findFragmentByTag("sort"))
    }
}
