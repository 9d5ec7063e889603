/*
 * Exercises DropDown, whose first child is an AppCompatSpinner, by calling the spinner's selection
 * listener and adapter directly. With a placeholder, the adapter has one row more than the
 * options: row 0 is the placeholder and row n is option n-1. With an empty placeholder, the rows
 * are just the options. setSelectedValue matches an option's value or its text and moves the
 * spinner to the matching row. The Before/After pair switches Robolectric's spinner selection mode
 * for each test.
 */
package life.league.genesis.commons.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropDownTest {

    // Robolectric's spinner calls its listener on every setSelection, even to the same row, which
    // the view's own listener does in turn; Android calls it only when the row changes.
    @Before
    fun realSpinnerSelection() {
        // Set before each test body runs; the property is read by Robolectric under this name.
        System.setProperty(REAL_SELECTION, "true")
    }

    @After
    fun shadowSpinnerSelection() {
        // Cleared so later test classes run with Robolectric's default spinner behaviour.
        System.clearProperty(REAL_SELECTION)
    }

    /**
     * Value and text differ, so the lookup test can tell which of the two was matched.
     */
    private val cm = DropDown.Option(value = "cm", text = "Centimetres")
    private val inch = DropDown.Option(value = "in", text = "Inches")

    private fun dropDown(placeholder: String): Pair<DropDown, AppCompatSpinner> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dropDown = DropDown(activity)
        dropDown.placeholderText = placeholder
        dropDown.options = listOf(cm, inch)
        // The cast fails the test if the first child is not the spinner.
        return dropDown to dropDown.getChildAt(0) as AppCompatSpinner
    }

    @Test
    fun withAPlaceholderTheFirstRowIsItAndRowsMapOneBehind() {
        val (dropDown, spinner) = dropDown("Pick a unit")
        val picked = mutableListOf<DropDown.Option>()
        dropDown.listener = { picked += it }

        // Two options plus the placeholder row.
        assertEquals(3, spinner.adapter.count)
        assertEquals("Pick a unit", (spinner.adapter.getItem(0) as DropDown.Option).text)

        // Row 0 is the placeholder: nothing is selected and the listener is not called.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        assertNull(dropDown.selectedOption)
        assertEquals(emptyList<DropDown.Option>(), picked)

        // Row 2 maps one behind to options[1], which is inch.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        assertEquals(inch, dropDown.selectedOption)
        assertEquals(listOf(inch), picked)
        assertEquals(2, spinner.selectedItemPosition)
    }

    @Test
    fun aPlaceholderRowRecycledForAnOptionIsNotClickable() {
        val (_, spinner) = dropDown("Pick a unit")
        // The placeholder row is built fresh, with no view to reuse.
        val row = spinner.adapter.getDropDownView(0, null, spinner)
        assertTrue(row.isClickable)
        // The placeholder row is passed back as the reused view for row 1; the option row built
        // from it must not stay clickable.
        assertFalse(spinner.adapter.getDropDownView(1, row, spinner).isClickable)
    }

    @Test
    fun withoutAPlaceholderRowsAreTheOptions() {
        // An empty placeholder adds no row, so row 0 is cm.
        val (dropDown, spinner) = dropDown("")
        assertEquals(2, spinner.adapter.count)

        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        assertEquals(cm, dropDown.selectedOption)
    }

    @Test
    fun aValueIsSelectedByItsValueOrItsText() {
        val (dropDown, spinner) = dropDown("Pick a unit")

        // "Inches" matches inch's text; its row is 2 because the placeholder occupies row 0.
        dropDown.setSelectedValue("Inches")
        assertEquals(inch, dropDown.selectedOption)
        assertEquals(2, spinner.selectedItemPosition)

        // "cm" matches cm's value, which gives row 1.
        dropDown.setSelectedValue("cm")
        assertEquals(cm, dropDown.selectedOption)
        assertEquals(1, spinner.selectedItemPosition)

        // An unmatched value leaves the previous selection in place.
        dropDown.setSelectedValue("feet")
        assertEquals(cm, dropDown.selectedOption)
    }

    private companion object {
        const val REAL_SELECTION = "robolectric.useRealSpinnerSelection"
    }
}
