/*
 * Renders the claims page. ClaimsScreen announces the current page state, then switches on
 * state.pageState to show a loading view, an error view, or a column holding a top bar and one of
 * two paginated claim lists. The screen keeps no state of its own: every user action leaves
 * through the callback parameters, and useV2Layout decides which list receives them. The two lists
 * differ in filter wiring, since the V2 list takes the category, selection-update, remove and
 * clear-all callbacks while the other list takes submit and reset. claimsBanner and
 * claimsListEmpty are LazyListScope extensions that each add one item to a caller's lazy list.
 */
package life.league.claims.presentation.claims

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsExtensions
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.claims.list.ClaimsPaginatedList
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.v2.ClaimsPaginatedListV2
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.ErrorScreen
import life.league.claims.presentation.widgets.LoadingScreen
import life.league.claims.presentation.widgets.PageStateAnnouncement
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.TwoVerticalSpacer

/**
 * Stateless entry point driven entirely by state and callbacks. isEnabled is passed on as the
 * visibility flag for the claim status definitions button, and isGlossaryExpanded is passed on as
 * the visibility flag for the health insurance glossary button.
 */
@Composable
public fun ClaimsScreen(
    state: ClaimsState,
    drawables: ClaimsDrawables,
    extensions: ClaimsExtensions?,
    isEnabled: Boolean,
    onHelpfulLinksToggled: (Boolean) -> Unit,
    onHowClaimsWorkToggled: (Boolean) -> Unit,
    onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
    isGlossaryExpanded: Boolean,
    onHealthInsuranceGlossaryToggled: () -> Unit,
    onFiltersToggled: (Boolean) -> Unit,
    onClaimClick: (ClaimUiModel) -> Unit,
    onFiltersSubmitted: (List<SelectedFilter>) -> Unit,
    onFiltersReset: () -> Unit,
    onTrySearchAgainClicked: () -> Unit,
    onLoadNextPage: () -> Unit,
    downloadButtonContent: @Composable () -> Unit,
    onCategorySelected: (FilterCategoryUIModel) -> Unit,
    onSelectedFiltersUpdate: (SelectedFiltersMap) -> Unit,
    onRemoveFilter: (FilterValueUiModel) -> Unit,
    onClearAllFilters: () -> Unit,
    useV2Layout: Boolean,
) {

    // Composed before the when so it runs in every page state, choosing the loading, failed or
    // loaded message from state.pageState.
    PageStateAnnouncement(
        state = state.pageState,
        loadingMsg = stringResource(id = R.string.claims_list_loading_announcement),
        failedMsg = stringResource(id = R.string.claims_list_failed_announcement),
        succeededMsg = stringResource(id = R.string.claims_list_loaded_announcement)
    )

    when (state.pageState) {
        // UNINITIALIZED is grouped with LOADING, so the screen shows the loading view until a
        // result arrives.
        PageState.LOADING, PageState.UNINITIALIZED -> LoadingScreen()
        // The failed view replaces the whole page, top app bar included, so this state has no
        // in-screen back button.
        PageState.FAILED -> {
            ErrorScreen(
                errorMessage = stringResource(id = R.string.claims_default_error_message),
                icon = drawables.errorIcon,
                title = R.string.claims_empty_claims_api_error_title
            )
        }
        PageState.SUCCEEDED -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top bar appears only once data has loaded, above whichever list is chosen.
                ClaimsTopAppBar()

                // Both branches receive the same state, drawables, extensions, visibility flags
                // and shared callbacks. onFiltersSubmitted and onFiltersReset are not passed here,
                // and onCategorySelected, onSelectedFiltersUpdate, onRemoveFilter and
                // onClearAllFilters go only to this branch.
                if (useV2Layout) {
                    ClaimsPaginatedListV2(
                        state = state,
                        drawables = drawables,
                        extensions = extensions,
                        isClaimStatusDefinitionsButtonVisible = isEnabled,
                        onHelpfulLinksToggled = onHelpfulLinksToggled,
                        onHowClaimsWorkToggled = onHowClaimsWorkToggled,
                        onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
                        isHealthInsuranceGlossaryButtonVisible = isGlossaryExpanded,
                        onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled,
                        onClaimClick = onClaimClick,
                        onTrySearchAgainClicked = onTrySearchAgainClicked,
                        onLoadNextPage = onLoadNextPage,
                        downloadButtonContent = downloadButtonContent,
                        onCategorySelected = onCategorySelected,
                        onSelectedFiltersUpdate = onSelectedFiltersUpdate,
                        onRemoveFilter = onRemoveFilter,
                        onClearAllFilters = onClearAllFilters,
                        onFiltersToggled = onFiltersToggled,
                    )
                } else {
                    // This list takes filter submit and reset callbacks in place of the V2
                    // per-category and per-value filter callbacks.
                    ClaimsPaginatedList(
                        state = state,
                        drawables = drawables,
                        extensions = extensions,
                        isClaimStatusDefinitionsButtonVisible = isEnabled,
                        onHelpfulLinksToggled = onHelpfulLinksToggled,
                        onHowClaimsWorkToggled = onHowClaimsWorkToggled,
                        onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
                        isHealthInsuranceGlossaryButtonVisible = isGlossaryExpanded,
                        onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled,
                        onFiltersToggled = onFiltersToggled,
                        onClaimClick = onClaimClick,
                        onFiltersSubmitted = onFiltersSubmitted,
                        onFiltersReset = onFiltersReset,
                        onTrySearchAgainClicked = onTrySearchAgainClicked,
                        onLoadNextPage = onLoadNextPage,
                        downloadButtonContent = downloadButtonContent,
                    )
                }
            }
        }
    }
}

@Composable
private fun ClaimsTopAppBar() {
    // Read from the composition local at composition time. It can be null when no owner is
    // provided, and the back button click then does nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current

    // An icon-only tertiary button with a chevron serves as navigation and forwards the click to
    // the system back dispatcher instead of navigating directly.
    GenesisTopAppBar(
        title = { GenesisText(text = stringResource(id = R.string.claims_toolbar_title)) },
        navigationIcon = {
            GenesisToolbarButton(
                text = stringResource(id = R.string.claims_top_app_bar_go_back_button),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                leadingIcon = GenesisTheme.icons.`interface`.chevronLeft,
                iconOnly = true,
                onClick = {
                    backPressedDispatcher?.let { it.onBackPressedDispatcher.onBackPressed() }
                }
            )
        },
    )
}

/**
 * Adds exactly one lazy item containing the banner, so callers control where it appears by the
 * order of their LazyListScope calls.
 */
internal fun LazyListScope.claimsBanner() {
    item {
        ClaimsBannerItem()
    }
}

/**
 * Adds one lazy item for a list with no claims. It reuses the error icon from drawables together
 * with the empty-claims title and description strings.
 */
internal fun LazyListScope.claimsListEmpty(drawables: ClaimsDrawables) {
    item {
        // The spacer sits above the message inside the same item, separating it from whatever
        // items precede it.
        TwoVerticalSpacer()
        ErrorScreen(
            errorMessage = stringResource(id = R.string.claims_empty_claims_description),
            icon = drawables.errorIcon,
            title = R.string.claims_empty_claims_title
        )
    }
}
