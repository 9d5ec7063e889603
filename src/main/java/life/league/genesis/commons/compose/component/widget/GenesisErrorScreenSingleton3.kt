/*
 * Shows ErrorStateView with a fixed message and reload label, and both the reload and dismiss
 * callbacks are empty, so taps do nothing.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object GenesisErrorScreenSingleton3 {
    @Composable
    fun invoke() {
        ErrorStateView(
            errorMessage = "Oops, there seems to have been a problem",
            imagePainter = painterResource(id = R.drawable.background_banner_noimage),
            reloadBtnText = "Reload my suggestions",
            onReloadClick = {
            },
            onDismissClick = {
            },
        )
    }
}
