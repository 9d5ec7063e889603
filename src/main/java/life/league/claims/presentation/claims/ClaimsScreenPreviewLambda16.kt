/*
 * Provides a composable, called as ClaimsScreenPreviewLambda16(), that ClaimsScreenPreviewLambda17
 * places in a ClaimsScreen slot.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

internal object ClaimsScreenPreviewLambda16 {
  // Renders nothing.
  @Composable
  operator fun invoke() {
  }
}
