/*
 * Provides a composable callable as ClaimsScreenPreviewLambda18() through its invoke operator.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

internal object ClaimsScreenPreviewLambda18 {
  // Renders nothing.
  @Composable
  operator fun invoke() {
  }
}
