/*
 * Holds composable lambdas for the claims list as object vals, so each is created once and then
 * reused. EmptyLoading is a single lazy-list item showing ClaimsListLoadingState. The other four
 * each build a LazyColumn that calls claimsList with a fixed ClaimsUiModel and PageState, default
 * ClaimsDrawables and two no-op callbacks, so each draws one unchanging list state.
 */
package life.league.claims.presentation.claims.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.ClaimsUiModel
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

/** Shared composable lambdas for the claims list: a loading item and one list per page state. */
object ComposableSingletonsClaimsListKt {
    internal val EmptyLoading: @Composable LazyItemScope.() -> Unit = { ClaimsListLoadingState() }

    internal val LoadingCompose: @Composable () -> Unit = {
        LazyColumn {
            // Both callbacks do nothing, so any interaction that claimsList routes through them
            // has no effect here.
            claimsList(
                ClaimsUiModel(null, null),
                PageState.LOADING,
                ClaimsDrawables(),
                {},
                {},
            )
        }
    }

    internal val FailedComposed: @Composable () -> Unit = {
        LazyColumn {
            claimsList(
                ClaimsUiModel(null, null),
                PageState.FAILED,
                ClaimsDrawables(),
                {},
                {},
            )
        }
    }

    /**
     * An empty list is passed instead of null, which sets this variant apart from the null items
     * given to the LOADING and FAILED variants.
     */
    internal val EmptySucceededComposed: @Composable () -> Unit = {
        LazyColumn {
            claimsList(
                ClaimsUiModel(emptyList(), null),
                PageState.SUCCEEDED,
                ClaimsDrawables(),
                {},
                {},
            )
        }
    }

    internal val SucceededComposed: @Composable () -> Unit = {
        LazyColumn {
            // The items come from claimSummaryList().
            claimsList(
                ClaimsUiModel(claimSummaryList().items, null),
                PageState.SUCCEEDED,
                ClaimsDrawables(),
                {},
                {},
            )
        }
    }
}
