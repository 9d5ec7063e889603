/*
 * Previews the StatusDefinition for one claim status inside a Column that is top-arranged and
 * start-aligned within GenesisPreviewContainer.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.claims.presentation.claimsummary.models.ClaimStatus

@GenesisPreview
@Composable
fun StatusDefinationPreview1() {
    GenesisPreviewContainer {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only APPROVED is rendered; to preview another status, change this value or add more
            // StatusDefinition calls to the Column.
            StatusDefinition(
                claimStatus = ClaimStatus.APPROVED
            )

        }

    }
}
