/*
 * Hosts a Compose notifications settings screen inside a fragment. The view model is scoped to the
 * fragment, and a back-press callback is tied to the view lifecycle. The returned ComposeView
 * renders NotificationsScreenRouter, which is given two callbacks: one pops the navigation back
 * stack, the other opens the app's system notification settings.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.launchAppNotificationSettings
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.util.HighmarkOnBackPressedCallback

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel.onBackPressed() runs once here, when the view is created, not on each back
        // press; its returned value is what the callback receives.
        val callback = HighmarkOnBackPressedCallback(
            viewModel.onBackPressed(),
            requireActivity(),
        )
        // Using viewLifecycleOwner removes the callback when the view is destroyed, so recreating
        // the view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The two function references are passed by position, so swapping them would swap
                // the back and settings actions.
                NotificationsScreenRouter(
                    viewModel = viewModel,
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    ::navigationOnClick,
                    ::navigationAppNotificationSettings
                )
            }
        }
    }

    private fun navigationOnClick() {
        // If no NavController is found, the safe call makes this a no-op.
        findNavControllerSafely()?.popBackStack()
    }

    private fun navigationAppNotificationSettings() {
        requireContext().launchAppNotificationSettings()
    }
}
