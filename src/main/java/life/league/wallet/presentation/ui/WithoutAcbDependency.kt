package life.league.wallet.presentation.ui

// Written from its callers (the wallet's new-address screen previews): draws the preview's content
// as it is, with nothing of the app's ACB setup around it.

import androidx.compose.runtime.Composable

@Composable
fun withoutAcbDependency(content: @Composable () -> Unit) {
    content()
}
