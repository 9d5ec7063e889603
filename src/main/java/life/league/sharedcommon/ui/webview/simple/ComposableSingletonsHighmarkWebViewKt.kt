/*
 * Holds two composable lambdas for a web view screen: one shows a loading screen only while its
 * flag is true, the other centers a progress indicator in the full space.
 */
package life.league.sharedcommon.ui.webview.simple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import themecolors.actionPrimaryColor

/**
 * Both lambdas are internal vars, so reassigning one changes it for every caller in the module.
 */
object ComposableSingletonsHighmarkWebViewKt {
    // Shows the loading screen while the page is loading.
    internal var lambda1: @Composable (Boolean) -> Unit = { isLoading: Boolean ->
        if (isLoading) {
            // When isLoading is false, nothing is emitted.
            HighmarkWebViewLoadingScreen()
        }
    }

    // Centered progress indicator filling the available space.
    internal var lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arrangement.Center places it vertically; the color follows the theme's primary
            // action color.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = GenesisTheme.actionPrimaryColor
            )
        }
    }
}
