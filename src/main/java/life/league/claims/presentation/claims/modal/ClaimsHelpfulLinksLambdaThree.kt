package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.Composable

// Intentionally empty composable content.
@Composable
@Suppress("FunctionName")
internal fun ClaimsHelpfulLinksLambdaThree() {
}
