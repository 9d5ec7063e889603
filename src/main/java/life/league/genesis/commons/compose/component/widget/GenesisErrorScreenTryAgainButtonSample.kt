package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.R

internal object GenesisErrorScreenTryAgainButtonSample {
    @Composable
    fun invoke() {
        // Passes buttonText and onButtonClicked together. Like onClose, the handler is
        // empty, so taps have no effect.
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            image = R.drawable.background_banner_noimage,
            onClose = {
            },
            buttonText = "Try Again",
            onButtonClicked = {
            },
        )
    }
}
