/*
 * Shows the splash screen in a Compose view and sends the user onward based on the view model's
 * splash state. onCreateView starts collecting that state before it builds the view. A
 * first-access state opens the walkthrough graph, and a second-access state opens login or the
 * main host, depending on its target. Each navigation goes through a nullable controller lookup,
 * so when no controller is found, nothing happens.
 */
package life.league.sharedcommon.ui.foundation.splash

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
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Hilt sets this field when the fragment is attached, which happens before onCreateView reads
     * it.
     */
    @Inject
    internal lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    /**
     * The viewModels delegate scopes this to the fragment, so it outlives recreation of the view.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Like the two methods below, the safe call skips navigation when the nav controller lookup
     * returns null.
     */
    private fun navigateToApplicationWalkthrough() {
        findNavControllerSafely()?.navigateSafely(
            SplashFragmentDirections.actionSplashFragmentToPreloginWalkthroughNavGraph(),
        )
    }

    private fun navigateToLogin() {
        findNavControllerSafely()?.navigateSafely(
            SplashFragmentDirections.actionSplashFragmentToLoginFragment(),
        )
    }

    private fun navigateToMainHost() {
        findNavControllerSafely()?.navigateSafely(SplashFragmentDirections.actionSplashFragmentToMainNavHost())
    }

    private fun setupObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on the next start, so the flow can deliver the current state again and
            // trigger a repeat navigation attempt.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.splashState.collect {
                    // Any state other than the two access states causes no navigation.
                    if (it is SplashViewModel.SplashState.FirstAccess) {
                        navigateToApplicationWalkthrough()
                    } else if (it is SplashViewModel.SplashState.SecondAccess) {
                        // The destination comes from the target carried by the second-access
                        // state.
                        when (it.navigateTo) {
                            SplashViewModel.NavigateTo.Login -> navigateToLogin()
                            SplashViewModel.NavigateTo.MainNavHost -> navigateToMainHost()
                        }
                    }
                }
            }
        }
    }

    /** Called to create a [ComposeView] to hold a composable [SplashScreen] as its content. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collection is set up before the view is returned, so state changes are handled once the
        // view lifecycle starts.
        setupObservables()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Uses the injected drawables, not the default instance that the prebuilt
                // composable creates.
                SplashScreen(highmarkCommonDrawables)
            }
        }
    }
}
