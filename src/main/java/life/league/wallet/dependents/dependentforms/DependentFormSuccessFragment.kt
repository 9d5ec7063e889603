package life.league.wallet.dependents.dependentforms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.analytics.trackAddDependentSuccessScreenConfirmBtnClick
import life.league.wallet.analytics.trackAddDependentSuccessScreenView
import life.league.wallet.configuration.WalletKoinComponent
import org.koin.android.ext.android.inject

/**
 * WalletKoinComponent lets inject() resolve dependencies through the wallet's Koin setup.
 */
class DependentFormSuccessFragment : Fragment(), WalletKoinComponent {

    /**
     * navArgs reads the fragment arguments lazily and throws if the fragment has no arguments.
     */
    val args: DependentFormSuccessFragmentArgs by navArgs()

    /**
     * The tracker is resolved lazily, on first use.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    private fun onCloseClicked() {
        // The click is tracked before navigation starts.
        analyticsTracker.trackAddDependentSuccessScreenConfirmBtnClick()
        // Navigate to the manage dependents landing screen
        findNavControllerSafely()?.navigateSafely(
            DependentFormSuccessFragmentDirections.actionDependentFormSuccessToManageDependentsLanding()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loads Compose Feature
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Declare Title and Description variables here
                val title = args.title
                val description = args.description
                // Pass those variables to the view
                DependentFormSuccessView(title, description, ::onCloseClicked)
            }
        }
    }

    /**
     * The view event fires on every resume, including a return from the background, and not only
     * on creation.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackAddDependentSuccessScreenView()
    }

}
