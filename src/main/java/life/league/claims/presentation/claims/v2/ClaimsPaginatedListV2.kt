/*
 * Builds the claims screen as one lazy list. The composable passes the claims from ClaimsState to
 * PaginatedList, which draws each one as a ClaimCard and calls onLoadNextPage to ask for more
 * until isLastPage is true. The header lambda fills the rows above the claims in a fixed order:
 * banners, filter categories, then either a section title or a sticky helpful-links header, then
 * the filters section, then a row chosen by the search state. Nothing here owns screen state.
 * Every value is read from ClaimsState, and every user action goes back to the caller through the
 * callbacks it passed in.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.claims.list.ClaimsListFailedState
import life.league.claims.presentation.claims.modal.ClaimsHelpfulLinks
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.ClaimCard
import life.league.claims.presentation.widgets.PageStateAnnouncement
import life.league.claims.presentation.widgets.paginatedlist.PaginatedList
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Two separate states drive this list. paginationState only sets PaginatedList's hasError flag for
 * loading more pages. searchState and pageState shape the header rows. A failed next page
 * therefore does not swap the header for the failed-search row, and a failed search does not set
 * hasError.
 */
@Composable
fun ClaimsPaginatedListV2(
    state: ClaimsState,
    drawables: ClaimsDrawables,
    extensions: ClaimsExtensions?,
    isClaimStatusDefinitionsButtonVisible: Boolean,
    onHelpfulLinksToggled: (Boolean) -> Unit,
    onHowClaimsWorkToggled: (Boolean) -> Unit,
    onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
    isHealthInsuranceGlossaryButtonVisible: Boolean,
    onHealthInsuranceGlossaryToggled: () -> Unit,
    onClaimClick: (ClaimUiModel) -> Unit,
    onTrySearchAgainClicked: () -> Unit,
    onLoadNextPage: () -> Unit,
    downloadButtonContent: @Composable () -> Unit,
    onCategorySelected: (FilterCategoryUIModel) -> Unit,
    onSelectedFiltersUpdate: (SelectedFiltersMap) -> Unit,
    onRemoveFilter: (FilterValueUiModel) -> Unit,
    onClearAllFilters: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    // A centred spinner with padding of one spacing unit, passed as loadingContent. PaginatedList
    // decides when to show it.
    val lazyProgressIndicator: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
        }
    }
    // The unnamed padding Modifier fills PaginatedList's fifth parameter by position. If that
    // signature is reordered, this value would quietly become a different argument. Each card's
    // click lambda is remembered with onClickClick and claim as keys, so it is rebuilt only when
    // one of those changes. Each card gets an index-based test tag exposed as a resource id.
    PaginatedList(
        items = state.getClaimsList(),
        onLoadNextPage = onLoadNextPage,
        isLastPage = state.isLastPage(),
        modifier = Modifier.fillMaxSize(),
        Modifier.padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one, bottom = GenesisTheme.spacing.one),
        headerContent = {
            claimsPaginatedListBeforeContent(
                state,
                drawables,
                extensions,
                isClaimStatusDefinitionsButtonVisible,
                onHelpfulLinksToggled,
                onHowClaimsWorkToggled,
                onClaimStatusDefinitionsToggled,
                isHealthInsuranceGlossaryButtonVisible,
                onHealthInsuranceGlossaryToggled,
                onTrySearchAgainClicked,
                downloadButtonContent,
                onCategorySelected,
                onSelectedFiltersUpdate,
                onRemoveFilter,
                onClearAllFilters,
                onFiltersToggled,
            )
        },
        loadingContent = lazyProgressIndicator,
        hasError = state.paginationState == PageState.FAILED,
        content = { index, claim, modifier ->
            ClaimCard(
                claim = claim,
                onClaimClicked = remember(onClaimClick, claim) {
                    { onClaimClick.invoke(claim) }
                },
                modifier = modifier
                    .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                    .testTag(ClaimsSummaryTestTags.getClaimCardTestTagWithIndex(index)),
                contentPadding = PaddingValues(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                ),
            )
        }
    )
}

