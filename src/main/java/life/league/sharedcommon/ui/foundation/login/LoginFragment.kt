/*
 * Hosts the login screen as a Compose view and connects it to LoginViewModel and the Auth0
 * authenticator. Sign-in, biometric and back-press actions go to the view model or the
 * authenticator, and each authenticator result is fed back to the view model as a LoginEvent. The
 * view model answers through eventResult, which this fragment turns into a biometric prompt,
 * session clearing, sign-out or navigation. The view model's state picks whether the error,
 * loading or login screen is drawn. Creating the view also starts an in-app update, and an update
 * flow that ends with an unexpected result code starts it again.
 */
package life.league.sharedcommon.ui.foundation.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.features.appupdate.InAppUpdateHandler
import life.league.sharedcommon.ui.util.HighmarkOnBackPressedCallback
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@AndroidEntryPoint
internal class LoginFragment : Hilt_LoginFragment() {

    /**
     * Scoped to this fragment, so the state and event streams outlive view recreation while the
     * fragment remains.
     */
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var inAppUpdateHandler: InAppUpdateHandler

    @Inject
    lateinit var authenticator: Auth0Authenticator

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var sessionUtils: SessionUtils

    /**
     * Holds the pending biometric prompt coroutine so that a new request can cancel the old one.
     */
    private var biometricJob: Job? = null

    /**
     * Multiple runs its own navigation steps on the controller, and Single does one safe navigate.
     * None and Error do nothing here. If no NavController is found, both navigating branches are
     * skipped through the null-safe call.
     */
    private fun handleLoginNavDirections(loginNavDirections: LoginNextScreenHelper.LoginNavDirections) = when (loginNavDirections) {
        is LoginNextScreenHelper.LoginNavDirections.Multiple -> findNavControllerSafely()?.let(loginNavDirections::execute)
        is LoginNextScreenHelper.LoginNavDirections.Single -> findNavControllerSafely()?.navigateSafely(loginNavDirections.direction)
        is LoginNextScreenHelper.LoginNavDirections.None -> Unit
        is LoginNextScreenHelper.LoginNavDirections.Error -> Unit
    }

    private fun handleSessionState(shouldClearSession: Boolean) {
        // The context is taken before the launch, while the fragment is attached, so the coroutine
        // does not need to call requireContext later.
        val context = requireContext()
        if (shouldClearSession) {
            // Runs in the fragment's scope, not the view's scope, so clearing is not tied to the
            // view being destroyed.
            lifecycleScope.launch {
                sessionUtils.clearState(context)
            }
            Log.d(TAG, "handleSessionState: sessionUtils.clearState triggered")
        }
    }

    private fun loginWithBiometrics() {
        viewModel.onLoginWithBiometrics()
        // Only one prompt result reaches the view model at a time. A second tap cancels the
        // earlier coroutine before its result is sent.
        biometricJob?.cancel()
        // Tied to the view lifecycle, so the prompt coroutine is cancelled when the view is
        // destroyed.
        biometricJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = authenticator.authenticateUsingBiometrics(
                activity = requireActivity(),
                promptTitle = getString(R.string.highmark_login_biometric_prompt_title),
            )
            viewModel.onEvent(LoginViewModel.LoginEvent.OnBiometricsAuthenticationResult(result))
        }
    }

    private fun onEventResult(eventResult: LoginViewModel.LoginEventResult) {
        when (eventResult) {
            is LoginViewModel.LoginEventResult.ShowBiometricPrompt -> loginWithBiometrics()
            is LoginViewModel.LoginEventResult.HandleSessionState -> handleSessionState(eventResult.shouldClearSession)
            is LoginViewModel.LoginEventResult.PerformLogout -> authenticator.signOut(requireContext())
            is LoginViewModel.LoginEventResult.LoginSuccessful -> handleLoginNavDirections(eventResult.directions)
        }
    }

    /**
     * The current showBiometrics flag is passed first. Success then asks the view model to
     * authenticate the socket session, and Failure asks it to emit the session state.
     */
    private fun onSignInClick() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.onSignInClick(viewModel.state.value.showBiometrics)
        val context = requireContext()
        when (authenticator.login(context)) {
            is Success -> viewModel.onEvent(LoginViewModel.LoginEvent.AuthenticateSocketSession)
            is Failure -> viewModel.onEvent(LoginViewModel.LoginEvent.EmitSessionState)
        }
    }

    private fun setupEventResultObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. collectLatest cancels an unfinished handler when a newer result arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventResult.collectLatest { loginEventResult -> onEventResult(loginEventResult) }
            }
        }
    }

    private fun setupOnBackCallback() {
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and back presses then go to other handlers.
        val callback = HighmarkOnBackPressedCallback(viewModel::onBackPressed, requireActivity())
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun startApplicationUpdate() {
        // A new update attempt is launched on each view creation and on each retry from the result
        // callback.
        viewLifecycleOwner.lifecycleScope.launch {
            inAppUpdateHandler.execute(requireActivity())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Retries the in-app update when the update flow ends with neither OK nor CANCELED
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            Log.d(TAG, "Result code: ${result.resultCode}.")
            when (result.resultCode) {
                // OK and CANCELED both end the flow with no retry. Any other code, for example an
                // update failure, retries.
                Activity.RESULT_OK,
                Activity.RESULT_CANCELED -> {
                }
                else -> {
                    Log.e(TAG, "Update flow failed! Result code: ${result.resultCode}. Retrying.", null, true)
                    startApplicationUpdate()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupEventResultObservables()
        setupOnBackCallback()
        // The check event is sent only when the view model reports that the biometric prompt
        // should be visible.
        if (viewModel.biometricPromptVisibility()) {
            viewModel.onEvent(LoginViewModel.LoginEvent.BiometricPromptCheck)
        }

        startApplicationUpdate()

        val context = requireContext()
        return ComposeView(context).apply {
            setGenesisContent {
                // Lifecycle-aware collection stops reading state while the view is below STARTED.
                // Each new state recomposes this block.
                val loginViewState by viewModel.state.collectAsStateWithLifecycle()

                // Any UI state other than these three renders nothing.
                when (loginViewState.loginUiState) {
                    is LoginViewModel.LoginUIState.ErrorScreen -> HighmarkErrorScreen(
                        highmarkCommonDrawables = highmarkCommonDrawables,
                    )

                    is LoginViewModel.LoginUIState.LoadingScreen -> HighmarkLoadingScreen(
                        highmarkCommonDrawables = highmarkCommonDrawables,
                    )

                    is LoginViewModel.LoginUIState.LoginScreen -> LoginScreen(
                        showBiometricsLogin = loginViewState.showBiometrics,
                        biometricsExpiryTextResId = loginViewState.biometricsExpiryTextResId,
                        highmarkCommonDrawables = highmarkCommonDrawables,
                        onSignInClick = ::onSignInClick,
                        onBiometricsSignInClick = ::loginWithBiometrics,
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * TAG is used by every log call in this fragment.
     */
    private companion object {
        const val TAG = "LoginFragment"
    }
}
