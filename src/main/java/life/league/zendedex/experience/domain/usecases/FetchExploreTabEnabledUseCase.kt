/*
 * Maps each set emitted by FetchAvailableTabsUseCase to a Boolean that is true when the set
 * contains JourneyExperienceLandingTab.EXPLORE, so one Boolean is emitted per upstream set.
 */
package life.league.zendedex.experience.domain.usecases

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab

@StabilityInferred(parameters = 0)
class FetchExploreTabEnabledUseCase(
  private val fetchAvailableTabsUseCase: FetchAvailableTabsUseCase
) {
  operator fun invoke(): Flow<Boolean> =
    fetchAvailableTabsUseCase().map {
      JourneyExperienceLandingTab.EXPLORE in it
    }
}
