/*
 * Holds the string resource id for the order-new-card success description, defaulting to the
 * wallet module's string unless a caller overrides it.
 */
package life.league.wallet.configuration

import androidx.annotation.StringRes
import life.league.wallet.WalletResources

data class WalletOrderNewCardConfiguration(
    @StringRes
    val orderNewCardSuccessDescription: Int = WalletResources.string.wallet_order_new_card_success_description
)
