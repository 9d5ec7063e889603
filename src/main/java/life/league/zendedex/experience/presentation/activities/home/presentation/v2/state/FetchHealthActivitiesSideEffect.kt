/*
 * Loads the health activities list and turns it into screen state. On a LoadActivities action it
 * combines five flows: the activities load state, the V3 card flag, whether points are on, the
 * user's time zone and the Explore tab flag. Each combined emission becomes a
 * State<HealthActivities> and is sent back through dispatch as UpdateActivitiesState. Loaded data
 * is mapped to V3 card models or V2 models, depending on the flag. Every other action is ignored.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.zendedex.experience.domain.usecases.HealthActivityCardVersion
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityCardUiModels
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModels
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities.V2HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities.V3HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction.LoadActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction.UpdateActivitiesState
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isPointsEnabled

/**
 * Serves as the side-effect function for the health activities state machine. It gets dispatch,
 * the current state and the action, and it never reads the state. rewardsServices may be null and
 * is passed as is to the isPointsEnabled extension. drawables defaults to the shared Experience
 * component resources.
 */
internal class FetchHealthActivitiesSideEffect(
    private val fetchHealthActivities: FetchHealthActivitiesUseCase,
    private val fetchHealthActivityCardFeatureFlagUseCase: FetchHealthActivityCardFeatureFlagUseCase,
    private val fetchUserTimeZone: FetchUserTimeZoneUseCase,
    private val fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase,
    private val rewardsServices: RewardsServices?,
    private val drawables: ExperienceDrawables = Experience.component.resources
) : suspend ((HealthActivitiesAction) -> Unit, HealthActivitiesState, HealthActivitiesAction) -> Unit {

    /**
     * Suspends for as long as the combined flow is collected. The call returns only when every
     * source flow completes, or when the calling coroutine is cancelled. Meanwhile dispatch can be
     * called many times.
     */
    override suspend operator fun invoke(
        dispatch: (HealthActivitiesAction) -> Unit,
        state: HealthActivitiesState,
        action: HealthActivitiesAction
    ) {
        when (action) {
            is LoadActivities -> {
                // combine waits until each of the five flows has emitted once. After that, any new
                // value from one flow re-runs the block with the latest values of the others. For
                // example, a new time zone maps the same loaded data again and dispatches a fresh
                // state.
                combine(
                    fetchHealthActivities(
                        statuses = action.statuses,
                        limit = action.numOfActivities
                    ).state(),
                    fetchHealthActivityCardFeatureFlagUseCase(HealthActivityCardVersion.V3),
                    rewardsServices.isPointsEnabled(),
                    fetchUserTimeZone(),
                    fetchExploreTabEnabledUseCase()
                ) { healthActivities, isV3, arePointsEnabled, zone, isExploreTabEnabled ->
                    val activitiesState: State<HealthActivities> = when (healthActivities) {
                        is Loaded -> {
                            // Only a Loaded state has data to map. The flags and time zone are
                            // applied to it here.
                            val data = healthActivities.data
                            Loaded(
                                if (isV3) {
                                    // With the V3 flag set, activities become card models with
                                    // separate redeemable and progress point icons. Points appear
                                    // only when arePointsEnabled is true.
                                    V3HealthActivities(
                                        data.toHealthActivityCardUiModels(
                                            redeemablePointsIcon = drawables.zendeDexCardRedeemablePointsIcon,
                                            progressPointsIcon = drawables.zendeDexCardProgressPointsIcon,
                                            includePoints = arePointsEnabled,
                                            userTimeZone = zone
                                        ),
                                        isExploreTabEnabled = isExploreTabEnabled
                                    )
                                } else {
                                    // Without the V3 flag, the older list models are built with
                                    // the general and per-activity points icons. The same points
                                    // and time zone inputs are used.
                                    V2HealthActivities(
                                        data.toHealthActivityUiModels(
                                            pointsIcon = drawables.zendeDexPointsIcon,
                                            healthActivityPointsIcon = drawables.zendeDexHealthActivityPointsIcon,
                                            includePoints = arePointsEnabled,
                                            userTimeZone = zone
                                        ),
                                        isExploreTabEnabled = isExploreTabEnabled,
                                    )
                                }
                            )
                        }

                        else -> {
                            // Non-loaded states carry no data, so they are passed on unchanged
                            @Suppress("UNCHECKED_CAST")
                            healthActivities as State<HealthActivities>
                        }
                    }
                    // Sends the result back as an action instead of changing state here. The
                    // reducer then stores it.
                    dispatch(UpdateActivitiesState(activitiesState))
                }.collect()
            }

            else -> Unit
        }
    }
}
