package life.league.zendedex.experience.presentation.history.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.domain.usecases.FetchStandaloneActivitiesUseCase
import life.league.zendedex.experience.domain.usecases.FetchUserTimeZoneUseCase
import life.league.zendedex.experience.presentation.history.state.sideeffect.FetchStandaloneActivitiesSideEffect

/**
 * The Kotlin form of StandaloneActivitiesComposableStoreKt.java (its compiled copy): the standalone
 * activities store, its use cases and drawables from the Experience component unless given, kept
 * across recompositions.
 */
@Composable
fun rememberStandaloneActivitiesListStore(
    fetchStandaloneActivitiesUseCase: FetchStandaloneActivitiesUseCase =
        Experience.component.useCaseModule.provideFetchStandaloneActivitiesUseCase(),
    fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase =
        Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    drawables: ExperienceDrawables = Experience.component.resources,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): Store<StandaloneActivitiesState, StandaloneActivitiesAction> {
    // Built once: each store starts its own collector in the scope.
    return remember {
        MVIStore(
            coroutineScope,
            StandaloneActivitiesState.DEFAULT,
            StandaloneActivitiesReducer(),
            listOf(FetchStandaloneActivitiesSideEffect(fetchStandaloneActivitiesUseCase, fetchUserTimeZoneUseCase, drawables))
        )
    }
}
