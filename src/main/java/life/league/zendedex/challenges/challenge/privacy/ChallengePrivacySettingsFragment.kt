/*
 * Hosts the challenge privacy settings screen as a Compose view inside a fragment. Koin builds the
 * view model from the navigation arguments, and the screen gets both that view model and a nav
 * controller.
 */
package life.league.zendedex.challenges.challenge.privacy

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

internal class ChallengePrivacySettingsFragment : Fragment(), ChallengesKoinComponent {

    private val args: ChallengePrivacySettingsFragmentArgs by navArgs()
    /**
     * The view model is created lazily with the user challenge id and the details nav model from
     * the navigation arguments, so those arguments must be present the first time it is read.
     */
    private val viewModel: ChallengePrivacySettingsViewModel by viewModel {
        parametersOf(args.userChallengeId, args.challengeDetailsNavModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengePrivacySettingsScreen(viewModel, findNavControllerSafely())
            }
        }
}
