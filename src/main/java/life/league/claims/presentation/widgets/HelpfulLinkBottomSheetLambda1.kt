/*
 * Emits one StatusDefinition for each ClaimStatus value, in enum declaration order, inside the
 * caller's column.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus

internal object HelpfulLinkBottomSheetLambda1 {
    /**
     * As a ColumnScope extension, it can only be invoked from column content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        for (status in ClaimStatus.values()) {
            // UNKNOWN gets no definition row.
            if (status == ClaimStatus.UNKNOWN) continue
            StatusDefinition(claimStatus = status)
        }
    }
}
