/*
 * Renders the claims summary screen from a ClaimsState and reports every user action upward
 * through ClaimsSummaryEvent and AnalyticsEvent callbacks, keeping no state of its own.
 * ClaimsScreenRouter picks a loading, error or content screen from the page state. ClaimsScreen
 * puts up to two full-screen bottom sheets over a column that holds the app bar and a lazy claim
 * list. The list content comes from buildSummaryListContent. Removing a filter chip sends a change
 * event for the matching filter and then ShowResultClicked, so the filter is updated before
 * results are requested again.
 */
package life.league.claims.presentation.claimsummary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import colors.fallbackColor

import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.ClaimsSummaryTestTags
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claimsummary.models.ClaimSummaryList
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.ClaimCard
import life.league.claims.presentation.widgets.ErrorScreen
import life.league.claims.presentation.widgets.FilteringBottomSheet
import life.league.claims.presentation.widgets.HelpfulLinkBottomSheet
import life.league.claims.presentation.widgets.HelpfulLinkButton
import life.league.claims.presentation.widgets.HowClaimsWorkContent
import life.league.claims.presentation.widgets.LoadingScreen
import life.league.claims.presentation.widgets.SummaryFilterSection
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions
import life.league.claims.presentation.widgets.filterchip.FilterChipContainer
import life.league.claims.presentation.widgets.filterchip.FilterItem
import life.league.claims.presentation.widgets.filterchip.FilterItems
import life.league.claims.presentation.widgets.filterchip.FilterType
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier is applied before the background and padding, so any size set from outside
 * wraps the padded, tinted box. The banner is the first list item in every content state.
 */
@Composable
internal fun ClaimsBanner(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(GenesisTheme.fallbackColor())
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.two
            ),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisText(
            text = stringResource(R.string.claims_banner_text),
            style = GenesisTextStyle.BASE
        )
    }
}

/**
 * Picks the sheet body from modalType. ModalType has only these two entries, because
 * getTopAppBarTitle's when expression compiles without an else. Adding an entry therefore needs a
 * branch here and a title there.
 */
