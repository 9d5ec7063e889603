package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

// Empty composable slot used by the claims screen previews.
object ClaimsPreviewLambdas5 {
  /**
   * Renders nothing, for previews that need an empty composable slot.
   */
  val content: @Composable () -> Unit = {
  }
}
