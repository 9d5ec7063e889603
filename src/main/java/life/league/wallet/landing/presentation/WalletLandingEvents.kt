/*
 * Events the wallet landing screen emits: navigate to a benefit by its id, or open a given
 * benefit's detail.
 */
package life.league.wallet.landing.presentation

import life.league.wallet.landing.model.WalletBenefit

sealed interface WalletLandingEvents {

    data class NavigateToBenefitDeeplink(
        val benefitId: String
    ) : WalletLandingEvents

    data class NavigateToBenefitDetail(
        val walletBenefit: WalletBenefit
    ) : WalletLandingEvents

}
