/*
 * Shows a Compose loading or error screen driven by the view model's state, and turns the view
 * model's deeplink navigation events into two navigation steps. The screen reads state through
 * collectAsStateWithLifecycle, while onViewCreated collects navigation events only while the view
 * is at least STARTED. On a deeplink event it first resets the app nav host to itself, then passes
 * the parsed deeplink to the injected router for the main nav host.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.HighmarkNavHostFragmentDirections
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@AndroidEntryPoint
class SoftLogoutFragment : Hilt_SoftLogoutFragment() {
    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private val viewModel: SoftLogoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Any state other than Initialized or Error renders nothing, so the view stays
                // blank.
                when (state) {
                    is SoftLogoutViewModel.SoftLogoutState.Initialized -> HighmarkLoadingScreen(highmarkCommonDrawables)
                    is SoftLogoutViewModel.SoftLogoutState.Error -> HighmarkErrorScreen(highmarkCommonDrawables)
                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same directions are built once per view creation and reused for every deeplink
        // event.
        val directions = HighmarkNavHostFragmentDirections.actionMainNavHostFragmentToItself()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the block for an earlier event when a newer one arrives,
                // but each block only launches work elsewhere, so that work keeps running.
                viewModel.navigationEvents.collectLatest {
                    when (it) {
                        is SoftLogoutViewModel.NavigationEvents.NavigateToTargetDeeplink -> {
                            // Reset the app nav host, then open the target deeplink in the main nav host
                            val activity = requireActivity()
                            // If the app nav host controller cannot be found, the reset is skipped
                            // and the deeplink is still opened.
                            activity.findNavControllerSafely(R.id.app_nav_host_fragment)
                                ?.navigateSafely(directions)
                            // The activity's scope outlives this fragment's view, so resetting the
                            // app nav host does not cancel the deeplink navigation.
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                val navController = activity.findNavController(R.id.main_nav_host_fragment)
                                // launchSingleTop stops the deeplink target from stacking a
                                // duplicate copy when it is already on top.
                                navigationRouter.navigateToDeeplink(
                                    Uri.parse(it.deeplink),
                                    navController,
                                    navOptions { launchSingleTop = true }
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
