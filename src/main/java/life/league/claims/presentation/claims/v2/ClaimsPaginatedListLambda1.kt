/*
 * Holds a composable lambda, run inside a lazy list item scope, that shows a
 * PaginatedListErrorBanner whose title and description come from the claims next-page error string
 * resources.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.claims.presentation.widgets.paginatedlist.PaginatedListErrorBanner
import life.league.genesis.core.theme.GenesisTheme

/**
 * Padding comes from GenesisTheme spacing on start, end and bottom only, so the banner has no top
 * inset. stringResource looks up both texts for the current locale when this composes.
 */
internal val claimsPaginatedListLambda1: @Composable LazyItemScope.() -> Unit = {
    PaginatedListErrorBanner(
        title = stringResource(R.string.claims_paginated_list_next_page_error_title),
        description = stringResource(R.string.claims_paginated_list_next_page_error_description),
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.one,
            bottom = GenesisTheme.spacing.one
        )
    )
}
