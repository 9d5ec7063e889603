/*
 * Sets three options on MultipleSelectionQuestion, with the middle one preselected, and taps each
 * row's label once. Each tap must report its option with the selection flipped.
 * getSelectionOptions must then return the selected options in list order.
 */
package life.league.genesis.commons.widget.question

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion.Option
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultipleSelectionQuestionTest {

    @Test
    fun tappingARowTogglesItsOptionAndSelectionsKeepListOrder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val question = MultipleSelectionQuestion(activity)
        val heard = mutableListOf<Option>()
        // Each reported option is copied on arrival, so the list keeps its state at that tap even
        // if the same object changes later.
        question.setOnMultipleSelectionChangedListener { heard += it.copy() }
        question.setOptions(
            listOf(
                Option("walk", "Walking"),
                Option("swim", "Swimming", isSelected = true),
                Option("run", "Running"),
            )
        )
        val rows = question.findViewById<ViewGroup>(R.id.options)!!
        // The click goes to the label inside the row, not to the row view itself.
        fun tap(index: Int) = rows.getChildAt(index).findViewById<android.view.View>(R.id.label)!!.performClick()

        tap(0)
        tap(1)
        tap(2)
        // walk goes from false to true, swim from true to false, and run from false to true, so
        // each tap flips exactly one option.
        assertEquals(
            listOf(Option("walk", "Walking", true), Option("swim", "Swimming", false), Option("run", "Running", true)),
            heard,
        )
        // swim was deselected, so only walk and run remain, in the order the options were given.
        assertEquals(listOf("walk", "run"), question.getSelectionOptions().map { it.value })
    }
}
