/*
 * Declares a private composable whose body is empty, so it emits nothing.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

@Composable
private fun ClaimsScreenPreviewLambda28() {
}
