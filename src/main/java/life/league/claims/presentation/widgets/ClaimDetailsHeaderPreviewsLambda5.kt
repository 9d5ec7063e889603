/*
 * Renders ClaimDetailsHeader with claimDetailsState copied to status PARTIALLY_PAID and a null
 * attrTotal, passing an empty trailing lambda.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Composable
fun ClaimDetailsHeaderPreviewsLambda5() {
    ClaimDetailsHeader(
        claimDetailsState.copy(status = ClaimStatus.PARTIALLY_PAID, attrTotal = null)
    ) { }
}
