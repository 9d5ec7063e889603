/*
 * Draws the coverage screen from a `State<CoverageProviders>`: a spinner while loading or
 * uninitialized, an error when it fails, and a header with expandable service lists once loaded.
 * Data flows from `CoverageScreen` through `ExpandableCategories`, which either lays out one
 * `CoverageService` list or hands both network lists to `ProviderServices` for pill tabs. Each
 * service row then shows its items through `ServiceContent`. Which rows are open is not stored
 * here: the caller passes a map of tab index to service id to expanded flag, and gets toggles back
 * with the tab index, so a row only opens once the caller updates that map. The index constants 0,
 * 1 and 2 key both that map and the tab callbacks.
 */
package life.league.wallet.coverage.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import styling.paddingOne
import life.league.claims.presentation.widgets.inputBackgroundColor
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.pages.PillTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.row.ExpandableRow
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.domain.model.ProviderItem
import life.league.wallet.coverage.domain.model.ProviderService
import life.league.wallet.model.TooltipDefinition

/**
 * Shows a list of ProviderServices to the user,
 * which expand to show a list of ProviderItems that are available under the Service.
 */

@Composable
fun CoverageScreen(
    coverageProvidersState: State<CoverageProviders>,
    providerServicesExpandedSectionsState: Map<Int, Map<Int, Boolean>>,
    selectedServiceTabIndex: StateFlow<Int>,
    @DrawableRes errorIcon: Int,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit = {},
    onLoaded: (Int) -> Unit = {},
    onCoverageClick: (CoverageProviders) -> Unit = {},
    onServiceToggle: (Boolean, ProviderService, Int) -> Unit = { _, _, _ -> },
    onTabChange: (Int) -> Unit = {},
    onTooltipClick: (TooltipDefinition) -> Unit = {},
    onNavigateUp: (() -> Unit)? = null,
    showToolbar: Boolean = false,
    showFullScreenError: Boolean = true
) {

    // The outer Column takes a fresh `Modifier`. The caller's `modifier` is applied only to
    // `ExpandableCategories` in the loaded case.
    Column(modifier = Modifier.fillMaxHeight()) {
        when (coverageProvidersState) {
            is Failed -> {
                // `showFullScreenError` chooses between a full-screen error with retry and close,
                // and an inline empty-section message with no retry action.
                if (showFullScreenError) FullScreenError(onRetryClick, onNavigateUp, errorIcon)
                else GenesisEmptySectionView(
                    title = stringResource(R.string.wallet_coverage_and_costs_generic_error_title),
                    description = stringResource(R.string.wallet_coverage_and_costs_generic_error_description)
                )
            }
            is Loaded -> {
                val providers = coverageProvidersState.data

                // This runs during composition, not on a click. The callback receives the loaded
                // providers each time this branch composes, before the emptiness check below.
                onCoverageClick(providers)

                // Nothing more is drawn, not even the toolbar, only when both network tabs are
                // null and the no-network list is null or empty. An in-network tab that is an
                // empty list is not null, so it still goes on and shows the empty label.
                if (
                    providers.inNetworkTab == null
                    && providers.outOfNetworkTab == null
                    && providers.noNetworkTab.isNullOrEmpty()
                ) return

                // A null `onNavigateUp` becomes a no-op, so the back button still shows but does
                // nothing.
                if (showToolbar) Toolbar(
                    title = stringResource(R.string.wallet_coverage_screen_title),
                    onNavigateUp = onNavigateUp ?: {}
                )

                // After forwarding the index to `onTabChange`, page changes report the tab label's
                // string resource id through `onLoaded` for tabs 0 and 1. Any other index is only
                // forwarded.
                ExpandableCategories(
                    data = providers,
                    expandedCategories = providerServicesExpandedSectionsState,
                    selectedServiceTabIndex = selectedServiceTabIndex,
                    onPageChange = {
                        onTabChange(it)
                        when (it) {
                            IN_NETWORK_TAB_INDEX -> onLoaded(R.string.wallet_live_balances_in_network_tab)
                            OUT_OF_NETWORK_TAB_INDEX -> onLoaded(R.string.wallet_live_balances_out_of_network_tab)
                        }
                    },
                    onTooltipClick = onTooltipClick,
                    onExpandedOrCollapsed = onServiceToggle,
                    modifier = modifier,
                )
            }
            is Loading, is Uninitialized -> LoadingScreen()
        }
    }
}

