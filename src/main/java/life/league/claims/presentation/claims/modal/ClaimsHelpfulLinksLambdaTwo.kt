/*
 * Renders a StatusDefinition for each ClaimStatus entry except UNKNOWN, in declaration order, so a
 * new enum entry adds a row here.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.widgets.StatusDefinition

@Composable
@Suppress("FunctionName")
internal fun ColumnScope.ClaimsHelpfulLinksLambdaTwo() {
    ClaimStatus.entries.filter { it != ClaimStatus.UNKNOWN }.forEach { StatusDefinition(it) }
}
