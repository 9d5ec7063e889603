/*
 * Holds a live balances payload: update time, accumulation period, carrier name and three optional
 * network tier lists keyed by network type.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Every parameter has a default, and the three tier lists default to null rather than to empty
 * lists.
 */
@JsonClass(generateAdapter = true)
data class LiveBalancesResponse(
    @Json(name = "last_updated")
    val lastUpdated: Date = Date(),
    @Json(name = "accumulation_period")
    val accumulationPeriod: UserAccumulationPeriod = UserAccumulationPeriod(),
    @Json(name = "carrier_name")
    val carrierName: String = "",

    @Json(name = "in_network")
    val inNetworkTiers: List<NetworkTierResponse>? = null,

    @Json(name = "out_of_network")
    val outOfNetworkTiers: List<NetworkTierResponse>? = null,

    @Json(name = "no_network")
    val noNetworkTiers: List<NetworkTierResponse>? = null,
)
