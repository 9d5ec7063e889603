/*
 * Renders the Explanation of Benefits download text action in its uninitialized state, with a
 * click handler that does nothing and padding above it.
 */
package life.league.claims.presentation.claimdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.claims.presentation.file.ClaimFileDownloadTextActionContent
import life.league.claims.presentation.model.PageState
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ClaimDetailsDownloadPreviewSeven() {
    // The empty handler is wrapped in remember so the same function instance is kept across
    // recompositions, and the top padding comes from the theme's spacing scale.
    ClaimFileDownloadTextActionContent(
        text = "Download Explanation of Benefits",
        downloadState = PageState.UNINITIALIZED,
        onClick = remember { fun() { } }, modifier = Modifier.padding(top = GenesisTheme.spacing.one)
    )
}
