/*
 * Previews ClaimCard with a copy of claimSummary whose status is APPROVED.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Composable
@Preview(showBackground = true)
private fun ClaimCardPreview4() {
    // Every other field stays as in claimSummary, so this preview isolates how the APPROVED status
    // renders.
    ClaimCard(claimSummary.copy(status = ClaimStatus.APPROVED), {

    })
}
