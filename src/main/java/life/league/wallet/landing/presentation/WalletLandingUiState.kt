/*
 * Holds the wallet landing screen state as one immutable value: pending navigation events, the
 * category and deeplink load states, and the selected tab.
 */
package life.league.wallet.landing.presentation

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.wallet.landing.presentation.model.WalletCategories

/**
 * By default categories are Loading, the deeplink is Uninitialized, no navigation is pending and
 * tab 0 is selected.
 */
data class WalletLandingUiState(
    val navigateToBenefitDetail: WalletLandingEvents.NavigateToBenefitDetail? = null,
    val navigateToBenefitDeeplink: WalletLandingEvents.NavigateToBenefitDeeplink? = null,
    val walletLandingState: State<WalletCategories> = Loading(),
    val benefitDeeplinkState: State<String> = Uninitialized(),
    val selectedTab: Int = 0,
)
