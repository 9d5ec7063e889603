/*
 * Bundles the wallet landing UI state, display flags and event callbacks into one object that a
 * lazy list item calls to render the wallet categories. Each value goes through unchanged to
 * WalletCategoriesLoadedView. The exception is the category data, which is first taken out of the
 * loaded state.
 */
package life.league.wallet.landing.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.core.observable.Loaded
import life.league.wallet.configuration.ClaimsCardConfiguration
import life.league.wallet.configuration.WalletExtensions
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.landing.presentation.model.WalletCategories
import life.league.wallet.model.WalletCard

internal class WalletLandingScreenItemContent internal constructor (
    private val state: WalletLandingUiState,
    private val flatSwoop: Boolean,
    private val showHeroBadge: Boolean,
    private val showClaimsCard: Boolean,
    private val heroBackgroundColor: Color,

    private val brandingLogoContentDescription: Int?,

    private val onPageChange: (Int, Int) -> Unit,

    private val onBenefitClicked: (type: String, card: WalletCard) -> Unit,

    private val onClaimsCardClicked: () -> Unit,
    private val claimsCardConfiguration: ClaimsCardConfiguration,
    private val walletExtensions: WalletExtensions,
    private val walletLogger: WalletLogger,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Call this only once walletLandingState is Loaded. Any other state, including the default
        // Loading, makes the cast below throw a ClassCastException. The generic argument is erased
        // at runtime, so only the Loaded type itself is checked.
        WalletCategoriesLoadedView(
            walletCategories = (state.walletLandingState as Loaded<WalletCategories>).data,
            selectedTab = state.selectedTab,
            flatSwoop = flatSwoop,
            showHeroBadge = showHeroBadge,
            showClaimsCard = showClaimsCard,
            heroBackgroundColor = heroBackgroundColor,
            brandingLogoContentDescription = brandingLogoContentDescription,
            onPageChange = onPageChange,
            onBenefitClicked = onBenefitClicked,
            onClaimsCardClicked = onClaimsCardClicked,
            claimsCardConfiguration = claimsCardConfiguration,
            walletExtensions = walletExtensions,
            walletLogger = walletLogger,
        )
    }
}
