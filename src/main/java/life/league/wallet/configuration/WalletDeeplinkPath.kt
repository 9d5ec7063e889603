/*
 * Sealed set of wallet deeplink path segments, each object carrying its fixed path string.
 */
package life.league.wallet.configuration

sealed class WalletDeeplinkPath(val path: String) {

    data object WalletPath : WalletDeeplinkPath("wallet")
    data object BenefitPath : WalletDeeplinkPath("benefits")
}
