/*
 * Shows the eligible-user welcome screen in Compose and sends the user to account setup when the
 * view model asks for it. onCreateView starts collecting the view model's navigation actions
 * before it builds the ComposeView. The screen gets the same view model, plus the injected
 * drawables.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class WelcomeEligibleFragment : Hilt_WelcomeEligibleFragment() {

    /**
     * Scoped to this fragment, so the composable and the action collector share one instance.
     */
    private val viewModel: WelcomeEligibleViewModel by viewModels()

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private fun onAction(action: WelcomeEligibleViewModel.NavigationAction) {
        // Any other action is ignored.
        if (action == WelcomeEligibleViewModel.NavigationAction.NavigateToAccountSetup) {
            findNavControllerSafely()?.navigateSafely(
                WelcomeEligibleFragmentDirections.actionWelcomeFragmentToAccountSetupFragment()
            )
        }
    }

    /**
     * Tied to the view lifecycle, so collection pauses below STARTED, resumes on each return and
     * ends with the view; collectLatest cancels an unfinished handler when a newer action arrives.
     */
    private fun setObservables(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.actions.collectLatest { action ->
                onAction(action)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned Job is not kept; its scope cancels it.
        setObservables()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                WelcomeEligibleScreen(
                    viewModel = viewModel,
                    highmarkCommonDrawables = highmarkCommonDrawables
                )
            }
        }
    }
}
