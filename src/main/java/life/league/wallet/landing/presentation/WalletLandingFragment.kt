/*
 * Hosts the wallet landing screen in a fragment. It builds a Compose view that renders
 * WalletLanding, styled from settings, and forwards user actions to the view model. A collector
 * tied to the view lifecycle watches the view model's UI state for navigation requests; when one
 * appears, the fragment navigates and then reports back to the view model. Claims navigation skips
 * the view model and goes straight to a configured deeplink through CoreNavigation. The private
 * WalletLanding composable maps the fragment's values and view-model method references onto
 * WalletLandingScreen's positional parameters.
 */
package life.league.wallet.landing.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.navigateSafely as navigateSafelyWithOptions
import life.league.core.util.StringProvider
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.extension.setStatusBarColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.R
import life.league.wallet.analytics.trackBenefitClicked
import life.league.wallet.analytics.trackBenefitTabChange
import life.league.wallet.analytics.trackInsuranceClaimClicked
import life.league.wallet.analytics.viewWallet
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.configuration.WalletSettings
import life.league.wallet.landing.model.WalletBenefit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.wallet.configuration.ClaimsCardConfiguration

internal class WalletLandingFragment : Fragment(), WalletKoinComponent {

    /**
     * The factory reads args.benefitId and the activity theme when the view model is first
     * accessed, so that access needs the fragment's arguments and an attached activity.
     */
    internal val viewModel: WalletLandingViewModel by viewModel {
        parametersOf(args.benefitId, requireActivity().theme)
    }
    private val walletLogger: WalletLogger by inject()
    /**
     * Read lazily from the global Wallet configuration rather than injected through Koin.
     */
    private val walletSettings: WalletSettings by lazy { Wallet.configuration.settings }
    private val coreNavigation: CoreNavigation by inject()
    private val args: WalletLandingFragmentArgs by navArgs()
    private val analytics: AnalyticsTracker by inject()

    /**
     * This collector handles only navigation; rendering collects the same flow separately in
     * WalletLanding.
     */
    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so no
            // navigation is attempted while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    state.navigateToBenefitDetail?.let {
                        navigateToBenefitDetails(it.walletBenefit)
                    }
                    state.navigateToBenefitDeeplink?.let {
                        navigateToBenefitDeeplink(it.benefitId)
                    }
                }
            }
        }
    }

    /**
     * The single benefitId fills both the benefitId and cardId arguments of the card detail
     * destination.
     */
    private fun navigateToBenefitDeeplink(benefitId: String) {
        // The landing fragment is popped inclusively, so Back from the detail screen does not
        // return to it. If no nav controller is found, nothing navigates, but the view model is
        // still notified.
        findNavControllerSafely()?.navigateSafelyWithOptions(
            WalletLandingFragmentDirections.toWalletCardDetailFragment(benefitId, benefitId),
            NavOptions.Builder()
                .setPopUpTo(R.id.walletLandingFragment, true)
                .build()
        )
        viewModel.navigatedToBenefitDeeplink()
    }

    /**
     * Unlike the deeplink path, this keeps the landing fragment on the back stack and passes the
     * whole benefit as the card argument.
     */
    private fun navigateToBenefitDetails(benefit: WalletBenefit) {
        analytics.trackBenefitClicked(benefit)
        findNavControllerSafely()?.navigateSafely(
            directions = WalletLandingFragmentDirections.toWalletCardDetailFragment(
                benefitId = benefit.id,
                cardId = benefit.walletCardId,
                card = benefit
            )
        )
        viewModel.navigatedToBenefitDetail()
    }

    private fun navigateToClaimsSummary() {
        // The click is tracked even when no claims deeplink is configured; in that case nothing
        // navigates.
        analytics.trackInsuranceClaimClicked()
        val url = walletSettings.claimsCardConfiguration.claimsDeeplink?.let { Uri.parse(it) }
        url?.let {
            // The popUpTo is non-inclusive, so the landing fragment stays beneath the claims
            // destination.
            coreNavigation.navigateToDeeplink(
                requireActivity(),
                it,
                false,
                false,
                null,
                null,
                findNavControllerSafely(),
                NavOptions.Builder().setPopUpTo(R.id.walletLandingFragment, false).build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The collector starts once per view creation, and each recreated view gets its own.
        collectUiState()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The same colour drives both the hero background and the status bar, so they
                // always match.
                val backgroundColor = walletSettings.walletStyles?.walletLandingHeroBackground
                    ?: brandPrimaryPastelColor(GenesisTheme)
                with(requireActivity()) { setStatusBarColor(backgroundColor.toArgb(), false) }
                WalletLanding(
                    heroBackgroundColor = backgroundColor,
                    brandingLogoContentDescription = walletSettings.walletLandingBrandingImageContentDescription,
                    drawableRes = walletSettings.walletDrawables.errorIcon,
                    model = viewModel,
                    flatSwoop = walletSettings.showWalletLandingFlatSwoop,
                    showHeroBadge = walletSettings.showHeroBadge,
                    trackWalletViewed = { analytics.viewWallet() },
                    navigateToInsuranceClaims = {
                        navigateToClaimsSummary()
                    },
                    claimsCardConfiguration = walletSettings.claimsCardConfiguration,
                    logger = walletLogger,
                    onPageChange = { index, benefitTabNameRes ->
                        val name = getString(benefitTabNameRes)
                        analytics.trackBenefitTabChange(name, StringProvider(resources))
                        viewModel.setSelectedTab(index)
                    }
                )
            }
        }
    }
}

/**
 * Collects the view model's state for rendering and passes it to WalletLandingScreen with settings
 * read straight from the global Wallet configuration. Retry, deeplink and benefit-detail actions
 * are bound as view-model method references, while claims navigation and tracking come in as
 * fragment lambdas. All arguments are positional, so their order must match WalletLandingScreen's
 * parameter order.
 */
@Composable
private fun WalletLanding(
    heroBackgroundColor: Color,
    brandingLogoContentDescription: Int?,
    @DrawableRes drawableRes: Int,
    model: WalletLandingViewModel,
    flatSwoop: Boolean,
    showHeroBadge: Boolean,
    trackWalletViewed: () -> Unit,
    navigateToInsuranceClaims: () -> Unit,
    claimsCardConfiguration: ClaimsCardConfiguration,
    logger: WalletLogger,
    onPageChange: (totalBenefitsCount: Int, numberUsedThisYear: Int) -> Unit,
) {
    // This lifecycle-aware State drives recomposition independently of the fragment's navigation
    // collector on the same flow.
    val state = model.uiState.collectAsStateWithLifecycle()
    val showClaimsCard = Wallet.configuration.showClaimsCard
    val walletExtensions = Wallet.configuration.settings.walletExtensions

    WalletLandingScreen(
        state,
        flatSwoop,
        drawableRes,
        showHeroBadge,
        model::onRetryButtonClicked,
        model::navigateToBenefitDeeplink,
        trackWalletViewed,
        claimsCardConfiguration,
        showClaimsCard,
        walletExtensions,
        brandingLogoContentDescription,
        logger,
        heroBackgroundColor,
        onPageChange,
        model::navigateToBenefitDetail,
        navigateToInsuranceClaims
    )
}
