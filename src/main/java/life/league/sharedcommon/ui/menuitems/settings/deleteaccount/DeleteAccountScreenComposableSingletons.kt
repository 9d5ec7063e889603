package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import androidx.compose.runtime.Composable
import life.league.sharedcommon.application.HighmarkHomeDrawables

/**
 * Holds one fixed call of DeleteAccountScreen whose callbacks do nothing, so taps have no effect.
 */
object DeleteAccountScreenSingletons {
    /**
* Shows [DeleteAccountScreen] with default drawables and no-op callbacks.
*/
internal val `lambda-1`: @Composable () -> Unit = {
        DeleteAccountScreen(HighmarkHomeDrawables(), {}, {})
    }

}
