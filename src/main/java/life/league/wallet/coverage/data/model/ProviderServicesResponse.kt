/*
 * Models a JSON body holding three optional lists of network provider entries, grouped by
 * in-network, out-of-network and no-network status; any key that is absent leaves its list null.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProviderServicesResponse(
    @Json(name = "in_network")
    public val inNetwork: List<NetworkProviderResponse>? = null,
    @Json(name = "out_of_network")
    public val outOfNetwork: List<NetworkProviderResponse>? = null,
    @Json(name = "no_network")
    public val noNetwork: List<NetworkProviderResponse>? = null,
)
