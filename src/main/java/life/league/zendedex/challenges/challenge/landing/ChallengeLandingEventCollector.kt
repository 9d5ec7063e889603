/*
 * Maps each landing view model event to one call on an optional navigation controller. A back
 * event pops the back stack. A settings or highlight-reactions event navigates through generated
 * fragment directions, carrying along the event's own argument.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.extension.navigateSafely

// Turns view model events into navigation actions.
internal class ChallengeLandingEventCollector(
  private val navController: NavController?,
) : FlowCollector<ChallengeLandingViewModel.Event> {
  override suspend fun emit(event: ChallengeLandingViewModel.Event) {
    // Every branch uses a safe call, so with a null controller the event is consumed and nothing
    // happens.
    when (event) {
      is ChallengeLandingViewModel.Event.NavigateBack -> navController?.popBackStack()
      is ChallengeLandingViewModel.Event.NavigateToSettings -> navController?.navigateSafely(
        ChallengeLandingFragmentDirections.challengeLandingSettings(event.challengeSettingsNavArgs),
      )

      is ChallengeLandingViewModel.Event.NavigateToHighlightReactions -> navController?.navigateSafely(
        ChallengeLandingFragmentDirections.challengeHighlightReactions(event.feedReactionId),
      )
    }
  }
}
