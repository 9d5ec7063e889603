/*
 * Declares a composable that takes no parameters and emits no UI.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@Composable
fun ClaimDetailsHeaderPreviewsLambda28() {
}
