package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import life.league.sharedcommon.application.HighmarkCommonDrawables

/**
 * Holds one fixed call of AccountDeletedScreen; it reads LocalContext.current, so it must run
 * inside a composition.
 */
object `ComposableSingletons$AccountDeletedScreenKt` {
    /**
* Shows [AccountDeletedScreen] with empty texts, default drawables and no-op callbacks.
*/
internal val `lambda-1`: @Composable () -> Unit = {
        AccountDeletedScreen("", "", LocalContext.current, HighmarkCommonDrawables(), {}, {})
    }

}
