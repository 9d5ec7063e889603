/*
 * Makes the same sample call as the other singleton, except that it passes true as the first
 * argument to DevicesConsentView. All three callbacks are empty lambdas, so taps do nothing.
 */
package life.league.devices.devicesconsent

import androidx.compose.runtime.Composable
import life.league.devices.R

internal object ComposableSingletonsDevicesGenericConsentViewKt2 {

    @Composable
    operator fun invoke() {
        val icon : Int = R.drawable.ic_high_five
        val onAccept : Function0<Unit> = {}
        val onDecline : Function0<Unit> = {}
        val onLinkClick : (String) -> Unit = {}
        DevicesConsentView(true, "By continuing, you acknowledge that you have read and agree to the Terms and Conditions of Use.", "https://abc.com", "https://xyz.com", icon, onAccept, onDecline, onLinkClick)
    }

}
