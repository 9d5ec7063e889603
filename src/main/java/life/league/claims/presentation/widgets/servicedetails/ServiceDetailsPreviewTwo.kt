/*
 * Previews ServiceDetailsCard for claimDetails with a single service copied from
 * serviceDetailsItem, changing only its owed perServiceAmount to $12.3.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewTwo() {
    val claims = claimDetails.copy(
        serviceDetails = listOf(serviceDetailsItem.copy(owed = serviceDetailsItem.owed.copy(perServiceAmount = "$12.3")))
    )

    ServiceDetailsCard(
        claims, {}
    )
}
