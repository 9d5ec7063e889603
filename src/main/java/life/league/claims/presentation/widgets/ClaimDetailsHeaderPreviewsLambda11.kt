/*
 * Holds a preview composable that draws ClaimDetailsHeader for an adjusted, expanded,
 * out-of-network claim, with lambda_10 as its body. lambda_12 renders it inside a registry-owner
 * provider.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimdetails.models.ServiceNetwork
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Suppress("ktlint:standard:function-naming", "ktlint:standard:discouraged-comment-location")
internal object ClaimDetailsHeaderPreviewsLambda11 {
  val lambda_11: @Composable () -> Unit =
      {
        ClaimDetailsHeader(
            claimDetailsState =
                    claimDetailsState.copy(
                            claimStatus = ClaimStatus.ADJUSTED,
                            isExpanded = true,
                            serviceNetwork = ServiceNetwork.OUT_OF_NETWORK
                        ),
            content = ComposableSingletonsClaimDetailsHeaderPreviews.lambda_10
        )
      }
}
