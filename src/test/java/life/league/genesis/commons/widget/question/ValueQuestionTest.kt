/*
 * Tests ValueQuestion under the design-system theme in three areas: a height in total inches shown
 * as feet plus inches and read back, the check on input typed into the inches field, and a tinted
 * vector background that is set and then cleared. The Before and After methods switch
 * Robolectric's spinner to real selection behaviour for each test and then restore the default.
 */
package life.league.genesis.commons.widget.question

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import life.league.genesis.commons.R
import life.league.genesis.commons.internal.thirdparty.vectorchildfinder.VectorDrawableCompat
import life.league.genesis.commons.widget.DropDown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValueQuestionTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * JUnit creates a new test-class instance for each test, so every test gets a fresh question.
     */
    private val question = ValueQuestion(ContextThemeWrapper(activity, R.style.Theme_Genesis_Commons))

    // Robolectric's spinner calls its listener on every setSelection, even to the same row, which
    // the dropdown's own listener does in turn; Android calls it only when the row changes.
    @Before
    fun realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun shadowSpinnerSelection() {
        // Cleared after each test so other test classes keep Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun splitsTotalInchesIntoFeetAndInchesAndReadsThemBack() {
        val cm = DropDown.Option("cm", "cm")
        val inches = DropDown.Option(ValueQuestion.INCHES_VALUE, "ft/in")
        // 70 inches with the inches unit: 70 / 12 = 5 feet and 70 % 12 = 10 inches, and getValue
        // must recombine 5 × 12 + 10 = 70.
        question.setValueAndUnits(ValueQuestion.ValueAndUnits(70, inches, ValueQuestion.Units(cm, listOf(cm, inches))))

        assertEquals("5", question.requireViewById<TextView>(R.id.value).text.toString())
        assertEquals("10", question.requireViewById<TextView>(R.id.inches_value).text.toString())
        assertEquals(70, question.getValue())
    }

    @Test
    fun aDigitTypedBeforeTheInchesIsCheckedAsTheWholeNewValue() {
        val inches = question.requireViewById<EditText>(R.id.inches_value)
        inches.setText("2")
        // Inserting "1" before "2" makes "12", so the check must look at the whole new text rather
        // than the inserted digit alone, and must accept it.
        inches.text.insert(0, "1")
        assertEquals("12", inches.text.toString())
    }

    @Test
    fun paintsTheTintedVectorBackgroundAndClearsItWithoutAResource() {
        // The container moves its content into place once it is attached.
        activity.setContentView(question)
        // Runs the main-looper work queued by attaching before the layout is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val layout = question.requireViewById<View>(R.id.layout)

        question.setTintedBackgroudResource(TintedBackgroundResource(R.drawable.chat_with_nurse_avatar, Color.RED, Color.WHITE))
        // A resource with tint colours must be painted as the library's VectorDrawableCompat.
        assertTrue(layout.background is VectorDrawableCompat)

        question.setTintedBackgroudResource(TintedBackgroundResource(resId = null))
        // A null resId must clear the background entirely.
        assertNull(layout.background)
    }
}
