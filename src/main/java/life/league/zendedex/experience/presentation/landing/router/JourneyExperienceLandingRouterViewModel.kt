/*
 * Picks the first screen for the journey landing router from two feature flags and an optional
 * deeplink path, and publishes it as NavDirections. processDestination checks the masonry flag
 * first, then the journey experience flag, and otherwise falls back to the older deeplink mapping.
 * Observers collect navigationDirections, which hides the initial null and replays the latest
 * destination to a new collector.
 */
package life.league.zendedex.experience.presentation.landing.router

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import life.league.zendedex.experience.domain.usecases.FetchJourneyExperienceFeatureFlagUseCase
import life.league.zendedex.experience.domain.usecases.FetchJourneyLandingMasonryFeatureFlagUseCase
import life.league.zendedex.experience.presentation.landing.view.JourneyExperienceLandingTab

@StabilityInferred(parameters = 0)
class JourneyExperienceLandingRouterViewModel(
    journeyExperienceFeatureFlagUseCase: FetchJourneyExperienceFeatureFlagUseCase,
    journeyLandingMasonryFeatureFlagUseCase: FetchJourneyLandingMasonryFeatureFlagUseCase,
    val tabIndex: Int,
) : ViewModel() {

  /**
   * As a StateFlow it keeps only the latest value and skips an emission equal to the current one,
   * so routing twice to an equal destination produces one navigation.
   */
  private val _navigationDirections = MutableStateFlow<NavDirections?>(value = null)
  val navigationDirections: Flow<NavDirections> = _navigationDirections.filterNotNull()

  /**
   * Both use cases run once, at construction. The masonry one yields a Boolean that is used
   * directly, while the journey experience one yields a Flow that is read later with last().
   */
  private val isJourneyExperienceEnabled = journeyExperienceFeatureFlagUseCase()
  private val isJourneyLandingMasonryEnabled = journeyLandingMasonryFeatureFlagUseCase()

  private fun getJourneyDestinationForDeeplink(deeplinkPath: String, tabIndex: Int): NavDirections {
    return when {
      // The checks run in order and match substrings, so a path containing both the ACTIVITIES and
      // PROGRESS paths goes to ACTIVITIES. PROGRESS always opens tab 1, while the other two revamp
      // branches keep the constructor's tabIndex.
      deeplinkPath.contains(JourneyExperienceLandingTab.ACTIVITIES.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToZendeDexRevampFragment(tabIndex = tabIndex)
      }

      deeplinkPath.contains(JourneyExperienceLandingTab.PROGRESS.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToZendeDexRevampFragment(tabIndex = 1)
      }

      deeplinkPath.contains(JourneyExperienceLandingTab.EXPLORE.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToHealthProgramLibraryFragment()
      }

      else -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToZendeDexRevampFragment(tabIndex = tabIndex)
      }
    }
  }

  /**
   * There is no PROGRESS branch here, so a path matching only PROGRESS reaches the masonry
   * fragment through the else branch.
   */
  private fun getJourneyDestinationForJourneyLandingMasonry(deeplinkPath: String): NavDirections {
    return when {
      deeplinkPath.contains(JourneyExperienceLandingTab.ACTIVITIES.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyLandingMasonryFragment()
      }

      deeplinkPath.contains(JourneyExperienceLandingTab.EXPLORE.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToCareLibraryHomeFragment()
      }

      deeplinkPath.contains(JourneyExperienceLandingTab.HISTORY.deeplinkPath) -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToHistoryFragment()
      }

      else -> {
        JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyLandingMasonryFragment()
      }
    }
  }

  internal fun processDestination(deeplinkPath: String?) {
    // Each call starts its own coroutine in viewModelScope, which is cancelled when the ViewModel
    // is cleared. Concurrent calls race, and the last emission wins.
    viewModelScope.launch {
      val navigationDirection = when {
        isJourneyLandingMasonryEnabled -> {
          getJourneyDestinationForJourneyLandingMasonry(deeplinkPath = deeplinkPath.orEmpty())
        }

        // Because when stops at the first true branch, last() runs only while masonry is off. It
        // suspends until the flow completes and throws NoSuchElementException if the flow emitted
        // nothing.
        isJourneyExperienceEnabled.last() -> {
          // A null result here falls back to ACTIVITIES.
          val selectedTab = JourneyExperienceLandingTab.fromDeeplinkPath(deeplinkPath.orEmpty())
          JourneyExperienceLandingRouterFragmentDirections.actionNavigateToJourneyExperienceLandingFragment(
              selectedTab = selectedTab ?: JourneyExperienceLandingTab.ACTIVITIES
          )
        }

        else -> {
          getJourneyDestinationForDeeplink(
              deeplinkPath = deeplinkPath.orEmpty(),
              tabIndex = tabIndex
          )
        }
      }
      _navigationDirections.emit(navigationDirection)
    }
  }
}
