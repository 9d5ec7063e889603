/*
 * Holds a preview composable that draws ClaimDetailsHeader for a not-covered claim whose service
 * network is unknown, with the empty lambda_13 as its body. lambda_15 renders it inside a
 * registry-owner provider.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimdetails.models.ServiceNetwork
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda14 {
  val lambda_14: @Composable () -> Unit =
      {
        ClaimDetailsHeader(
            claimDetailsState =
                    claimDetailsState.copy(
                            claimStatus = ClaimStatus.NOT_COVERED,
                            serviceNetwork = ServiceNetwork.UNKNOWN
                        ),
            content = ClaimDetailsHeaderPreviewsLambda13.lambda_13
        )
      }
}
