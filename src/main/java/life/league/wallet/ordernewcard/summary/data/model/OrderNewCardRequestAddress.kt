/*
 * Holds the address part of a new-card order, which Moshi maps to JSON keys through @Json; the two
 * street lines use the JSON names streetAddressLine1 and streetAddressLine2.
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNewCardRequestAddress(
    @Json(name = "streetAddressLine1")
    val addressLine1: String,
    @Json(name = "streetAddressLine2")
    val addressLine2: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "postalCode")
    val postalCode: String,
)
