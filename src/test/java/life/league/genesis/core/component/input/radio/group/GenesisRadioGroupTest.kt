/*
 * Renders a two-option GenesisRadioGroup with nothing selected. A raw tap at the top start corner
 * picks the first option, and tapping the "No" text picks the second. The callback's index
 * argument is recorded in order, so the list shows both selections and their sequence.
 */
package life.league.genesis.core.component.input.radio.group

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenesisRadioGroupTest {

    /** The options' indicators get no onClick (the row's selectable takes the tap). */
    @Test
    fun drawsAndReportsTheTappedOption() {
        val picked = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            // option = null means no option starts selected; the callback's second argument is
            // ignored and only the index is kept.
            GenesisRadioGroup(options = listOf(GenesisRadioOption("Yes"), GenesisRadioOption("No")), option = null) { index, _ ->
                picked += index
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val now = SystemClock.uptimeMillis()
        // The down/up pair at 10,10 lands on the first row, "Yes", at the top start corner.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The second row is found by its label text.
        view.tapCompose("No")
        // Index 0 from the raw tap, then 1 from tapping "No", each exactly once.
        assertEquals(listOf(0, 1), picked)
    }
}
