/*
 * Renders ClaimDetailsHeader with a copy of claimDetailsState whose status is PARTIALLY_PAID and
 * whose attrTotal holds fixed amounts. It also passes an empty trailing lambda.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Composable
fun ClaimDetailsHeaderPreviewsLambda8() {
    ClaimDetailsHeader(
        claimDetailsState.copy(
            status = ClaimStatus.PARTIALLY_PAID,
            attrTotal = ClaimDetailAttrTotalUiModel(
                balance = ClaimUiAmount(250.0, "$250.00", ""),
                charge = ClaimUiAmount(100.0, "$100.00", ""),
                insur = ClaimUiAmount(34.14, "$34.14", ""),
                person = ClaimUiAmount(54.5, "$54.50", ""),
                deductible = ClaimUiAmount(0.0, "", ""),
            )
        )
    ) { }
}
