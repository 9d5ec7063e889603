/*
 * Previews ServiceDetailsCard with benefitCategory set to "massage" and one Influenza Immunization
 * service, cptCode 435343, owing $0.00; the claim status stays as in claimDetails.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewThree() {
    val claims = claimDetails.copy(
        benefitCategory = "massage",
        serviceDetails = listOf(serviceDetailsItem.copy(
            serviceName = "Influenza Immunization",
            cptCode = "435343",
            owed = serviceDetailsItem.owed.copy(perServiceAmount = "$0.00")
        ))
    )

    ServiceDetailsCard(
        claims, {}
    )
}
