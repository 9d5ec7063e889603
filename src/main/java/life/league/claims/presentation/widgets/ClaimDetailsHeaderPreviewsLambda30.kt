/*
 * Renders the composable ClaimDetailsHeaderPreviewsLambda29 inside a CompositionLocalProvider, so
 * code under it that reads LocalActivityResultRegistryOwner receives registryOwner.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ClaimDetailsHeaderPreviewsLambda30() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        ClaimDetailsHeaderPreviewsLambda29()
    }
}
