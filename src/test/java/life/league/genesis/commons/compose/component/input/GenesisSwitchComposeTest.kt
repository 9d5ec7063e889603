/*
 * Taps three GenesisSwitch variants, each found by its own contentDescription, and records what
 * their callbacks receive. The variants are a positional call with a trailing lambda, an
 * isChecked/onCheckedChanged call, and a checked/onCheckedChange call. Each callback appends a
 * tagged string to one shared list. The final assertion therefore checks both the order of the
 * taps and that every tap passes the opposite of the state the switch was given.
 */
package life.league.genesis.commons.compose.component.input

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.idle
import life.league.genesis.commons.tapCompose
import life.league.genesis.core.theme.GenesisTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenesisSwitchComposeTest {

    @Test
    fun aTapReachesWhicheverCallbackTheCallerNamedWithTheFlippedState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // One log for all three callbacks, so a tap that reached the wrong switch's callback would
        // show up as a wrong tag or a wrong order.
        val changes = mutableListOf<String>()
        activity.setContent {
            GenesisTheme {
                Column {
                    // Remembered state that the callback writes back. Without `push = it`, the
                    // second tap would see false again and report "push=true" twice.
                    var push by remember { mutableStateOf(false) }
                    GenesisSwitch(push, modifier = Modifier.semantics { contentDescription = "push" }) {
                        push = it
                        changes += "push=$it"
                    }
                    // isChecked is a constant true that the callback never writes back, so a tap
                    // reports false.
                    GenesisSwitch(
                        isChecked = true,
                        onCheckedChanged = { changes += "biometric=$it" },
                        modifier = Modifier.semantics { contentDescription = "biometric" },
                    )
                    // Fixed at false, so its one tap must report true.
                    GenesisSwitch(
                        checked = false,
                        onCheckedChange = { changes += "flag=$it" },
                        modifier = Modifier.semantics { contentDescription = "flag" },
                    )
                }
            }
        }
        idle()
        val root = activity.window.decorView

        // Two taps on the stateful switch: false→true, then true→false once the state has been
        // written back.
        root.tapCompose("push")
        root.tapCompose("push")
        root.tapCompose("biometric")
        root.tapCompose("flag")

        assertEquals(listOf("push=true", "push=false", "biometric=false", "flag=true"), changes)
    }
}
