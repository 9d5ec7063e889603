package life.league.zendedex.experience.presentation.activities.home.presentation.v2.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.rewards.RewardsServices
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.usecases.FetchExploreTabEnabledUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchHealthActivityCardFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase

/**
 * The Kotlin form of HealthActivitiesComposableStoreKt.java (its compiled copy): the health
 * activities store, its use cases from the Experience component unless given, kept across
 * recompositions. The rewards services are null when no rewards adapter was handed to Experience.
 */
@Composable
internal fun rememberHealthActivitiesListStore(
    fetchHealthActivitiesUseCase: FetchHealthActivitiesUseCase =
        Experience.component.useCaseModule.provideFetchHealthActivitiesUseCase(),
    fetchHealthActivityCardFeatureFlagUseCase: FetchHealthActivityCardFeatureFlagUseCase =
        Experience.component.useCaseModule.provideFetchHealthActivityCardFeatureFlagUseCase(),
    fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase =
        Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    fetchExploreTabEnabledUseCase: FetchExploreTabEnabledUseCase =
        Experience.component.useCaseModule.provideFetchExploreTabEnabledUseCase(),
    rewardsServices: RewardsServices? = Experience.component.rewardsAdapter?.rewardsServices,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): Store<HealthActivitiesState, HealthActivitiesAction> {
    // Built once: each store starts its own collector in the scope.
    return remember {
        MVIStore(
            coroutineScope,
            HealthActivitiesState.DEFAULT,
            HealthActivitiesReducer(),
            listOf(
                FetchHealthActivitiesSideEffect(
                    fetchHealthActivitiesUseCase,
                    fetchHealthActivityCardFeatureFlagUseCase,
                    fetchUserTimeZoneUseCase,
                    fetchExploreTabEnabledUseCase,
                    rewardsServices
                )
            )
        )
    }
}
