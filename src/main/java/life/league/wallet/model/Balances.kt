/*
 * Holds a named, typed balance with separate in-network and out-of-network figures, mapped from
 * snake_case JSON keys. Every field has a default, so absent keys become empty strings or new
 * LiveBalanceNetwork objects.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Balances(
    @Json(name = "balance_name") val name: String = "",
    @Json(name = "balance_type") val type: String = "",
    @Json(name = "in_network") val inNetworkBalance: LiveBalanceNetwork = LiveBalanceNetwork(),
    @Json(name = "out_of_network") val outOfNetworkBalance: LiveBalanceNetwork = LiveBalanceNetwork()
)
