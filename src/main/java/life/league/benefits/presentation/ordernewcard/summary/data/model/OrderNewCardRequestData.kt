/*
 * Top-level wrapper that places the card order under a single "data" key.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNewCardRequestData(

    @Json(name = "data")
    val data: OrderNewCardRequest,
)
