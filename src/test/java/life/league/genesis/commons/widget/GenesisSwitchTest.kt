/*
 * Builds a GenesisSwitch in code and checks two things. Its top and bottom padding equal 16dp in
 * pixels with no left padding. Setting the same checked state twice notifies the listener only
 * once.
 */
package life.league.genesis.commons.widget

import androidx.appcompat.app.AppCompatActivity
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisSwitchTest {

    @Test
    fun padsTopAndBottomBy16dpAndNotifiesOnlyARealStateChange() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val switch = GenesisSwitch(activity)
        var changes = 0
        switch.setOnCheckedChangeListener { _, _ -> changes++ }

        // The first call changes false to true and notifies; the second passes the same state and
        // must not.
        switch.setState(true)
        switch.setState(true)

        // dp to px: 16 times the screen density, rounded. For example, a density of 2.0 gives
        // 32px.
        val px = (16 * activity.resources.displayMetrics.density).roundToInt()
        assertEquals(px, switch.paddingTop)
        assertEquals(px, switch.paddingBottom)
        assertEquals(0, switch.paddingLeft)
        assertTrue(switch.isChecked)
        assertEquals(1, changes)
    }
}
