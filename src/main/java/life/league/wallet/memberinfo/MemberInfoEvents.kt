/*
 * Groups navigation events: managing dependents, opening a dependent's wallet card by ids, or
 * following a deeplink.
 */
package life.league.wallet.memberinfo

interface MemberInfoEvents {
    object NavigateToManageDependents

    data class NavigateToDependentWalletCard(
        val dependentId: String,
        val cardType: String,
        val cardId: String
    )

    data class NavigateToDeeplink(val url: String)
}
