/*
 * Supplies an empty composable body, which lambda_14 passes as the header's content so nothing is
 * drawn there.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda13 {
  val lambda_13: @Composable () -> Unit =
      {
      }
}
