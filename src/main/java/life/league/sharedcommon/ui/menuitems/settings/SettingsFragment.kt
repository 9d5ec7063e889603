/*
 * Hosts the settings screen inside a Compose view and passes it the view model, the injected
 * drawables and three click callbacks. Back clicks navigate up, logout clicks go through the
 * router to the logout destination, and item clicks are forwarded to the item's own handler. Each
 * callback looks up the nav controller when the click happens. Back and item clicks skip
 * navigation when no controller is found, while logout passes the lookup result to the router even
 * when it is null.
 */
package life.league.sharedcommon.ui.menuitems.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.menuitems.settings.items.NavigationSettingsClickHandler
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsItem

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var navigationRouter: NavigationRouter

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    /**
     * Returns whatever Boolean the router reports for the logout navigation. The controller lookup
     * is passed along unchanged, even when it is null.
     */
    private fun onLogoutClicked(): Boolean = navigationRouter.navigateToDirections(
        SettingsFragmentDirections.actionSettingsFragmentToLogoutFragment(),
        findNavControllerSafely()
    )

    private fun onNavigationBackClick() {
        // When no controller is found this is a silent no-op.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onSettingItemsClick(item: SettingsItem) {
        val handler = item.onClickHandler
        // Only navigation handlers are acted on; they need a nav controller
        if (handler is NavigationSettingsClickHandler) {
            // The handler gets both the host activity and the controller.
            findNavControllerSafely()
                ?.let { handler.onClick(requireActivity(), it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // The back callback is passed by position, so its slot in the SettingsScreen parameter
            // list must stay put.
            SettingsScreen(
                viewModel,
                highmarkCommonDrawables,
                ::onNavigationBackClick,
                onLogoutClicked = ::onLogoutClicked,
                onSettingItemClick = ::onSettingItemsClick
            )
        }
    }
}
