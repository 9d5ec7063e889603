/*
 * Holds a composable that draws nothing, reached through the alias lambda_17.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

internal object ClaimsPreviewLambdas9 {
    // Empty content.
    val lambda: @Composable () -> Unit = {}
}