/**
 * Items shown above the paginated claims: banners, filter categories, helpful links,
 * filters and the search state.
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
    onTrySearchAgainClicked: () -> Unit,
    downloadButtonContent: @Composable () -> Unit,
    onCategorySelected: (FilterCategoryUIModel) -> Unit,
    onSelectedFiltersUpdate: (SelectedFiltersMap) -> Unit,
    onRemoveFilter: (FilterValueUiModel) -> Unit,
    onClearAllFilters: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    // Header rows are added in call order, so moving a call here moves its row on screen. The
    // shared claims banner always comes first.
    claimsBanner()
    // The optional banner slot adds a row only when both extensions and its
    // claimsSummaryBannerSlot are non-null. Otherwise no item is emitted.
    extensions?.claimsSummaryBannerSlot?.let { content ->
        item { content() }
    }
    // Filter categories are added whatever the claims or search state is, so they stay visible
    // even when there are no results.
    item {
        FilterCategories(
            filterCategories = state.claims.filterSelection.categoryList,
            onCategoryIndexSelected = onCategorySelected,
            drawables = drawables,
        )
    }
    when {
        // A plain section title replaces the sticky header when claims are null or empty, or when
        // pageState is still UNINITIALIZED. For example, three loaded claims with pageState
        // UNINITIALIZED still get the title row and no helpful links. Only a non-empty list with
        // an initialised pageState reaches the else branch.
        state.claims.claims == null ||
            state.claims.claims.isEmpty() ||
            state.pageState == PageState.UNINITIALIZED -> {
            // The title uses the subdued subtitle style. It is a normal item, so it scrolls away
            // with the content.
            val claimsListItemContent: @Composable LazyItemScope.() -> Unit = {
                Text(
                    text = stringResource(id = R.string.claims_list_section_header),
                    style = GenesisTheme.typography.subtitleTwo,
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    )
            }
            item(content = claimsListItemContent)
        }
        else -> {
            // The helpful links and the search announcement share one sticky header, so both stay
            // together on screen.
            val claimsListStickyHeaderContent: @Composable LazyItemScope.(Int) -> Unit = {
                val modifier1 = Modifier.padding(bottom = GenesisTheme.spacing.two)
                val helpfulLinksModifier = modifier1
                val helpfulLinksContent = @Composable {
                    // The links get two spacing units of bottom padding and receive the caller's
                    // download button slot. The PageStateAnnouncement that follows reports
                    // searchState using the loading, failed and loaded strings.
                    ClaimsHelpfulLinks(
                        isClaimStatusDefinitionsButtonVisible = isClaimStatusDefinitionsButtonVisible,
                        isHealthInsuranceGlossaryButtonVisible = isHealthInsuranceGlossaryButtonVisible,
                        onHelpfulLinksToggled = onHelpfulLinksToggled,
                        onHowClaimsWorkToggled = onHowClaimsWorkToggled,
                        onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
                        onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled,
                        modifier = helpfulLinksModifier,
                        downloadButtonContent = downloadButtonContent,
                    )
                }
                helpfulLinksContent.invoke()
                PageStateAnnouncement(
                    state.searchState,
                    stringResource(R.string.claims_list_loading_announcement),
                    stringResource(R.string.claims_list_failed_announcement),
                    stringResource(R.string.claims_list_loaded_announcement),
                    )
            }
            // stickyHeader keeps this block pinned at the top of the viewport while the rows after
            // it scroll underneath.
            stickyHeader(content = claimsListStickyHeaderContent)
        }
    }
    // Filters come after the title or sticky header, so they scroll beneath the pinned links when
    // those are shown.
    filtersSection(
        state = state,
        onSelectedFiltersUpdate = onSelectedFiltersUpdate,
        onRemoveFilter = onRemoveFilter,
        onClearAllFilters = onClearAllFilters,
        onFiltersToggled = onFiltersToggled,
    )
    // searchState adds at most one trailing header row. It is a spinner while loading, a retry
    // view on failure, and an empty state only when there are no claims.
    when (state.searchState) {
        // This spinner looks like the pagination one but sits in the header. It shows while a
        // filtered search is running, independently of next-page loading.
        PageState.LOADING -> {
            val claimsListFilteringProgressIndicator: @Composable LazyItemScope.() -> Unit = {
                Row(
                    modifier = Modifier
                        .padding(GenesisTheme.spacing.one)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            item(content = claimsListFilteringProgressIndicator)
        }
        // The failed view passes onTrySearchAgainClicked so the user can run the search again.
        PageState.FAILED -> {
            item { ClaimsListFailedState(drawables, onTrySearchAgainClicked) }
        }
        // UNINITIALIZED and SUCCEEDED share one branch. Both show the empty state when the claims
        // list is null or empty.
        PageState.UNINITIALIZED, PageState.SUCCEEDED -> {
            when {
                // With claims present, no row is added here, because the claim rows themselves
                // come through PaginatedList's items.
                state.claims.claims != null && state.claims.claims.isNotEmpty() -> {}
                else -> {
                    // claimsListEmpty adds its own rows to the list scope using the given
                    // drawables.
                    claimsListEmpty(drawables)
                }
            }
        }
    }
}

/**
 * Adds nothing at all when filterList.data is empty, so the filter controls and chips disappear
 * together.
 */
private fun LazyListScope.filtersSection(
    state: ClaimsState,
    onSelectedFiltersUpdate: (SelectedFiltersMap) -> Unit,
    onRemoveFilter: (FilterValueUiModel) -> Unit,
    onClearAllFilters: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
) {
    if (state.claims.filterSelection.filterList.data.isNotEmpty()) {
        // The filter controls and chips sit in a single lazy item, so they scroll and recompose as
        // one block.
        item {
            // The filter controls get the whole filterSelection. Updates and open or close events
            // go back through the callbacks.
            ClaimsFiltersV2(
                filterSelection = state.claims.filterSelection,
                onFiltersSelected = onSelectedFiltersUpdate,
                onFiltersToggled = onFiltersToggled
            )
            OneVerticalSpacer()
            // Chips show only when at least one filter is selected; a count of zero leaves just
            // the filter controls and one spacer. When hasDefaultFilters() is true,
            // showRemoveAction is false.
            if (state.claims.filterSelection.selectedFilterCount > 0) {
                FilterChipContainerV2(
                    selectedFilters = state.claims.filterSelection.selectedFilterList,
                    onRemoveFilterClicked = onRemoveFilter,
                    onClearAllClicked = onClearAllFilters,
                    showRemoveAction = !state.claims.filterSelection.hasDefaultFilters(),
                )
                // This spacer is added only together with the chips, so there is no extra gap when
                // no filter is selected.
                OneVerticalSpacer()
            }
        }
    }
}
