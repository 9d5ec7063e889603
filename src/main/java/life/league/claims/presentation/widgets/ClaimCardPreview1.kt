/*
 * Shows ClaimCard in the IDE preview with the claimSummary value and a click lambda that does
 * nothing.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun ClaimCardPreview1() {
    ClaimCard(claimSummary, {

    })
}
