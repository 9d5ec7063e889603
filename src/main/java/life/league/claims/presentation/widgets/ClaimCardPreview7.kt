/*
 * Previews the UNKNOWN-status card with isClickable set to false.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@Composable
@Preview(showBackground = true)
private fun ClaimCardPreview7() {
    // It uses the same arguments as the sixth preview except isClickable, so comparing the two
    // shows only that flag's effect.
    ClaimCard(claimSummary.copy(status = ClaimStatus.UNKNOWN), {

    }, isClickable = false)
}
