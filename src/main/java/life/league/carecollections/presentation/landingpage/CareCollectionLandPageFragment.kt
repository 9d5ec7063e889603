/*
 * Shows the care collections landing page as Compose content inside a fragment. onCreateView
 * returns a ComposeView that wraps CareCollectionLandingScreen in GenesisTheme, with the
 * background color taken from the health needs pages settings. The screen receives the view model,
 * a navigation controller, a retry callback that calls refresh on the view model, and a callback
 * that passes a URL to the activity's deep-link navigation.
 */
package life.league.carecollections.presentation.landingpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthneedspages.HealthNeedsPages
import life.league.healthneedspages.HealthNeedsPagesSettings
import life.league.healthneedspages.healthNeedsPagesViewModel

class CareCollectionLandPageFragment : Fragment() {
    /**
     * The screen and the retry callback both reach the view model through this delegated property.
     */
    private val viewModel by healthNeedsPagesViewModel<CareCollectionsLandingPageViewModel>()
    /**
     * This getter reads the component again on every access, so the theme uses whatever settings
     * the component holds when the content composes.
     */
    private val healthNeedsPagesSettings: HealthNeedsPagesSettings
        get() = HealthNeedsPages.component.healthNeedsPagesSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme(
                    background = healthNeedsPagesSettings.colorOverrides.surfaceBackgroundColor
                ) {
                    val navController = this@CareCollectionLandPageFragment.findNavControllerSafely()
                    // Both callbacks are wrapped in remember keyed on the fragment, so
                    // recomposition reuses the same lambda instances and does not allocate new
                    // ones.
                    CareCollectionLandingScreen(
                        viewModel = viewModel,
                        controller = navController,
                        onRetry = remember(this@CareCollectionLandPageFragment) {
                            { viewModel.refresh() }
                        },
                        navDeeplink = remember(this@CareCollectionLandPageFragment) {
                            { url: String ->
                                activity?.navigateToDeeplink(
                                    url,
                                    true,
                                    false,
                                    navController = findNavController(),
                                )
                            }
                        }
                    )
                }
            }
        }
    }

}
