/*
 * Shows HowClaimsWorkModalContent without needing a ColumnScope receiver.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun ClaimsHelpfulLinksLambdaSeven() {
    HowClaimsWorkModalContent()
}
