package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

// Empty composable used by the claims screen previews.
object ClaimsPreviewLambdas7 {
  /**
   * Draws nothing, for any preview needing an empty composable.
   */
  val content: @Composable () -> Unit = {
  }
}
