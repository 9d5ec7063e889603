package life.league.wallet.landing.presentation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.wallet.configuration.ClaimsCardConfiguration
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletLogger

@Composable
private fun WalletLanding(
    heroBackgroundColor: Color,
    brandingLogoContentDescription: Int?,
    @DrawableRes drawableRes: Int,
    model: WalletLandingViewModel,
    flatSwoop: Boolean,
    showHeroBadge: Boolean,
    onClaimsCardClicked: () -> Unit,
    onHeroClicked: () -> Unit,
    claimsCardConfiguration: ClaimsCardConfiguration,
    logger: WalletLogger,
    onPageChange: (totalBenefitsCount: Int, numberUsedThisYear: Int) -> Unit,
) {
    // Passing the State object rather than its value means the read, and so the recomposition,
    // happens inside WalletLandingScreen. Collection pauses while the lifecycle is below STARTED.
    val state = model.uiState.collectAsStateWithLifecycle()
    // These two settings come from the global Wallet configuration, not from the caller.
    val showClaimsCard = Wallet.configuration.showClaimsCard
    val walletExtensions = Wallet.configuration.settings.walletExtensions

    // The arguments are positional. Several neighbours share a type (three Booleans, two Ints), so
    // a swapped pair still compiles but renders the wrong thing.
    WalletLandingScreen(
        state,
        flatSwoop,
        drawableRes,
        showHeroBadge,
        model::onRetryButtonClicked,
        model::navigateToBenefitDeeplink,
        onClaimsCardClicked,
        claimsCardConfiguration,
        showClaimsCard,
        walletExtensions,
        brandingLogoContentDescription,
        logger,
        heroBackgroundColor,
        onPageChange,
        model::navigateToBenefitDetail,
        onHeroClicked
    )
}
