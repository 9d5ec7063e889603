/*
 * Previews ExpandedContent for serviceDetailsItem with only its owed perServiceAmount changed to
 * $5.67, leaving other fields intact.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewSeven() {
    val expandContent = serviceDetailsItem.copy(
        owed = serviceDetailsItem.owed.copy(
            perServiceAmount = "$5.67",
        )
    )
    ExpandedContent(expandContent)
}
