/*
 * Requests health activities from HealthActivityRepository filtered by status and optionally
 * capped in number. It returns the repository's outcome flow with errors logged under this class's
 * simple name.
 */
package life.league.zendedex.experience.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.Flow

import life.league.zendedex.experience.domain.interfaces.HealthActivityRepository
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Outcome

@StabilityInferred(parameters = 0)
class FetchHealthActivitiesUseCase(
  private val healthActivityRepository: HealthActivityRepository,
) {
  /**
   * With no arguments only ACTIVE activities are requested and count is null. statuses and limit
   * are passed on as status and count without checks, so an empty list or a zero limit reaches the
   * repository as given.
   */
  operator fun invoke(
    statuses: List<HealthActivity.Status> = listOf(HealthActivity.Status.ACTIVE),
    limit: Int? = null,
  ): Flow<Outcome<List<HealthActivity>>> =
      healthActivityRepository.fetchHealthActivities(
          status = statuses,
          count = limit
      ).logJourneyExperienceErrors(FetchHealthActivitiesUseCase::class.simpleName)
}
