/*
 * Loads achievements when a LoadAchievements action arrives, converting successful results to UI
 * models and leaving failures unchanged. Each result is paired with the about-me feature flag,
 * which decides the "view all" deeplink. Every paired value is dispatched as UpdateAchievements.
 */
package life.league.zendedex.experience.presentation.achievements.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import life.league.core.extension.state
import life.league.zendedex.experience.domain.usecases.FetchAboutMeFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchAchievementsUseCase
import life.league.zendedex.experience.presentation.achievements.mapper.toAchievementUiModels
import life.league.zendedex.settings.ZendeDexSettings
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class FetchAchievementsSideEffect(
    private val fetchAchievements: FetchAchievementsUseCase,
    private val fetchAboutMeFeatureFlag: FetchAboutMeFeatureFlagUseCase,
    private val deeplinkBaseUrl: String = ZendeDexSettings.internalBaseUrl,
) : suspend ((AchievementsAction) -> Unit, AchievementsState, AchievementsAction) -> Unit {

    override suspend fun invoke(dispatch: (AchievementsAction) -> Unit, state: AchievementsState, triggerAction: AchievementsAction) {
        // Every other action returns at once, so this effect does work only for loads.
        if (triggerAction !is AchievementsAction.LoadAchievements) return

        fetchAchievements(triggerAction.messageType, triggerAction.params).map {
            when (it) {
                is Success -> {
                    Success(it().toAchievementUiModels())
                }

                is Failure -> it
            }
        }.state().combine(
            fetchAboutMeFeatureFlag()
        ) { achievementsState, isAboutMeEnabled ->
            AchievementsData(
                achievementsState = achievementsState,
                deeplinkUrl = getAchievementsDeeplink(isAboutMeEnabled)
            )
        }.onEach { reducerState ->
            dispatch(
                AchievementsAction.UpdateAchievements(
                    achievementsState = reducerState.achievementsState,
                    viewAllAchievementsDeeplink = reducerState.deeplinkUrl
                )
            )
        }.collect()
    }

    private fun getAchievementsDeeplink(isAboutMeEnabled: Boolean) : String {
        val path = if (isAboutMeEnabled) "/member/about-me?view=achievements" else "/member/achievements"
        // The path is appended to the base URL with no separator added, so a flag of true gives
        // the base followed by "/member/about-me?view=achievements".
        return "$deeplinkBaseUrl$path"
    }
}
