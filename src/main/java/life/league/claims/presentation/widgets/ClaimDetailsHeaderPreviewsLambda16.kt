/*
 * Supplies an empty composable body that lambda_17 passes as the header content, leaving that slot
 * blank.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda16 {
  val lambda_16: @Composable () -> Unit =
      {
      }
}
