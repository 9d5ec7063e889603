/*
 * Shows a masonry widget's campaign list: it reads the widget's first action, turns its params
 * into a map, and asks the campaigns store to load once with that link and map. It then observes
 * the store's state and shows the loading slot while loading and the content slot with the loaded
 * items.
 */
package life.league.zendedex.experience.presentation.campaigns.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsAction
import life.league.zendedex.experience.presentation.campaigns.state.rememberCampaignsListStore
import life.league.zendedex.experience.presentation.campaigns.state.CampaignsState
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidgetAction

@Composable
fun CampaignsListView(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
    loading: @Composable () -> Unit = {},
    content: @Composable (List<CampaignItemUiModel>) -> Unit,
) {
    // The widget data must hold at least one action, and the first must be a MasonryWidgetAction,
    // or this line throws.
    val action = masonryCustomWidgetData.widgetActions[0] as MasonryWidgetAction
    // If a key repeats, the last value wins in the map.
    val params = action.params.associate { it.key to it.value }
    // Collection runs only while the lifecycle is at least STARTED.
    val state by store.state.collectAsStateWithLifecycle()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A failed or uninitialized load leaves the box empty.
        when (val result = state.campaigns) {
            is Loading -> loading()
            is Loaded -> content(result.data)
            is Uninitialized -> {}
            is Failed -> {}
        }
    }
    // Loads once per composition; later changes of the action do not restart the load.
    LaunchedEffect(Unit) {
        store.dispatch(CampaignsAction.LoadCampaigns(action.linkUrl, params))
    }
}
