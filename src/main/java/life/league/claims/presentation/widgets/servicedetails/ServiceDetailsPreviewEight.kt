package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.runtime.Composable

@LeaguePreview
@Composable
fun ServiceDetailsPreviewEight() {
    // Clears the trailing amounts so only the owed section shows
    val expandContent = serviceDetailsItem.copy(
        owed = serviceDetailsItem.owed.copy(
            perServiceAmount = "$5.67",
            denialCodes = emptyList()
        ),
        amountBilled = null,
        amountAllowed = null,
        planPaid = null
    )
    // Same owed amount as preview seven, but with no denial codes and null billed, allowed and
    // paid.
    ExpandedContent(expandContent)
}
