/*
 * Shows the activity-history Compose screen inside a fragment. The navigation arguments are read
 * lazily through navArgs. onCreateView returns a ComposeView whose Genesis-themed content gives
 * ActivityHistoryScreen the nav controller, the campaign id as challengeId, and the activity type
 * string mapped through ChallengesActivityType.from.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.zendedex.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreen

class ActivityHistoryFragment : Fragment() {

  /**
   * This is resolved on first access from the fragment's arguments through
   * ActivityHistoryFragmentArgs.fromBundle, so a missing argument throws only when the content
   * first reads it.
   */
  private val args: ActivityHistoryFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    ComposeView(requireContext()).apply {
      setGenesisContent {
        ActivityHistoryScreen(
          controller = findNavControllerSafely(),
          challengeId = args.userHealthCampaignId,
          challengesActivityType = ChallengesActivityType.from(args.activityType)
        )
      }
    }
}
