/*
 * Exposes the repository's standalone activity stream, optionally limited to one date, passed
 * through the journey experience error logger tagged with this class's simple name.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.experience.domain.interfaces.StandaloneActivityRepository
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

class FetchStandaloneActivitiesUseCase(
    private val standaloneActivityRepository: StandaloneActivityRepository
) {
    /**
     * A null date is forwarded unchanged, so the repository alone decides its meaning.
     */
    operator fun invoke(date: Int? = null): Flow<Outcome<List<HealthActivity>>> =
        standaloneActivityRepository.fetchStandaloneActivities(date)
            .logJourneyExperienceErrors(FetchStandaloneActivitiesUseCase::class.simpleName)
}
