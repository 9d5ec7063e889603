/*
 * Starts the initial data load for one metric. It passes along an effective date that an earlier
 * screen may have stored in the current back stack entry's saved state.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.navigation.NavController
import java.util.Date
import life.league.core.state.Store
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState

class LoadInitialDataEffect constructor(
  private val navController: NavController,
  private val store: @JvmSuppressWildcards Store<MetricDetailViewState, MetricDetailViewAction>,
  private val metricId: String
) {
  suspend operator fun invoke() {
    // Nothing is dispatched when there is no current back stack entry or it has no saved state
    // handle.
    navController.currentBackStackEntry?.apply {
      savedStateHandle?.apply {
        // The date is null when nothing is stored under that key.
        store.dispatch(MetricDetailViewAction.LoadInitialData(metricId, get<Date>("effective_date")))
        // The effective date is consumed once, so it is not reused on the next load
        remove<Date>("effective_date")
      }
    }
  }
}
