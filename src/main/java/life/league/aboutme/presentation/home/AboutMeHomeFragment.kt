/*
 * Hosts the About Me home screen in a fragment by returning a ComposeView that renders
 * AboutMeHomeScreen inside the Genesis theme. The screen gets the view model store's state and
 * dispatch function, the navigation arguments, and flags and resources taken from the AboutMe
 * component's settings. All data reaches the composable as parameters, and the fragment holds
 * nothing beyond its two lazy delegates.
 */
package life.league.aboutme.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.configuration.AboutMeToolbarVisibility
import life.league.aboutme.configuration.aboutMeComponentViewModel
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreen
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

internal class AboutMeHomeFragment : Fragment() {

    private val viewModel by aboutMeComponentViewModel<AboutMeHomeViewModel>()
    /**
     * The navArgs delegate parses the fragment's arguments on first access, which happens during
     * composition, so arguments must be set before the view is created.
     */
    private val navArgs by navArgs<AboutMeHomeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setGenesisContent { 
            with(AboutMe) {
                // The visibility is read once and split into two flags. HIDDEN removes the top
                // bar, SHOW_WITH_OPTIONS shows the bar with its options menu, and any other value
                // shows the bar without the menu.
                val toolbarVisibility = component.settings.homeScreenToolbarVisibility
                AboutMeHomeScreen(
                    aboutMeHomeState = viewModel.store.state,
                    dispatch = viewModel.store.dispatch,
                    navController = this@AboutMeHomeFragment.findNavControllerSafely(),
                    showRewards = component.settings.showUserBanner,
                    showUserHeader = component.settings.showUserInitials,
                    showTopAppBar = toolbarVisibility != AboutMeToolbarVisibility.HIDDEN,
                    showOptionsMenu = toolbarVisibility == AboutMeToolbarVisibility.SHOW_WITH_OPTIONS,
                    rightMenuDeeplink = component.rightMenuDeeplink,
                    drawables = component.drawables,
                    showNavigationIcon = navArgs.showBackNavigationIcon,
                    views = component.rewardsViews,
                    tabDistribution = component.settings.homeScreenTabsDistribution
                )
            }
        }
    }
}
