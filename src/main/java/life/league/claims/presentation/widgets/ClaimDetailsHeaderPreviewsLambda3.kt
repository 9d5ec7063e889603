/*
 * Renders the composable ClaimDetailsHeaderPreviewsLambda2 inside a CompositionLocalProvider that
 * supplies registryOwner as LocalActivityResultRegistryOwner to everything beneath it.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ClaimDetailsHeaderPreviewsLambda3() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        ClaimDetailsHeaderPreviewsLambda2()
    }
}
