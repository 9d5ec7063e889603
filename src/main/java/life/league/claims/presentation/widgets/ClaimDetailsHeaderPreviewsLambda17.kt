/*
 * Holds a preview composable that draws ClaimDetailsHeader for a partially paid claim, with the
 * empty lambda_16 as its body.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda17 {
  val lambda_17: @Composable () -> Unit =
      {
        ClaimDetailsHeader(
            claimDetailsState =
                    claimDetailsState.copy(
                            claimStatus = ClaimStatus.PARTIALLY_PAID
                        ),
            content = ClaimDetailsHeaderPreviewsLambda16.lambda_16
        )
      }
}
