/*
 * Reacts to a load request by collecting the dynamic-dashboard feature flag and dispatching each
 * emitted value as an update; other actions and the state are ignored.
 */
package life.league.dashboard.presentation.state

import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase

class LoadDashboardContentSideEffect(
    val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase
) : suspend ((DashboardViewAction) -> Unit, DashboardViewState, DashboardViewAction) -> Unit {
    override suspend operator fun invoke(
        dispatch: (DashboardViewAction) -> Unit,
        @Suppress("UNUSED_PARAMETER") state: DashboardViewState,
        action: DashboardViewAction
    ) {
        when (action) {
            is DashboardViewAction.LoadDashboardContent -> {
                // Collect suspends until the flow completes, so each emitted flag reaches the
                // reducer.
                getDynamicDashboardFeatureFlagUseCase().collect {
                    dispatch(DashboardViewAction.UpdateDashboardContent(it))
                }
            }
            else -> Unit
        }
    }
}
