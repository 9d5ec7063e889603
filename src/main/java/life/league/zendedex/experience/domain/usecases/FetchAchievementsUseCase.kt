/*
 * Fetches achievements for a message type and its parameters from the repository. It passes the
 * resulting outcome flow through an error-logging step tagged with this class's simple name.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.experience.domain.interfaces.AchievementRepository
import life.league.zendedex.experience.domain.models.Achievement
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

class FetchAchievementsUseCase(
    private val achievementRepository: AchievementRepository,
) {
    operator fun invoke(
        messageType: String,
        params: Map<String, @JvmSuppressWildcards String>,
    ): Flow<Outcome<List<Achievement>>> =
        achievementRepository
            .fetchAchievements(messageType, params)
            .logJourneyExperienceErrors(FetchAchievementsUseCase::class.simpleName)
}
