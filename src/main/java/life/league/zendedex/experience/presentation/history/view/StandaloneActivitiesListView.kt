/*
 * Loads and shows standalone activities through a store. It shows the caller's content for loaded
 * data, the loading slot while loading, and nothing for failed or uninitialized state, and it asks
 * the store to load once on first composition.
 */
package life.league.zendedex.experience.presentation.history.view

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
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesState
import life.league.zendedex.experience.presentation.history.state.rememberStandaloneActivitiesListStore

@Composable
internal fun StandaloneActivitiesListView(
    modifier: Modifier = Modifier,
    store: Store<StandaloneActivitiesState, StandaloneActivitiesAction> = rememberStandaloneActivitiesListStore(),
    loadingContent: @Composable () -> Unit = {},
    numOfActivities: Int? = null,
    content: @Composable (List<HealthActivityUiModel>) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so store
    // updates reach this view only then.
    val state by store.state.collectAsStateWithLifecycle()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (val standaloneActivities = state.standaloneActivities) {
            is Loaded -> {
                // The cast gives the loaded value its list type, so content receives a
                // List<HealthActivityUiModel>.
                content(
                    (standaloneActivities as Loaded<List<HealthActivityUiModel>>).data
                )
            }

            is Loading -> {
                loadingContent()
            }

            is Failed, is Uninitialized -> Unit
        }
    }

    // Keyed on Unit, so the load is sent once when the view enters composition and not on
    // recomposition. A later change to numOfActivities does not trigger a reload.
    LaunchedEffect(Unit) {
        store.dispatch(
            StandaloneActivitiesAction.LoadActivities(
                numOfActivities = numOfActivities
            )
        )
    }
}
