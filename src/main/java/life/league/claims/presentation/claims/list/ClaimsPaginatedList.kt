/*
 * Builds the scrolling claims summary list, in which claim cards follow a header of banners,
 * pinned helpful links, filters and a search status item. ClaimsPaginatedList hands the claims,
 * the last-page flag and the pagination error to PaginatedList, and passes the header-building
 * extension in as headerContent. The header and the load-more footer read separate fields:
 * searchState drives the header's loading, failed and empty items, while paginationState only
 * drives the footer's error flag. Every user action is forwarded unchanged to the caller's
 * callbacks, so this code holds no state of its own.
 */
package life.league.claims.presentation.claims.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsExtensions
import life.league.claims.presentation.ClaimsSummaryTestTags
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claims.ClaimsState
import life.league.claims.presentation.claims.claimsBanner
import life.league.claims.presentation.claims.claimsListEmpty
import life.league.claims.presentation.claims.modal.ClaimsFilters
import life.league.claims.presentation.claims.modal.ClaimsHelpfulLinks
import life.league.claims.presentation.claims.modal.FilterList
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.modal.SelectedFilterList
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.PageStateAnnouncement
import life.league.claims.presentation.widgets.ClaimCard
import life.league.claims.presentation.widgets.paginatedlist.PaginatedList
import life.league.genesis.core.theme.GenesisTheme

/**
 * Stateless entry point: everything shown comes from state, and each interaction is reported back
 * through a callback, so the caller must feed an updated ClaimsState back in for the screen to
 * change.
 */
