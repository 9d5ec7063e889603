/*
 * Previews LoadingScreen, called with no arguments, inside GenesisPreviewContainer.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun LoadingScreenPreview1() {
    GenesisPreviewContainer {
        LoadingScreen()
    }
}
