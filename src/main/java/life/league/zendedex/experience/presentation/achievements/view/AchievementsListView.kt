/*
 * Shows a home widget's achievements by reading a store's state and dispatching one load request.
 * The widget data's first action gives the message type and the parameters for that request. The
 * store's achievements state picks what renders: nothing for Uninitialized or Failed, the loading
 * slot for Loading, and content with the list and view-all deeplink for Loaded.
 */
package life.league.zendedex.experience.presentation.achievements.view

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
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel
import life.league.zendedex.experience.presentation.achievements.state.AchievementsAction
import life.league.zendedex.experience.presentation.achievements.state.AchievementsState
import life.league.zendedex.experience.presentation.achievements.state.rememberAchievementsListStore
import life.league.home.contract.data.MasonryCustomWidgetData

@Composable
fun AchievementsListView(
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<AchievementsState, AchievementsAction> = rememberAchievementsListStore(),
    loading: @Composable () -> Unit = {},
    content: @Composable (achievements: List<AchievementUiModel>, allAchievementsDeeplink: String) -> Unit,
) {
    // Only the first widget action is used, and the list must hold at least one entry or this
    // index throws.
    val widgetAction = masonryCustomWidgetData.widgetActions[0]
    // On duplicate keys the last one wins, so params a=1 then a=2 give a map holding a=2.
    val actionMap = widgetAction.params.associate { it.key to it.value }
    // State is collected only while the lifecycle is at least STARTED.
    val state by store.state.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (val achievements = state.achievements) {
            is Uninitialized, is Failed -> {}
            is Loading -> loading.invoke()
            is Loaded -> content.invoke(achievements.data, state.viewAllAchievementsDeeplink)
        }
    }

    // The Unit key runs this once each time the view enters composition. A later change to
    // masonryCustomWidgetData does not dispatch a new load.
    LaunchedEffect(Unit) {
        store.dispatch(
            AchievementsAction.LoadAchievements(
                messageType = widgetAction.linkUrl,
                params = actionMap,
            ),
        )
    }
}
