/*
 * Renders ServiceDetailsCard for a claim with ClaimStatus.UNKNOWN and one Radiology service whose
 * owed per-service amount is an empty string, copied from the shared claimDetails value.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@LeaguePreview
@Composable
fun ServiceDetailsPreviewFive() {
    val claims = claimDetails.copy(
        claimStatus = ClaimStatus.UNKNOWN,
        serviceDetails = listOf(serviceDetailsItem.copy(
            serviceName = "Radiology",
            cptCode = "654321",
            owed = serviceDetailsItem.owed.copy(perServiceAmount = "")
        ))
    )

    ServiceDetailsCard(
        claims, {}
    )
}
