/*
 * Shows the notification-permission screen in Compose and turns the view model's actions into
 * navigation to either the biometric permission screen or home. The screen sends user events to
 * `viewModel::onEvent`. The view model then emits actions on `actions`, which this fragment
 * collects and sends through `onAction`.
 */
package life.league.sharedcommon.ui.foundation.permissions.notification

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import javax.inject.Inject

/**
 * Only code running on API 33 or later may create this fragment, as the annotation requires.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@AndroidEntryPoint
internal class PermissionNotificationFragment : Hilt_PermissionNotificationFragment() {
    @Inject
    internal lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    private val viewModel by viewModels<PermissionNotificationViewModel>()

    private fun navigateToBiometricPermissionScreen() {
        // `findNavControllerSafely` may return null; if it does, the navigation call is skipped
        // and nothing happens.
        findNavControllerSafely()?.navigateSafely(
            PermissionNotificationFragmentDirections.actionPermissionNotificationFragmentToPermissionBiometricFragment(),
        )
    }

    private fun navigateToHomeScreen() {
        findNavControllerSafely()?.navigateSafely(
            PermissionNotificationFragmentDirections.actionPermissionNotificationFragmentToMainNavHostFragment(),
        )
    }

    /**
     * The `when` is exhaustive over the two actions; a new action type must get a branch here
     * before it can navigate.
     */
    private fun onAction(action: PermissionNotificationViewModel.NotificationAction) {
        when (action) {
            PermissionNotificationViewModel.NotificationAction.NavigateToBiometricsPrompt -> navigateToBiometricPermissionScreen()
            PermissionNotificationViewModel.NotificationAction.NavigateToHome -> navigateToHomeScreen()
        }
    }

    /**
     * The coroutine is tied to the view lifecycle, so it is cancelled when the view is destroyed.
     * `repeatOnLifecycle` also stops collecting when the view drops below STARTED and restarts
     * when it returns, so no navigation runs while the screen is in the background.
     */
    private fun setObservables() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collectLatest {
                    onAction(it)
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collection is registered here, before the view is returned, but it only starts once the
        // view lifecycle reaches STARTED.
        setObservables()
        return ComposeView(requireContext())
            .apply {
                setGenesisContent {
                    PermissionNotificationScreen(highmarkCommonDrawables, viewModel::onEvent)
                }
            }
    }
}
