/*
 * Shows HowClaimsWorkModalContent as a ColumnScope extension, so callers need a ColumnScope
 * receiver.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun ColumnScope.ClaimsHelpfulLinksLambdaOne() {
    HowClaimsWorkModalContent()
}
