/*
 * Shows the walkthrough screen inside a ComposeView themed with setGenesisContent. It passes the
 * screen the five fixed steps, the close and done callbacks, and the injected drawables. Both
 * callbacks lead to the same navigation to the login screen.
 */
package life.league.sharedcommon.ui.foundation.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class ApplicationWalkthroughFragment : Hilt_ApplicationWalkthroughFragment() {
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                ApplicationWalkthroughScreen(
                    walkthroughSteps,
                    ::onCloseClick,
                    ::onDoneClick,
                    highmarkCommonDrawables,
                )
            }
        }
    }

    /**
     * Closing early has the same effect as finishing, so both go to login.
     */
    private fun onCloseClick() = onDoneClick()

    private fun onDoneClick() {
        // If no nav controller is found, the call does nothing and the user stays on the
        // walkthrough.
        findNavControllerSafely()?.navigateSafely(
            ApplicationWalkthroughFragmentDirections.actionApplicationWalkthroughFragmentToLoginFragment(),
        )
    }

    companion object {
        /**
         * The screen receives the steps in this order, and this list is the only place that sets
         * how many there are.
         */
        val walkthroughSteps: PersistentList<WalkthroughSteps> = persistentListOf(
            WalkthroughSteps.StepOne,
            WalkthroughSteps.StepTwo,
            WalkthroughSteps.StepThree,
            WalkthroughSteps.StepFour,
            WalkthroughSteps.StepFive,
        )
    }
}