/**
 * Component to display a list of ProviderService as expandable rows.
 * All services are clickable and can be expanded or collapsed.
 * When expanded, the ProviderService will show a list of ProviderItems.
 * When the list is empty and an empty label is given, [DisplayEmpty] is shown instead.
 */

@Composable
private fun CoverageService(
    services: List<ProviderService>,
    expandedSections: Map<Int, Boolean>,
    onTooltipClicked: ((TooltipDefinition) -> Unit)?,
    onSectionClick: (ProviderService, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    empty: String? = null,
) {

    // With a label and no services, the empty message replaces the whole list. With no label, an
    // empty list yields an empty Column.
    if (empty != null && services.isEmpty()) return DisplayEmpty(empty)

    Column(modifier = modifier) {
        // The expanded flag is looked up by `service.id`, so services that share an id open and
        // close together. An id missing from the map counts as collapsed.
        services.forEach { service ->
            val expanded = expandedSections[service.id] ?: false

            // `onClick` reports the state the row had when composed, not the new one. The row does
            // not flip itself; it only changes when the caller's map changes and this recomposes.
            ExpandableRow(
                modifier = Modifier.background(GenesisTheme.inputBackgroundColor()),
                text = service.name,
                collapsedIconResource = R.drawable.ic_arrow_down,
                expandedIconResource = R.drawable.ic_arrow_up,
                isExpanded = expanded,
                onClick = { onSectionClick(service, expanded) }
            ) {
                ServiceContent(
                    providers = service.provider,
                    onTooltipClick = onTooltipClicked,
                )
            }
        }
    }
}

/**
 * Shows the provider header (icon, title, description) followed by its services:
 * the no network list, a single In-Network or Out-Of-Network list,
 * or Pill tabs when both In-Network and Out-Of-Network services are present.
 */

@Composable
fun ExpandableCategories(
    data: CoverageProviders,
    expandedCategories: Map<Int, Map<Int, Boolean>>,
    selectedServiceTabIndex: StateFlow<Int>,
    onPageChange: (Int) -> Unit,
    onTooltipClick: ((TooltipDefinition) -> Unit)?,
    onExpandedOrCollapsed: (Boolean, ProviderService, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxHeight()) {

        OneAndHalfVerticalSpacer()

        data.apply {

            // True when the no-network list is null or empty. For example, with no-network = [A]
            // it is false, so `descriptionHidden` is true and the description is left out. With
            // no-network = null it is true and the description shows.
            val noNetwork = noNetworkTab.isNullOrEmpty()

            ProviderHeader(
                icon = this.icon,
                title = this.title,
                description = this.description,
                descriptionHidden = !noNetwork
            )

            // The branches are checked in order. A non-empty no-network list wins even when
            // network tabs also exist. Exactly one non-null network tab gives a single list.
            // Everything else reaches the pill tabs, including both tabs null when this is called
            // directly, which then shows two empty tabs.
            when {
                // No empty label is passed here because this branch only runs for a non-empty
                // list.
                !noNetworkTab.isNullOrEmpty() -> CoverageService(
                    services = noNetworkTab,
                    expandedSections = expandedCategories[NO_NETWORK_TAB_INDEX] ?: emptyMap(),
                    onTooltipClicked = onTooltipClick,
                    onSectionClick = remember(onExpandedOrCollapsed) {
                        { service, expanded ->
                            onExpandedOrCollapsed(expanded, service, NO_NETWORK_TAB_INDEX)
                        }
                    }
                )
                // `remember` keyed on `onExpandedOrCollapsed` rebuilds the adapter only when that
                // callback changes. The adapter reorders the arguments and adds the fixed tab
                // index.
                inNetworkTab != null && outOfNetworkTab == null -> CoverageService(
                    services = inNetworkTab,
                    expandedSections = expandedCategories[IN_NETWORK_TAB_INDEX] ?: emptyMap(),
                    empty = stringResource(id = R.string.wallet_live_balances_in_network_tab),
                    onTooltipClicked = onTooltipClick,
                    onSectionClick = remember(onExpandedOrCollapsed) {
                        { service, expanded ->
                            onExpandedOrCollapsed(expanded, service, IN_NETWORK_TAB_INDEX)
                        }
                    }
                )
                // The same pattern as the in-network branch, tagging toggles with
                // `OUT_OF_NETWORK_TAB_INDEX` and showing the out-of-network label when the list is
                // empty.
                outOfNetworkTab != null && inNetworkTab == null -> CoverageService(
                    services = outOfNetworkTab,
                    expandedSections = expandedCategories[OUT_OF_NETWORK_TAB_INDEX] ?: emptyMap(),
                    empty = stringResource(id = R.string.wallet_live_balances_out_of_network_tab),
                    onTooltipClicked = onTooltipClick,
                    onSectionClick = remember(onExpandedOrCollapsed) {
                        { service, expanded ->
                            onExpandedOrCollapsed(expanded, service, OUT_OF_NETWORK_TAB_INDEX)
                        }
                    }
                )
                else -> ProviderServices(
                    expandedCategories = expandedCategories,
                    selectedServiceTabIndex = selectedServiceTabIndex,
                    data = data,
                    onPageChange = onPageChange,
                    onTooltipClicked = onTooltipClick,
                    onExpandedOrCollapsed = onExpandedOrCollapsed
                )
            }
        }
        OneAndHalfVerticalSpacer()
    }
}

/**
 * Lays out a service's items in order, each as a `ProviderCell` with its own tooltip definition
 * and the shared tooltip callback.
 */
@Composable
fun ServiceContent(
    providers: List<ProviderItem>,
    onTooltipClick: ((TooltipDefinition) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The horizontal inset uses the theme's `one` spacing, so the items sit indented inside the
    // expanded row.
    Column(modifier = modifier.padding(horizontal = GenesisTheme.spacing.one)) {
        providers.forEachIndexed { index, provider ->
            ProviderCell(
                title = provider.title,
                description = provider.description,
                definition = provider.tooltipDefinition,
                onTooltipClick = onTooltipClick,
            )
            // Spacers go only between cells: three items give two spacers, one item gives none,
            // and an empty list draws nothing.
            if (index != providers.lastIndex) OneVerticalSpacer()
        }
    }
}

/**
 * A spinner inside a Box. The test tag lets UI tests find the spinner.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        GenesisCenteredIntermittentProgressBar(modifier = Modifier.testTag("WalletCoverageLoadingTag"))
    }
}

/**
 * The title is drawn by `CoverageToolbarTitle`, and the navigation click forwards to
 * `onNavigateUp`.
 */
@Composable
fun Toolbar(title: String, onNavigateUp: () -> Unit) {
    GenesisTopAppBar(
        title = { CoverageToolbarTitle(title) },
        navigationOnClick = { onNavigateUp() },
    )
}

/**
 * Provider header section. Includes the icon, title and description.
 */

@Composable
fun ProviderHeader(
    icon: String,
    title: String,
    description: String,
    descriptionHidden: Boolean,
    modifier: Modifier = Modifier,
) {
    // The header uses `paddingOne` padding and stacks the icon and title row above the optional
    // description.
    Column(
        modifier = modifier.paddingOne(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // An empty icon URL skips both the image and its half spacer, so the title starts at
            // the left edge.
            if (icon.isNotEmpty()) {
                RemoteImage(
                    url = icon,
                    contentDescription = null,
                    modifier = Modifier.size(GenesisTheme.spacing.oneAndHalf),
                )
                HalfHorizontalSpacer()
            }
            GenesisSectionHeader(title = title)
        }

        // The spacer is inside the check, so a hidden description leaves no gap under the title.
        if (!descriptionHidden) {
            OneVerticalSpacer()
            GenesisText(
                text = description,
                textStyle = GenesisTextStyle.BASE_SUBTLE
            )
        }
    }
}

/**
 * Component to render list of providers in a Pill style tab view
 */

@Composable
fun ProviderServices(
    expandedCategories: Map<Int, Map<Int, Boolean>>,
    selectedServiceTabIndex: StateFlow<Int>,
    data: CoverageProviders,
    onPageChange: (Int) -> Unit,
    onTooltipClicked: ((TooltipDefinition) -> Unit)?,
    onExpandedOrCollapsed: (Boolean, ProviderService, Int) -> Unit,
) {

    // `remember` without keys keeps the first flow passed in. A different `StateFlow` passed on a
    // later recomposition is not collected.
    val selectedTabIndex by remember { selectedServiceTabIndex }.collectAsStateWithLifecycle()
    // Null tabs become empty lists, so such a tab shows the empty message through its label
    // instead of failing.
    val inNetwork = data.inNetworkTab ?: emptyList()
    val outOfNetwork = data.outOfNetworkTab ?: emptyList()

    // The tab titles are listed in the order of the index constants, 0 then 1. Reordering them
    // would mismatch titles and content.
    PillTabView(
        selectedTabIndex = selectedTabIndex,
        tabs = listOf(
            stringResource(id = R.string.wallet_live_balances_in_network_tab),
            stringResource(id = R.string.wallet_live_balances_out_of_network_tab)
        ),
        tabSelection = { index ->
            when (index) {
                // Toggles from this tab are reported with index 0, so they update the in-network
                // entry of the caller's map.
                IN_NETWORK_TAB_INDEX -> CoverageService(
                    services = inNetwork,
                    expandedSections = expandedCategories[IN_NETWORK_TAB_INDEX]
                        ?: emptyMap(),
                    onTooltipClicked = onTooltipClicked,
                    onSectionClick = remember(onExpandedOrCollapsed) {
                        { service, expanded ->
                            onExpandedOrCollapsed(
                                expanded,
                                service,
                                IN_NETWORK_TAB_INDEX
                            )
                        }
                    },
                    empty = stringResource(id = R.string.wallet_live_balances_in_network_tab)
                )
                // Toggles here are reported with index 1. Any index other than 0 or 1 draws
                // nothing in the tab body.
                OUT_OF_NETWORK_TAB_INDEX -> CoverageService(
                    services = outOfNetwork,
                    expandedSections = expandedCategories[OUT_OF_NETWORK_TAB_INDEX]
                        ?: emptyMap(),
                    onTooltipClicked = onTooltipClicked,
                    onSectionClick = remember(onExpandedOrCollapsed) {
                        { service, expanded ->
                            onExpandedOrCollapsed(
                                expanded,
                                service,
                                OUT_OF_NETWORK_TAB_INDEX
                            )
                        }
                    },
                    empty = stringResource(id = R.string.wallet_live_balances_out_of_network_tab)
                )
            }
        },
        onPageChange = onPageChange,
    )
}

/**
 * Displays a message when there are no services available in the current tab.
 */

@Composable
fun DisplayEmpty(stringResource: String) {
    // The label is inserted into the `wallet_live_balance_empty_provider` format string through
    // the Android context.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GenesisTheme.inputBackgroundColor())
            .paddingOne()
    ) {
        GenesisText(
            text = context.getString(R.string.wallet_live_balance_empty_provider, stringResource),
            textStyle = GenesisTextStyle.BASE
        )
    }
}

/**
 * A null `onNavigateUp` becomes a no-op close action. The title and retry text come from string
 * resources.
 */
@Composable
private fun FullScreenError(onRetryClick: () -> Unit, onNavigateUp: (() -> Unit)?, @DrawableRes errorIcon: Int) {
    val context = LocalContext.current

    ErrorStateView(
        errorTitle = context.getString(R.string.wallet_generic_loading_error),
        image = painterResource(errorIcon),
        retryButtonText = context.getString(R.string.core_try_again),
        onRetry = onRetryClick,
        onClose = onNavigateUp ?: {}
    )
}

/**
 * Constants and preview
 */

const val IN_NETWORK_TAB_INDEX = 0
/**
 * The in-network (0) and out-of-network (1) values double as pill tab positions and keys in the
 * expansion map.
 */
const val OUT_OF_NETWORK_TAB_INDEX = 1
/**
 * This index is never a pill tab. It only keys the expansion map and tags toggles from the
 * no-network list.
 */
const val NO_NETWORK_TAB_INDEX = 2

/**
 * A getter, so each read builds a new list: one service with id 0 holding one item.
 */
internal val providerService: List<ProviderService>
    get() = listOf(
        ProviderService(
            0,
            "ProviderService",
            listOf(ProviderItem("ProviderItem", "Description"))
        )
    )

/**
 * The preview passes an empty expansion map, so only the collapsed service row is shown, in each
 * theme from `ThemePreviewProvider`.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun CoverageScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        CoverageService(
            services = providerService,
            expandedSections = emptyMap(),
            onTooltipClicked = {},
            onSectionClick = { _, _ -> }
        )
    }
}
