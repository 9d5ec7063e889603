package life.league.wallet.carddetails.livebalances.domain.model

import java.util.Date

/**
 * A benefit's live balances as the card detail screen shows them: the dates they cover, the
 * carrier, and the in-network, out-of-network and no-network tiers (null when the benefit has none).
 */
data class LiveBalancesViewData(
    val balanceDates: BalanceDates = BalanceDates(),
    val carrierName: String = "",
    val inNetworkTiers: List<ProviderTier>? = null,
    val outOfNetworkTiers: List<ProviderTier>? = null,
    val noNetworkTiers: List<ProviderTier>? = null,
) {
    val areNetworksNotPresent: Boolean
        get() = inNetworkTiers.isNullOrEmpty() && outOfNetworkTiers.isNullOrEmpty() && noNetworkTiers.isNullOrEmpty()
}

/** When the balances were last updated and the accumulation period they count over. */
data class BalanceDates(
    val lastUpdated: Date = Date(),
    val accumulationPeriodStart: Date = Date(),
    val accumulationPeriodEnd: Date = Date(),
)
