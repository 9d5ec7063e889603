/*
 * Shows a Compose error screen built from the navigation arguments, logs a screen view each time
 * the fragment starts, and handles the screen's button and close callbacks. The arguments are read
 * lazily through navArgs, which builds them from the fragment's argument Bundle with
 * ErrorFragmentArgs.fromBundle.
 */
package life.league.wallet.error.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.openInPhone
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.analytics.trackScreenViewWithBenefitProps
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.error.presentation.compose.ErrorScreen
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.ButtonActionType
import org.koin.android.ext.android.inject

class ErrorFragment : Fragment(), WalletKoinComponent {
    private val args by navArgs<ErrorFragmentArgs>()
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            ErrorScreen(
                data = args.errorData,
                buttonAction = args.buttonAction,
                onButtonClicked = ::handleButtonAction,
                onCloseClicked = ::navigateBack,
            )
        }
    }

    /**
     * onStart runs on every return to the foreground, so the view is tracked each time the
     * fragment becomes visible. It is tracked only when the error data names a screen; a null name
     * skips tracking.
     */
    override fun onStart() {
        super.onStart()
        args.errorData.analyticsScreenName?.let { screenName ->
            analyticsTracker.trackScreenViewWithBenefitProps(
                benefit = args.walletBenefit,
                analyticsScreenName = screenName,
            )
        }
    }

    /**
     * Only PHONE actions do anything, passing actionData to openInPhone; every other action type
     * is ignored.
     */
    internal fun handleButtonAction(buttonAction: ButtonAction) {
        if (buttonAction.buttonActionType == ButtonActionType.PHONE) {
            requireContext().openInPhone(buttonAction.actionData)
        }
    }

    internal fun navigateBack() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
