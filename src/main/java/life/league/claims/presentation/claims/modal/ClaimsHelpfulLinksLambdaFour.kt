/*
 * Calls ClaimsHelpfulLinks with two true flags and four no-op lambdas, passing the empty
 * ClaimsHelpfulLinksLambdaThree as trailing content.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun ClaimsHelpfulLinksLambdaFour() {
    ClaimsHelpfulLinks(
        true,
        {},
        {},
        {},
        true,
        {},
    ) { ClaimsHelpfulLinksLambdaThree() }
}
