/*
 * Hosts the logout screen as a Compose view. The view model's state drives LogoutScreen, and the
 * screen's user events go back to the view model's onEvent. One-off events from the view model are
 * collected separately and either sign the user out through SessionUtils or navigate up.
 */
package life.league.sharedcommon.ui.foundation.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
internal class LogoutFragment : Hilt_LogoutFragment() {
    val viewModel by viewModels<LogoutViewModel>()

    @Inject
    lateinit var sessionUtils: SessionUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Started before the view is returned; because it runs in the view lifecycle scope, the
        // collection is cancelled when the view is destroyed.
        setupObservers()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Recomposes with each new state, collecting only while the lifecycle is at least
                // started.
                val state = viewModel.state.collectAsStateWithLifecycle()
                LogoutScreen(
                    state = state.value,
                    onEvent = viewModel::onEvent,
                )
            }
        }
    }

    // Reacts to one-off view model events while the view is at least started.
    private fun setupObservers(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If a new event arrives while the previous one is still being handled, that
                // handling is cancelled.
                viewModel.events.collectLatest {
                    when(it) {
                        is LogoutViewModel.LogoutEvent.OnUserLogout ->
                            sessionUtils.signOut(context, it.signOutType)

                        is LogoutViewModel.LogoutEvent.NavigateBack ->
                            navigateBack()

                        else -> Unit
                    }
                }
            }
        }

    /**
     * Returns null when no nav controller is found, otherwise whether navigating up succeeded.
     */
    private fun navigateBack(): Boolean? =
        findNavControllerSafely()?.navigateUp()
}
