/*
 * Shows a benefit's coverage screen in Compose and sends analytics for what the user does there.
 * The view model is keyed by the benefit id from the navigation arguments. Screen state comes from
 * the view model's providerServicesState and its coverageController's expandedSections. User
 * events return through callbacks that update the controller, fetch services again or call
 * tracking helpers. The card attached to every analytics event is read from the deeplink URL
 * through the view model the first time it is needed.
 */
package life.league.wallet.coverage.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.analytics.trackBenefitTooltip
import life.league.wallet.analytics.trackCoverageAccordionClicked
import life.league.wallet.analytics.trackCoverageLiveBalanceTabChange
import life.league.wallet.analytics.trackViewCoverage
import life.league.wallet.components.tooltip.displayTooltipBottomSheet
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.TooltipDefinition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverageFragment : Fragment(), WalletKoinComponent {
    private val args: CoverageFragmentArgs by navArgs()

    /**
     * Resolved on first use, which here is when the view model is built and needs it as a
     * parameter.
     */
    private val benefitId: String by lazy {
        args.benefitId
    }

    /**
     * Can be null when the view model finds no card for the URL; the null is passed on to the
     * tracking calls as it is.
     */
    private val card: WalletBenefit? by lazy {
        viewModel.getCardFromUrl(Uri.parse(args.coverageDeeplinkUrl))
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    private val viewModel: CoverageViewModel by viewModel {
        CoverageViewModel.parametersOf(benefitId)
    }

    /**
     * Set in onCreateView, so onNetworkTabChange works only after the view has been created.
     */
    private lateinit var stringProvider: StringProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        stringProvider = StringProvider(resources)
        return ComposeView(requireContext()).apply {
            setContent {
                GenesisTheme {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // remember(viewModel) keeps the same flow across recompositions so
                        // collection is not restarted, and collectAsStateWithLifecycle pauses
                        // collection while the lifecycle is below STARTED.
                        val providerServicesState =
                            remember(viewModel) { viewModel.providerServicesState }.collectAsStateWithLifecycle()
                        val expandedSections =
                            remember(viewModel) { viewModel.coverageController.expandedSections }.collectAsStateWithLifecycle()
                        CoverageScreen(
                            providerServicesState.value,
                            expandedSections.value,
                            viewModel.coverageController.selectedCoverageTabIndex,
                            Wallet.configuration.settings.walletDrawables.errorIcon,
                            Modifier.verticalScroll(rememberScrollState()),
                            viewModel::fetchProviderServices,
                            ::onNetworkTabChange,
                            viewModel.coverageController::updateFirstCategories,
                            { isExpanded, service, index ->
                                onAccordionClicked(service.name, isExpanded)
                                // Runs after tracking so the event sees the state from before the
                                // click; the controller then toggles the section by service id and
                                // position.
                                viewModel.coverageController.onExpandedOrCollapsed(service.id, index)
                            },
                            viewModel.coverageController::onCoverageTabChange,
                            ::onTooltipClicked,
                            ::onBackPressed,
                            true,
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so coming back to this screen from another screen or from the
        // background logs another view.
        analyticsTracker.trackViewCoverage(card, benefitId)
    }

    private fun onAccordionClicked(serviceName: String, isExpanded: Boolean) {
        // isExpanded is the state before the click, so a tap on a collapsed section (false) is
        // sent as isExpanding = true.
        analyticsTracker.trackCoverageAccordionClicked(
            benefit = card,
            benefitId = benefitId,
            accordion = serviceName,
            // We track the action we're performing
            isExpanding = !isExpanded
        )
    }

    private fun onBackPressed() {
        // Goes through the dispatcher so any registered back callbacks run before the activity's
        // default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onNetworkTabChange(tabIndex: Int) {
        // The tab number is passed straight to getString, so the label sent to analytics is
        // whatever the provider returns for that number.
        val selectedTabForTracking = stringProvider.getString(tabIndex)
        analyticsTracker.trackCoverageLiveBalanceTabChange(
            card,
            selectedTabForTracking,
            benefitId,
            stringProvider
        )
    }

    private fun onTooltipClicked(tooltipDefinition: TooltipDefinition) {
        // A missing title or description becomes an empty string, both in the event and in the
        // bottom sheet.
        analyticsTracker.trackBenefitTooltip(tooltipDefinition.title.orEmpty(), card)
        displayTooltipBottomSheet(
            heading = tooltipDefinition.title.orEmpty(),
            description = tooltipDefinition.description.orEmpty()
        )
    }
}
