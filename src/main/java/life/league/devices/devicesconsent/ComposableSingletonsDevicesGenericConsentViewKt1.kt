/*
 * Renders DevicesConsentView with false as its Boolean argument, a fixed acknowledgement sentence,
 * two fixed link strings and the high-five drawable. The accept, decline and link callbacks are
 * all empty, so interaction has no effect.
 */
package life.league.devices.devicesconsent

import androidx.compose.runtime.Composable
import life.league.devices.R

internal object ComposableSingletonsDevicesGenericConsentViewKt1 {

    @Composable
    operator fun invoke() {
        val icon : Int = R.drawable.ic_high_five
        val onAccept : Function0<Unit> = {}
        val onDecline : Function0<Unit> = {}
        val onLinkClick : (String) -> Unit = {}
        DevicesConsentView(false, "By continuing, you acknowledge that you have read and agree to the Terms and Conditions of Use.", "https://abc.com", "https://xyz.com", icon, onAccept, onDecline, onLinkClick)
    }

}
