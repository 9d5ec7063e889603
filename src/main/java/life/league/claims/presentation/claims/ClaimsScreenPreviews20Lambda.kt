/*
 * Declares an empty composable lambda that draws nothing when invoked.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

internal val ClaimsScreenPreviews20Lambda: @Composable () -> Unit = {
}
