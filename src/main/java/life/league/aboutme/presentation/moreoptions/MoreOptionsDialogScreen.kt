/*
 * Shows the more-options dialog from the store's state, and asks the store to load its menu
 * entries once the screen enters composition.
 */
package life.league.aboutme.presentation.moreoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.aboutme.R as AboutMeResources
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.menu.MoreOptionsView

@Composable
fun MoreOptionsDialogScreen(
    store: Store<MoreOptionsState, AboutMeMoreOptionsAction>,
    onCancelClick: () -> Unit
) {
    val state = store.state.collectAsStateWithLifecycle()
    MoreOptionsView(
        onCancelClick = onCancelClick,
        titleText = stringResource(AboutMeResources.string.about_me_more_options_title),
        moreOptionsItems = state.value.moreOptionsItems
    )

    // The constant key keeps this effect from restarting on recomposition; it runs again only if
    // the screen leaves and re-enters composition.
    LaunchedEffect("dispatched events") {
        store.dispatch(AboutMeMoreOptionsAction.LoadInitialData)
    }
}
