/*
 * Previews ServiceDetailsCard for a PENDING claim holding a single Radiology service with cptCode
 * 654321 and a $1.45 owed amount; copy keeps every other claimDetails field.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@LeaguePreview
@Composable
fun ServiceDetailsPreviewFour() {
    val claims = claimDetails.copy(
        claimStatus = ClaimStatus.PENDING,
        serviceDetails = listOf(serviceDetailsItem.copy(
            serviceName = "Radiology",
            cptCode = "654321",
            owed = serviceDetailsItem.owed.copy(perServiceAmount = "$1.45")
        ))
    )

    ServiceDetailsCard(
        claims, {}
    )
}
