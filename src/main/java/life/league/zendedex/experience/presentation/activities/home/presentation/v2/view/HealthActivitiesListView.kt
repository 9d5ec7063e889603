/*
 * Shows health activities held in a store by watching the store's state and choosing a
 * caller-supplied slot by load status. A load action carrying the requested statuses and optional
 * count is dispatched once, when the view first enters composition.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore

@Composable
internal fun HealthActivitiesListView(
  statuses: List<HealthActivity.Status>,
  modifier: Modifier = Modifier,
  store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore(),
  loading: @Composable () -> Unit = {},
  numOfActivities: Int? = null,
  content: @Composable (healthActivities: HealthActivities) -> Unit,
) {
  // Collection follows the lifecycle, so state updates are not observed while the lifecycle is
  // below its active state.
  val state = store.state.collectAsStateWithLifecycle()

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // Failed and Uninitialized render nothing, leaving the Box empty.
    when (val healthActivities = state.value.healthActivities) {
      is Loaded -> content(healthActivities.data)
      is Loading -> loading()
      is Failed, is Uninitialized -> {}
    }
  }

  // Keying on Unit runs this once per entry into composition, so later changes to statuses or
  // numOfActivities do not dispatch a new load.
  LaunchedEffect(key1 = Unit) {
    store.dispatch(HealthActivitiesAction.LoadActivities(statuses, numOfActivities))
  }
}
