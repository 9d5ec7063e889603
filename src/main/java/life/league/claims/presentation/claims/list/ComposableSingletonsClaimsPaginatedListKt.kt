/*
 * Holds the two footer items that can follow the rows of a paginated claims list, as LazyItemScope
 * lambdas kept in object vals and built once. One is an error banner built from the next-page
 * error title and description strings. The other is the same ClaimsListLoadingState used by the
 * claims list.
 */
package life.league.claims.presentation.claims.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.claims.presentation.widgets.paginatedlist.PaginatedListErrorBanner
import life.league.genesis.core.theme.GenesisTheme

/** Shared composable items for the paginated claims list footer. */
object ComposableSingletonsClaimsPaginatedListKt {
    internal val NextPageFailed: @Composable LazyItemScope.() -> Unit = {
        PaginatedListErrorBanner(
            stringResource(id = R.string.claims_paginated_list_next_page_error_title),
            stringResource(id = R.string.claims_paginated_list_next_page_error_description),
            Modifier.padding(
                start = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.one
            )
        )
    }

    internal val NextPageLoading: @Composable LazyItemScope.() -> Unit = {
        ClaimsListLoadingState()
    }
}
