/*
 * Renders the whole claim detail screen from claimDetailsState with every callback empty and null
 * as the second argument. Its trailing slot holds an uninitialized Explanation of Benefits
 * download action.
 */
package life.league.claims.presentation.claimdetails

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.claims.presentation.file.ClaimFileDownloadTextActionContent
import life.league.claims.presentation.model.PageState
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ClaimDetailsScreenPreviewSix() {
    // Provides registryOwner as the activity result registry owner, so anything inside the screen
    // that reads LocalActivityResultRegistryOwner gets this owner. Only the first of the three
    // booleans differs from ClaimDetailsScreenPreviewThree: it is false here.
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        // All callbacks are no-ops in the preview
        ClaimDetailScreen(
            claimDetailsState,
            null,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            false,
            true,
            true
        ) {
            // Passed as the trailing content lambda of ClaimDetailScreen. The remembered empty
            // function keeps the same onAction instance across recompositions.
            ClaimFileDownloadTextActionContent(
                text = "Download Explanation of Benefits",
                pageState = PageState.UNINITIALIZED,
                onAction = remember { fun() { } }, modifier = Modifier.padding(top = GenesisTheme.spacing.one)
            )
        }
    }
}
