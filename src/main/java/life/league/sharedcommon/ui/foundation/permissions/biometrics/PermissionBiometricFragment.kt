/*
 * Hosts the biometric permission screen, written in Compose, inside a fragment that sends screen
 * events to the view model and handles the actions the view model emits. onCreateView starts
 * collecting the view model's actions, then sets the screen content. The screen passes its events
 * back through viewModel::onEvent. The only action handled opens the main nav host.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics

import android.os.Bundle
import android.view.LayoutInflater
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
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel.PermissionBiometricAction

@AndroidEntryPoint
class PermissionBiometricFragment : Hilt_PermissionBiometricFragment() {

    @Inject
    internal lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    internal val viewModel: PermissionBiometricViewModel by viewModels()

    /**
     * The safe call skips navigation when no nav controller is found, so the call does nothing
     * instead of failing.
     */
    private fun navigateToHomeScreen() =
        findNavControllerSafely()?.navigateSafely(
            PermissionBiometricFragmentDirections.actionPermissionBiometricFragmentToMainNavHostFragment()
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed, not
        // when the fragment is.
        setObservables()
        setGenesisContent {
            PermissionBiometricScreen(
                onEventChange = viewModel::onEvent,
                highmarkCommonDrawables = highmarkCommonDrawables
            )
        }
    }

    internal fun onEventResult(action: PermissionBiometricAction) {
        when (action) {
            PermissionBiometricAction.NavigateToHome -> navigateToHomeScreen()
        }
    }

    private fun setObservables(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns. Actions are therefore handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collectLatest { action ->
                    onEventResult(action)
                }
            }
        }
}
