/*
 * Wraps an OrderNewCardRequest under the single top-level JSON key "data".
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderNewCardRequestData(
    @Json(name = "data")
    val data: OrderNewCardRequest,
)
