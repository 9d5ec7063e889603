/*
 * Previews ClaimCard with a copy of claimSummary whose status is PARTIALLY_PAID.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Composable
@Preview(showBackground = true)
private fun ClaimCardPreview2() {
    // copy changes only the status, so any difference from the first preview comes from that
    // value.
    ClaimCard(claimSummary.copy(status = ClaimStatus.PARTIALLY_PAID), {
    })
}
