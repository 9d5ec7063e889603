/*
 * Delivery address carried inside a card order. Property names differ from JSON keys only for the
 * two street lines, which serialize as streetAddressLine1 and streetAddressLine2.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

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
