/*
 * Shows the account setup screen as a Compose view inside a fragment. User clicks are sent to
 * AccountSetupViewModel as events, and the view model's action stream is turned into navigation.
 * When the view is created, the fragment starts collecting actions, asks the view model whether
 * the screen should be skipped, and registers a back-press callback. The privacy policy and terms
 * links open an authenticated web view with URLs taken from string resources.
 */
package life.league.sharedcommon.ui.foundation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupAction
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel.AccountSetupEvent
import life.league.sharedcommon.ui.util.HighmarkOnBackPressedCallback

@AndroidEntryPoint
class AccountSetupFragment : Hilt_AccountSetupFragment() {

    @Inject
    internal lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private val viewModel: AccountSetupViewModel by viewModels()

    /**
     * Collection runs only while the view is at least STARTED and restarts after each stop.
     * collectLatest cancels handling of an earlier action once a newer one arrives.
     */
    private fun setupActionObservables() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.action.collectLatest { action -> onActionResult(action) }
        }
    }

    internal fun onActionResult(action: AccountSetupAction) {
        // The when covers the single action type. Navigation is silently skipped when no nav
        // controller is found.
        when (action) {
            is AccountSetupAction.NavigateToNextScreen -> findNavControllerSafely()?.navigateSafely(action.navDirection)
        }
    }

    internal fun onContinueClick(termsAccepted: Boolean) {
        // Sends the hosting activity along with the checkbox state.
        viewModel.onEvent(AccountSetupEvent.OnContinueButtonClicked(requireActivity(), termsAccepted))
    }

    internal fun onPrivacyPolicyClick() {
        findNavControllerSafely()?.navigateSafely(
            OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(getString(R.string.highmark_settings_account_privacy_policy_url))
        )
    }

    internal fun onTermsOfServiceClick() {
        findNavControllerSafely()?.navigateSafely(
            OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(getString(R.string.highmark_settings_account_terms_of_use_url))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so the skip check is sent again whenever the
        // fragment's view is recreated.
        setupActionObservables()
        viewModel.onEvent(AccountSetupEvent.CheckIfScreenShouldBeSkipped(requireActivity()))
        val onBackPressedCallback =
            HighmarkOnBackPressedCallback(viewModel::onBackPressed, requireActivity())
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // back presses reach viewModel::onBackPressed only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The click handlers are passed as function references, and the terms handler is
                // passed by parameter name.
                AccountSetupRouter(
                    viewModel,
                    highmarkCommonDrawables,
                    ::onContinueClick,
                    ::onPrivacyPolicyClick,
                    onTermsOfServiceClick = ::onTermsOfServiceClick
                )
            }
        }
    }
}
