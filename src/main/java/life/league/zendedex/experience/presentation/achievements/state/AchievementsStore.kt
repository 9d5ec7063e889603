/*
 * Creates and remembers the MVI store behind the achievements list. The store starts from the
 * default state, folds actions through the reducer, and runs one side effect that fetches
 * achievements together with the about-me feature flag.
 */
package life.league.zendedex.experience.presentation.achievements.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchAchievementsUseCase

/**
 * The Kotlin form of AchievementsStoreKt.java (its compiled copy): the achievements list store,
 * its use cases from the Experience component unless given, kept across recompositions.
 */
@Composable
fun rememberAchievementsListStore(
    fetchAchievementsUseCase: FetchAchievementsUseCase =
        Experience.component.useCaseModule.provideAchievementsUseCase(),
    providesFetchAboutMeFeatureFlagUseCase: FetchAboutMeFeatureFlagUseCase =
        Experience.component.useCaseModule.provideFetchAboutMeFeatureFlagUseCase(),
    scope: CoroutineScope = rememberCoroutineScope(),
): Store<AchievementsState, AchievementsAction> {
    // The remember has no keys, so the store is built once. Default arguments are still evaluated
    // on every recomposition, and their results are ignored after the first call. The store's work
    // runs in a scope that is cancelled when this composable leaves composition.
    return remember { MVIStore(
        scope,
        AchievementsState.DEFAULT,
        AchievementsReducer(),
        listOf(FetchAchievementsSideEffect(fetchAchievementsUseCase, providesFetchAboutMeFeatureFlagUseCase))
    ) }
}