@Composable
fun ClaimsPaginatedList(
    state: ClaimsState,
    drawables: ClaimsDrawables,
    extensions: ClaimsExtensions?,
    isClaimStatusDefinitionsButtonVisible: Boolean,
    onHelpfulLinksToggled: (Boolean) -> Unit,
    onHowClaimsWorkToggled: (Boolean) -> Unit,
    onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
    isHealthInsuranceGlossaryButtonVisible: Boolean,
    onHealthInsuranceGlossaryToggled: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
    onClaimClick: (ClaimUiModel) -> Unit,
    onFiltersSubmitted: (List<SelectedFilter>) -> Unit,
    onFiltersReset: () -> Unit,
    onTrySearchAgainClicked: () -> Unit,
    onLoadNextPage: () -> Unit,
    downloadButtonContent: @Composable () -> Unit,
) {
    // The list items, isLastPage and hasError are all read from the same state on each
    // recomposition, so a failed next-page load shows through hasError without clearing the cards
    // already loaded.
    PaginatedList(
        items = state.getClaimsList(),
        onLoadNextPage = onLoadNextPage,
        isLastPage = state.isLastPage(),
        modifier = Modifier.fillMaxHeight(),
        loadMoreModifier = Modifier.padding(
            start = GenesisTheme.spacing.one,
            end = GenesisTheme.spacing.one,
            bottom = GenesisTheme.spacing.one,
        ),
        hasError = state.paginationState == PageState.FAILED,
        loadingContent = {
            ClaimsListLoadingState()
        },
        headerContent = {
            claimsPaginatedListBeforeContent(
                state = state,
                drawables = drawables,
                extensions = extensions,
                isClaimStatusDefinitionsButtonVisible = isClaimStatusDefinitionsButtonVisible,
                onHelpfulLinksToggled = onHelpfulLinksToggled,
                onHowClaimsWorkToggled = onHowClaimsWorkToggled,
                onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
                isHealthInsuranceGlossaryButtonVisible = isHealthInsuranceGlossaryButtonVisible,
                onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled,
                onFiltersToggled = onFiltersToggled,
                onFiltersSubmitted = onFiltersSubmitted,
                onFiltersReset = onFiltersReset,
                onTrySearchAgainClicked = onTrySearchAgainClicked,
                downloadButtonContent = downloadButtonContent,
            )
        },
    ) { index, claim, modifier ->
        ClaimCard(
            claim = claim,
            onClaimClicked = { onClaimClick(claim) },
            modifier = modifier
                .semantics {
                    // Exposes the test tag below as a resource id so UI automation outside Compose
                    // can find each card. The index keeps tags distinct, so the first card gets
                    // the tag for index 0.
                    testTagsAsResourceId = true
                }
                .testTag(ClaimsSummaryTestTags.getClaimCardTestTagWithIndex(index)),
            contentPadding = PaddingValues(
                start = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
        )
    }
}

/**
 * Items placed above the claim cards: banners, helpful links, filters and the search result state.
 */
private fun LazyListScope.claimsPaginatedListBeforeContent(
    state: ClaimsState,
    drawables: ClaimsDrawables,
    extensions: ClaimsExtensions?,
    isClaimStatusDefinitionsButtonVisible: Boolean,
    onHelpfulLinksToggled: (Boolean) -> Unit,
    onHowClaimsWorkToggled: (Boolean) -> Unit,
    onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
    isHealthInsuranceGlossaryButtonVisible: Boolean,
    onHealthInsuranceGlossaryToggled: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
    onFiltersSubmitted: (List<SelectedFilter>) -> Unit,
    onFiltersReset: () -> Unit,
    onTrySearchAgainClicked: () -> Unit,
    downloadButtonContent: @Composable () -> Unit,
) {
    // The banner is emitted first in every case, including the empty onboarding view below.
    claimsBanner()

    val claims = state.claims.claims

    // The full empty view replaces the whole header only while no search has run yet. If a
    // filtered search returns no claims, searchState is SUCCEEDED, so this branch is skipped and
    // the filters stay visible, with the empty-state item added further down.
    if (claims.isNullOrEmpty() && state.searchState == PageState.UNINITIALIZED) {
        claimsListEmpty(drawables)
    } else {
        // The optional slot is added only when extensions is non-null and provides a banner slot;
        // otherwise no item is emitted.
        extensions?.claimsSummaryBannerSlot?.let {
            item {
                it()
            }
        }

        // A sticky header stays pinned at the top while the cards scroll under it, so the helpful
        // links remain reachable throughout a long list.
        stickyHeader {
            ClaimsHelpfulLinks(
                isClaimStatusDefinitionsButtonVisible = isClaimStatusDefinitionsButtonVisible,
                onHelpfulLinksToggled = onHelpfulLinksToggled,
                onHowClaimsWorkToggled = onHowClaimsWorkToggled,
                onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
                isHealthInsuranceGlossaryButtonVisible = isHealthInsuranceGlossaryButtonVisible,
                onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled,
                modifier = Modifier.padding(bottom = GenesisTheme.spacing.two),
                downloadButtonContent = downloadButtonContent,
            )

            // Sits inside the sticky header, so it stays composed while the list scrolls and keeps
            // following searchState as it changes. It is given one message each for the loading,
            // failed and loaded states.
            PageStateAnnouncement(
                state = state.searchState,
                loadingMsg = stringResource(R.string.claims_list_loading_announcement),
                failedMsg = stringResource(R.string.claims_list_failed_announcement),
                succeededMsg = stringResource(R.string.claims_list_loaded_announcement),
            )
        }

        // The filters item is shown only when the loaded claims data carries filter options. The
        // current selections are passed in from state, so the modal opens with what was last
        // submitted.
        state.claims.filters?.let {
            item {
                ClaimsFilters(
                    filterLists = FilterList(it),
                    selectedFilters = SelectedFilterList(state.selectedFilters),
                    onFiltersToggled = onFiltersToggled,
                    onSelectedFiltersUpdated = onFiltersSubmitted,
                    onResetClicked = onFiltersReset,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
                )
            }
        }

        // Adds one status item under the filters that follows the search request, which is tracked
        // apart from next-page pagination.
        when (state.searchState) {
            PageState.LOADING -> {
                item {
                    ClaimsListLoadingState()
                }
            }

            PageState.FAILED -> {
                item {
                    ClaimsListFailedState(
                        drawables = drawables,
                        onTrySearchAgainClicked = onTrySearchAgainClicked,
                    )
                }
            }

            // In these two states an empty-results item is added only when there are no claims. On
            // the UNINITIALIZED path this is reached only when the claims list is non-empty, so in
            // practice it shows the empty state after a successful search finds nothing.
            PageState.UNINITIALIZED, PageState.SUCCEEDED -> {
                if (state.claims.claims.isNullOrEmpty()) {
                    item {
                        ClaimsListEmptyState(drawables = drawables)
                    }
                }
            }
        }
    }
}
