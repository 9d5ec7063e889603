/*
 * Shows the challenge sign-up privacy policy step as a Compose screen inside a fragment.
 * Navigation arguments supply the data points and challenge type used to build the screen's own
 * view model. A second view model is scoped to the sign-up flow's nav graph, so it keeps state
 * shared with the other steps in that graph. The fragment passes both models and the nav
 * controller to the screen, and it handles the privacy-policy link click itself.
 */
package life.league.zendedex.challenges.challenge.signup.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import life.league.core.util.Log
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.challenge.signup.CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
import life.league.zendedex.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ChallengeSignUpPrivacyPolicyFragment : Fragment(), ChallengesKoinComponent {

    /**
     * The lambda reads args only when the view model is first created, so the arguments are
     * resolved lazily at that point.
     */
    private val viewModel: ChallengeSignUpPrivacyPolicyViewModel by viewModel {
        parametersOf(args.dataPoints, args.challengeType)
    }

    /**
     * Scoped to the nav graph ID, this instance is shared by fragments in that graph and lives as
     * long as the graph's back stack entry.
     */
    private val challengeSignUpFlowViewModel by navGraphViewModels<ChallengeSignUpFlowViewModel>(
        CHALLENGE_SIGN_UP_FLOW_NAV_GRAPH_ID
    )

    private val args: ChallengeSignUpPrivacyPolicyFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        // This captures the fragment's nullable context once, at view creation, so the click
        // handler checks it for null instead of calling requireContext.
        val context = context
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ChallengeSignUpPrivacyPolicyScreen(
                    viewModel = viewModel,
                    signUpFlowViewModel = challengeSignUpFlowViewModel,
                    navController = navController,
                    onPrivacyPolicyClicked = {
                    val privacyPolicyUrl = Challenges.settings.privacyPolicyUrl.invoke()
                    when {
                        // The URL is read again on every click, and navigation runs only when both
                        // the context and the URL are present.
                        context != null && privacyPolicyUrl != null -> {
                            Challenges.challengesComponent.navigationRouter.navigateWithBrowserSupport(
                                uri = privacyPolicyUrl,
                                controller = navController,
                                context = context
                            )
                        }

                        // This is tested before the context case, so a missing URL is logged even
                        // if the context is also null.
                        privacyPolicyUrl == null -> {
                            Log.e(
                                tag = "ChallengePrivacyPolicy",
                                message = "Privacy Policy navigation failed. Privacy policy link unavailable.",
                                category = "health-journey",
                                subcategory = "journey_experience"
                            )
                        }

                        else -> {
                            Log.e(
                                tag = "ChallengePrivacyPolicy",
                                message = "Privacy Policy navigation failed. Context unavailable.",
                                category = "health-journey",
                                subcategory = "journey_experience"
                            )
                        }
                    }
                })
            }
        }
    }
}
