/*
 * Handles the load action for standalone activities: it fetches the requested number of health
 * activities, combines them with the user's time-zone flow, maps them to UI models with two
 * drawable icons, and dispatches each emitted state back as an UpdateActivitiesState action. The
 * class is itself a suspend function of dispatch, state and action, so it can be passed wherever
 * that function type is expected; the state argument is not read.
 */
package life.league.zendedex.experience.presentation.history.state.sideeffect

import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.extension.state
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModels
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesState
import life.league.networking.callback.Success

internal class FetchStandaloneActivitiesSideEffect(
    private val fetchStandaloneActivitiesUseCase: FetchStandaloneActivitiesUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    private val experienceDrawables: ExperienceDrawables
) : suspend ((StandaloneActivitiesAction) -> Unit, StandaloneActivitiesState, StandaloneActivitiesAction) -> Unit {

    override suspend operator fun invoke(
        dispatch: (StandaloneActivitiesAction) -> Unit,
        state: StandaloneActivitiesState,
        action: StandaloneActivitiesAction,
    ) {
        // Any other action returns at once, including the UpdateActivitiesState this method
        // dispatches, so that action never starts a second fetch.
        if (action !is StandaloneActivitiesAction.LoadActivities) return
        // Each time-zone emission maps the same fetched activities again, so a new time zone
        // yields a new list; collect suspends the caller until the flow completes.
        fetchStandaloneActivitiesUseCase(action.numOfActivities)
            .flatMapSuccess { healthActivities ->
                fetchUserTimeZone()
                    .map { timeZone ->
                        Success(
                            healthActivities.toHealthActivityUiModels(
                                experienceDrawables.zendeDexPointsIcon,
                                experienceDrawables.zendeDexHealthActivityPointsIcon,
                                userTimeZone = timeZone
                            )
                        )
                    }
            }
            .state()
            .collect { dispatch(StandaloneActivitiesAction.UpdateActivitiesState(it)) }
    }
}
