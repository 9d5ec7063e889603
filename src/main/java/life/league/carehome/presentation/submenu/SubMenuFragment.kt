/*
 * Hosts a Compose sub-menu screen inside a fragment. The quick action id from the navigation
 * arguments is passed to the view model in onCreate, before the screen is built. Each user
 * callback first sends an analytics event through the view model's input, then either opens a deep
 * link or pops the back stack. A view-loaded event is also sent on every resume.
 */
package life.league.carehome.presentation.submenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import life.league.care_home.R as AppResources
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.SubMenuAnalyticsEvents
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent

class SubMenuFragment : Fragment() {

    /**
     * The factory comes from the care home component, but the view model is still scoped to this
     * fragment through viewModels.
     */
    private val viewModel: SubMenuViewModel by viewModels(
        factoryProducer = { CareHomePage.component.viewModelFactory }
    )
    private val args: SubMenuFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the view model already has its quick action id when
        // the screen first uses it.
        viewModel.input.setQuickActionId(args.quickActionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                SubMenuScreen(
                    title = args.title.ifEmpty { stringResource(AppResources.string.care_home_benefits_and_coverage_title) },
                    viewModel = viewModel,
                    onMenuItemClick = { model ->
                        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.SelectedQuickAction(model.title))
                        onMenuItemClick(model)
                    },
                    onNavigationFooterClick = { url, title ->
                        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.FooterActionButton(title))
                        navigateToDeepLink(url)
                    },
                    onNavigationClick = {
                        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.BackToMenu(args.title))
                        findNavControllerSafely()?.popBackStack()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including a return from a deep-linked screen, not only on
        // first load.
        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.ViewLoaded)
    }

    private fun navigateToDeepLink(deeplink: String) {
        // If the fragment is detached and activity is null, the deep link is skipped silently.
        activity?.navigateToDeeplink(
            url = deeplink,
            true,
            false,
            navController = findNavControllerSafely()
        )
    }

    private fun onMenuItemClick(model: QuickActionMenuItemUIModel) {
        navigateToDeepLink(model.targetUrl)
    }
}
