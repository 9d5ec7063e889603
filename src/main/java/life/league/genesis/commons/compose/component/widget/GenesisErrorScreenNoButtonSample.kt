/*
 * Renders ErrorScreen filling all available space with the placeholder banner and an empty close
 * handler, and passes no button text or click handler.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.R

internal object GenesisErrorScreenNoButtonSample {
    @Composable
    fun invoke() {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            image = R.drawable.background_banner_noimage,
            onClose = {
            },
        )
    }
}
