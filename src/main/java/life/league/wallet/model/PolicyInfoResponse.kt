/*
 * Holds one key and value string pair, each defaulting to empty.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyInfoResponse(
    @Json(name = "key")
    val key: String = "",

    @Json(name = "value")
    val value: String = "",
)
