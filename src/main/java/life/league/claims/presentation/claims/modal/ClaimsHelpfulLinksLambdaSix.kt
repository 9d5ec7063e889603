/*
 * Renders HelpfulLinksModalContent with two true flags, three no-op lambdas and
 * ClaimsHelpfulLinksLambdaFive as the fourth argument.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun ClaimsHelpfulLinksLambdaSix() {
    HelpfulLinksModalContent(
        true,
        {},
        {},
        { ClaimsHelpfulLinksLambdaFive() },
        true,
        {},
    )
}
