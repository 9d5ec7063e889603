/*
 * Holds a lazy list item lambda that shows ClaimsListLoadingState with no arguments, so the item
 * draws that composable's defaults.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.claims.presentation.claims.list.ClaimsListLoadingState

internal val claimsPaginatedListLambda3: @Composable LazyItemScope.() -> Unit = {
    ClaimsListLoadingState()
}
