/*
 * Renders a care-home submenu as a top app bar, an optional section header and a body that follows
 * the view model's loading state. The public SubMenuScreen collects viewModel.state and passes the
 * current value to a private overload. That overload shows a spinner, the menu or an error with
 * retry. For loaded data, ShowMenuItems picks a single footer detail from the menu items and
 * passes it to MenuItems along with the full item list.
 */
package life.league.carehome.presentation.submenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.care_home.R
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.compponents.MenuItems
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun SubMenuScreen(
    title: String,
    viewModel: SubMenuViewModel,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (diagnosticType: String, otpEventName: String) -> Unit,
    onNavigationClick: () -> Unit,
    onRetryClick: () -> Unit = remember { {} },
) {
    // Keying remember on viewModel means the state flow is looked up again only when a different
    // view model instance is passed. Lifecycle-aware collection pauses while the screen is below
    // the started state.
    val state = remember(viewModel) {
        viewModel.state
    }.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.none),
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(onNavigationClick = onNavigationClick)
        // An empty title skips the header entirely, so no padded blank row takes space above the
        // menu.
        if (title.isNotEmpty()) {
            GenesisSectionHeader(
                title = title,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                ),
            )
        }
        SubMenuScreen(
            state.value,
            onRetryClick,
            onMenuItemClick,
            onNavigationFooterClick
        )
    }
}

@Composable
private fun SubMenuScreen(
    state: State<QuickActionsUIModel>,
    onRetryClick: () -> Unit,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (diagnosticType: String, otpEventName: String) -> Unit
) {
    // Uninitialized and Loading share the spinner, so the screen looks the same before the first
    // load as during it.
    when (state) {
        is Uninitialized,
        is Loading -> {
            LoadingSpinner()
        }

        is Loaded -> {
            // state() gives the loaded QuickActionsUIModel that ShowMenuItems renders.
            ShowMenuItems(
                state(),
                onMenuItemClick,
                onNavigationFooterClick
            )
        }

        is Failed -> {
            // The whole Failed state goes to the error composable. Retry calls onRetryClick, which
            // does nothing unless the caller passes its own handler.
            GenericErrorComposable(
                state = state,
                submoduleName = "carehome",
                retryClicked = onRetryClick,
            )
        }
    }
}

@Composable
private fun AppBar(
    onNavigationClick: () -> Unit
) {
    CareHomeTopAppBar(
        title = stringResource(id = R.string.care_home_menu_title),
        onNavigationClick = onNavigationClick
    )
}

@Composable
private fun ShowMenuItems(
    model: QuickActionsUIModel,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (diagnosticType: String, otpEventName: String) -> Unit
) {
    // This default has every text field empty and no items. It stands in when no menu item
    // carries a footer.
    var detailItems =
        QuickActionDetailUIModel(
            id = "",
            title = "",
            disclaimer = "",
            disclaimerIconId = "",
            footerText = "",
            footerDescriptionText = "",
            footerActionText = "",
            footerUrl = "",
            items = emptyList()
        )

    // Every matching item overwrites the variable, so the last item with a non-null detailItem and
    // non-empty footerText wins. For example, with items A (footer "x"), B (no detail) and C
    // (footer "y"), C's detail is used. If none match, the empty default stays.
    model.quickActionMainPage.menuItems.forEach {
        if (it.detailItem != null && it.detailItem.footerText.isNotEmpty()) {
            detailItems = it.detailItem
        }
    }
    val menuItems = model.quickActionMainPage.menuItems

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole menu list is passed unfiltered, including the item whose detail supplied the
        // footer.
        MenuItems(
            menuItems,
            onMenuItemClick,
            onNavigationFooterClick,
            detailItems
        )
    }
}
