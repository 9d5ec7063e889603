/*
 * Previews ServiceDetailsItemComponent with the unmodified claimDetails and serviceDetailsItem and
 * a no-op onClick.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewOne() {
    ServiceDetailsItemComponent(
        claimDetails, serviceDetailsItem, onClick = {}
    )
}
