/*
 * Maps wallet card actions to PolicyAction, keeping the id and turning a null description into an
 * empty string.
 */
package life.league.wallet.carddetails.domain

import life.league.wallet.configuration.PolicyAction
import life.league.wallet.model.WalletCardAction

fun WalletCardAction.toPolicyAction(): PolicyAction {
    return PolicyAction(
        id,
        description.orEmpty(),
    )
}

fun List<WalletCardAction>.toPolicyActions(): List<PolicyAction> {
    return map { it.toPolicyAction() }
}
