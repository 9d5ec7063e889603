/*
 * Fallback use case for unrecognized widget types: it renders no UI and only logs an error flagged
 * for the user, on every composition.
 */
package life.league.sharedcommon.masonry.widgets

import androidx.compose.runtime.Composable
import life.league.core.util.Log
import life.league.home.contract.data.CustomWidgetUseCase

class UnknownCustomWidgetUseCase : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        Log.e(TAG, "Received an Unknown custom widget type", showUser = true)
    }

    companion object {
        private const val TAG = "UnknownCustomWidgetUseCase"
    }
}
