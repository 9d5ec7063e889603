/*
 * Hosts the existing-team search screen in Compose. The fragment reads its navigation arguments
 * and builds the view model through Koin, passing the challenge details model from those
 * arguments. It then hands that view model and the nav controller to the screen composable.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.ChallengesKoinComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SearchExistingTeamFragment : Fragment(), ChallengesKoinComponent {

  private val args: SearchExistingTeamFragmentArgs by navArgs()
  /**
   * The viewModel delegate is lazy, so args are first read when the screen composable asks for the
   * view model. The Koin parameter matters only when the view model is first created.
   */
  private val viewModel: SearchExistingTeamViewModel by viewModel {
    parametersOf(args.challengeDetailsNavModel)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    setGenesisContent {
      SearchExistingTeamScreen(
          viewModel = viewModel,
          navController = this@SearchExistingTeamFragment.findNavControllerSafely(),
      )
    }
  }
}
