/*
 * Previews ServiceDetailsCard with two services, serviceDetailsItem and a copy differing only in
 * serviceName Massage, claimDetails otherwise unchanged.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewSix() {
    val claims = claimDetails.copy(
        serviceDetails = listOf(
            serviceDetailsItem,
            serviceDetailsItem.copy(
                serviceName = "Massage"
            )
        )
    )
    ServiceDetailsCard(
        claims, {}
    )
}
