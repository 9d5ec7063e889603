/*
 * Checks GenesisCheckbox's change callback. A tap on an editable checkbox reports the opposite of
 * its checked value, and a read-only one reports nothing. tapChecked renders one checkbox, taps
 * near the top start corner and returns every value the callback received, so an empty list means
 * it was never called.
 */
package life.league.genesis.core.component.input.checkbox

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenesisCheckboxTest {

    /** Shows one checkbox, checked unless told, taps it and returns what it reported. */
    private fun tapChecked(readOnly: Boolean, checked: Boolean = true): List<Boolean> {
        // Keeps every reported value in order, so a second call would show up as an extra entry.
        val reported = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            GenesisCheckbox(checked = checked, label = "Accept", readOnly = readOnly) { reported += it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val now = SystemClock.uptimeMillis()
        // The checkbox is the only content, so a touch at 10,10 is expected to land on it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return reported
    }

    @Test
    fun tapReportsTheInverseAndReadOnlyIgnoresIt() {
        // checked defaults to true, so the tap reports false.
        assertEquals(listOf(false), tapChecked(readOnly = false))
        assertEquals(listOf(true), tapChecked(readOnly = false, checked = false))
        // Read-only: the tap must not call the callback at all.
        assertEquals(emptyList<Boolean>(), tapChecked(readOnly = true))
    }
}
