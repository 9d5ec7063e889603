/*
 * Holds a lazy list item lambda that only emits a TwoVerticalSpacer, adding vertical space as its
 * own item.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.TwoVerticalSpacer

internal val claimsPaginatedListLambda2: @Composable LazyItemScope.() -> Unit = {
    TwoVerticalSpacer()
}