@Composable
private fun ClaimsBottomModal(
    state: ClaimsState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent)-> Unit,
    showDownloadClaims: Boolean,
    showClaimStatusDefinitions: Boolean
) {
    when (state.modalType) {
        ClaimsSummaryViewModel.ModalType.HELPFUL_LINK_BOTTOM_MODAL -> {
            // LaunchedEffect keyed on Unit fires the opened event once each time this branch
            // enters composition, not on every recomposition. Switching to the other modal type
            // and back fires it again.
            LaunchedEffect(Unit) { onAnalyticsEvent(AnalyticsEvent.HelpFulLinksOpened) }
            HelpfulLinkBottomSheet(
                state.downloadClaimsMetadataState,
                showDownloadClaims,
                onEvent,
                onAnalyticsEvent,
                showClaimStatusDefinitions
            )
        }

        ClaimsSummaryViewModel.ModalType.FILTER_BOTTOM_MODAL -> {
            LaunchedEffect(Unit) { onAnalyticsEvent(AnalyticsEvent.FilterOptionsOpened) }
            // The sheet gets all four filter states plus the flag that enables its show-results
            // button, and reports every edit through onEvent.
            FilteringBottomSheet(
                enabled = state.enableShowResultButton,
                statusFilterState = state.statusFilterState,
                serviceTypeFilterState = state.serviceTypeFilterState,
                memberNameFilterState = state.memberNameFilterState,
                dateRangeFilterState = state.dateRangeFilterState,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun ClaimsScreen(
    claimsDrawables: ClaimsDrawables,
    claimsSummaryState: ClaimsState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    showDownloadClaims: Boolean,
    showFilterChips: Boolean,
    showClaimStatusDefinitions: Boolean
) {
    val claimSummaryList = claimsSummaryState.claimSummaryList
    val showModal = claimsSummaryState.showModal

    // Back is intercepted only while a modal is shown. Otherwise the press passes to whatever
    // handles back outside this screen.
    BackHandler(enabled = showModal) {
        onEvent(ClaimsSummaryEvent.OnBackPressed)
    }

    // On dismiss, close analytics are recorded from the current modalType before HideBottomModal
    // is sent.
    if (claimsSummaryState.showModal) {
        GenesisModalBottomSheet(
            onDismissRequest = {
                claimsSummaryState.recordCloseModalAnalytics(onAnalyticsEvent)
                onEvent(ClaimsSummaryEvent.HideBottomModal)
            },
            layout = SheetLayout.Fullscreen,
            topBarTitle = getTopAppBarTitle(claimsSummaryState)
        ) {
            ClaimsBottomModal(
                state = claimsSummaryState,
                onEvent = onEvent,
                onAnalyticsEvent,
                showDownloadClaims,
                showClaimStatusDefinitions
            )
        }
    }
    // This sheet is driven by howClaimsWorkState, not showModal, so it can be in composition
    // alongside the other sheet. Its dismiss sends a toggle with false rather than
    // HideBottomModal.
    if (claimsSummaryState.howClaimsWorkState.isOpened) {
        LaunchedEffect(Unit) { onAnalyticsEvent(AnalyticsEvent.HowClaimsWorkOpened) }
        GenesisModalBottomSheet(
            onDismissRequest = {
                onEvent(ClaimsSummaryEvent.ToggleHowClaimsWorkVisibility(false))
            },
            layout = SheetLayout.Fullscreen
        ) {
            HowClaimsWorkContent()
        }
    }
    // The main content is composed whatever the sheet state, and the sheets draw over it.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar's navigation click sends the same OnBackPressed event as the system back
        // handler.
        TopAppBar { onEvent(ClaimsSummaryEvent.OnBackPressed) }
        ClaimsSummaryListView(
            onEvent = onEvent,
            onFilterItemClicked = { filterItem ->
                // Removing a chip updates its filter, then the filters are applied again
                filterItem.handleOnFilterChipItemRemovedClicked(onEvent, claimsSummaryState)
                onEvent(ClaimsSummaryEvent.ShowResultClicked)
            },
            list = claimSummaryList,
            filterItems = claimsSummaryState.filterItems,
            drawables = claimsDrawables,
            filterCount = claimsSummaryState.filterCount,
            showFilterChips = showFilterChips
        )
    }
}

/**
 * Entry point that chooses what to show from pageState. Only SUCCEEDED builds the interactive
 * screen with its sheets and list.
 */
@Composable
fun ClaimsScreenRouter(
    claimsDrawables: ClaimsDrawables,
    state: ClaimsState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    showDownloadClaims: Boolean,
    showFilterChips: Boolean,
    showClaimStatusDefinitions: Boolean
) {
    when (state.pageState) {
        // A page that has not started loading yet gets the same spinner as one that is loading.
        PageState.LOADING, PageState.UNINITIALIZED -> LoadingScreen()
        // The failure screen shows the state's error message under a fixed API-error title.
        PageState.FAILED ->
            ErrorScreen(
                icon = claimsDrawables.errorIcon,
                errorMessage = state.errorMessage,
                title = R.string.claims_empty_claims_api_error_title
            )
        PageState.SUCCEEDED -> ClaimsScreen(
            claimsDrawables = claimsDrawables,
            claimsSummaryState = state,
            onEvent = onEvent,
            onAnalyticsEvent = onAnalyticsEvent,
            showDownloadClaims = showDownloadClaims,
            showFilterChips = showFilterChips,
            showClaimStatusDefinitions = showClaimStatusDefinitions
        )
    }
}

/**
 * Unwraps the summary's items and forwards everything to buildSummaryListContent inside a single
 * full-size LazyColumn. The outer Column adds no other children.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
private fun ClaimsSummaryListView(
    onEvent: (ClaimsSummaryEvent) -> Unit,
    onFilterItemClicked: (FilterItem) -> Unit,
    list: ClaimSummaryList,
    filterItems: FilterItems,
    drawables: ClaimsDrawables,
    filterCount: Int,
    showFilterChips: Boolean
) {
    val items = list.items
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            buildSummaryListContent(
                list = items,
                filterCount = filterCount,
                showFilterChips = showFilterChips,
                drawables = drawables,
                onEvent = onEvent,
                filterItems = filterItems,
                onFilterItemClicked = onFilterItemClicked
            )
        }
    }
}

/**
 * Item order is: banner, then either the empty state, or the sticky help button, the filter
 * section, optional chips, and then the claim cards or a no-results message. For example, with no
 * claims and filterCount 2, the user still sees the filter section showing 2, plus the chips,
 * above the no-results message, so the filters can be changed.
 */
private fun LazyListScope.buildSummaryListContent(
    list: List<ClaimUiModel>,
    filterCount: Int,
    showFilterChips: Boolean,
    drawables: ClaimsDrawables,
    onEvent: (ClaimsSummaryEvent) -> Unit,
    filterItems: FilterItems,
    onFilterItemClicked: (FilterItem) -> Unit
) {
    item {
        ClaimsBanner()
    }
    // The empty state without any filter controls is used only when there are no claims and no
    // active filters. An empty list caused by filtering takes the else branch.
    if (list.isEmpty() && filterCount == 0) {
        item {
            TwoVerticalSpacer()
            ErrorScreen(
                errorMessage = stringResource(R.string.claims_empty_claims_description),
                icon = drawables.errorIcon,
                title = R.string.claims_empty_claims_title
            )
        }
    } else {
        // The helpful link button stays pinned at the top while the claim cards scroll under it.
        stickyHeader {
            HelpfulLinkButton(onHelpfulLinkClicked = {
                onEvent(ClaimsSummaryEvent.OnHelpfulLinkClicked)
            })
        }
        item {
            TwoVerticalSpacer()
            SummaryFilterSection(
                onIconClicked = { onEvent(ClaimsSummaryEvent.OnFilterClicked) },
                filterCount = filterCount
            )
            ThreeQuartersVerticalSpacer()
        }
        // When chips are disabled, no item is added, and the filter count in the section above
        // remains the only sign of active filters.
        when (showFilterChips) {
            true -> item {
                FilterChipsContainer(
                    filterItems = filterItems,
                    onFilterItemClicked = onFilterItemClicked
                )
            }
            else -> Unit
        }
        if (!list.isEmpty()) {
            // Items are added by position without keys, so each test tag follows the list index
            // rather than the claim. For example, three claims get the tags for indices 0, 1 and
            // 2.
            items(list.size) { index ->
                val model = list[index]
                ClaimCard(
                    claim = model,
                    onClaimClicked = {
                        onEvent(ClaimsSummaryEvent.OnClaimClicked(model))
                    },
                    modifier = Modifier
                        .applyTestTagSemantics()
                        .testTag(
                            ClaimsSummaryTestTags.getClaimCardTestTagWithIndex(index)
                        ),
                )
            }
        } else {
            // Shown when filters are active but nothing matches. It has no title, unlike the
            // unfiltered empty state.
            item {
                ErrorScreen(
                    errorMessage = stringResource(R.string.claims_empty_claims_error_detail),
                    icon = drawables.errorIcon
                )
            }
        }
    }
}

/**
 * testTagsAsResourceId exposes Compose test tags as Android resource ids, so UI Automator style
 * tools can find the cards.
 */
private fun Modifier.applyTestTagSemantics() = this
    .semantics {
        testTagsAsResourceId = true
    }

/**
 * Wraps the shared chip container with start padding and equal top and bottom spacing from the
 * theme.
 */
@Composable
internal fun FilterChipsContainer(
    filterItems: FilterItems,
    onFilterItemClicked: (FilterItem) -> Unit
) {
    FilterChipContainer(
        filterItems = filterItems,
        onItemClick = onFilterItemClicked,
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.one,
            top = GenesisTheme.spacing.threeQuarters,
            bottom = GenesisTheme.spacing.threeQuarters
        )
    )
}

/**
 * Screen app bar with a fixed title. Its navigation icon calls onBackClick.
 */
@Composable
private fun TopAppBar(
    onBackClick: () -> Unit
) {
    GenesisTopAppBar(
        title = { GenesisText(text = stringResource(R.string.claims_top_nav_bar_title)) },
        navigationOnClick = onBackClick
    )
}

@Composable
private fun getTopAppBarTitle(
    state: ClaimsState
): String = when (state.modalType) {
    ClaimsSummaryViewModel.ModalType.HELPFUL_LINK_BOTTOM_MODAL -> stringResource(
        R.string.claims_helpful_link_title
    )
    ClaimsSummaryViewModel.ModalType.FILTER_BOTTOM_MODAL -> stringResource(
        R.string.claims_filter_toolbar_title
    )
}

/**
 * Turns a chip removal into the change event for that chip's filter. The filter's current expanded
 * state is kept, so the sheet layout does not change.
 */
private fun FilterItem.handleOnFilterChipItemRemovedClicked(
    onEvent: (ClaimsSummaryEvent) -> Unit,
    state: ClaimsState
) {
    when (filterType) {
        // A date chip clears the selected range and then asks for the default list. The caller
        // then sends ShowResultClicked.
        FilterType.DATE -> {
            onEvent(
                ClaimsSummaryEvent.FilterByDateRangeStateChanged(
                    isExpanded = state.dateRangeFilterState.isExpanded,
                    itemSelected = null
                )
            )
            onEvent(ClaimsSummaryEvent.ResetToDefaultList)
        }
        FilterType.SERVICE_TYPE -> {
            // Options are matched by label text, so every selected option whose label equals the
            // chip's label is dropped. For example, selected [A, B] with chip B becomes [A].
            val newCheckBoxOptions: List<CheckBoxOption> = state.serviceTypeFilterState.itemsSelected.options
                .filterNot { it.labelText == label }
            onEvent(
                ClaimsSummaryEvent.FilterByServiceTypeStateChanged(
                    isExpanded = state.serviceTypeFilterState.isExpanded,
                    itemsSelected = CheckBoxOptions(newCheckBoxOptions)
                )
            )
        }
        FilterType.STATUS -> {
            val newCheckBoxOptions: List<CheckBoxOption> = state.statusFilterState.itemsSelected.options
                .filterNot { it.labelText == label }
            onEvent(
                ClaimsSummaryEvent.FilterByStatusStateChanged(
                    isExpanded = state.statusFilterState.isExpanded,
                    itemsSelected = CheckBoxOptions(newCheckBoxOptions)
                )
            )
        }
        FilterType.MEMBER_NAME -> {
            val newCheckBoxOptions: List<CheckBoxOption> = state.memberNameFilterState.itemsSelected.options
                .filterNot { it.labelText == label }
            onEvent(
                ClaimsSummaryEvent.FilterByMemberNameStateChanged(
                    isExpanded = state.memberNameFilterState.isExpanded,
                    itemsSelected = CheckBoxOptions(newCheckBoxOptions)
                )
            )
        }
        // The clear-all chip needs no state. It sends one event, followed by the caller's
        // ShowResultClicked.
        FilterType.CLEAR_ALL -> onEvent(ClaimsSummaryEvent.ClearFilterClicked)
    }
}

/**
 * Any type other than the helpful link modal is reported as closing the filter options.
 */
private fun ClaimsState.recordCloseModalAnalytics(
    onAnalyticsEvent: (AnalyticsEvent) -> Unit
) {
    when (modalType) {
        ClaimsSummaryViewModel.ModalType.HELPFUL_LINK_BOTTOM_MODAL -> onAnalyticsEvent(AnalyticsEvent.CloseHelpfulLinks)
        else -> onAnalyticsEvent(AnalyticsEvent.CloseFilterOptions)
    }
}
