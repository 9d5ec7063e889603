/*
 * Models the body of a new-card order as a benefit id, a nested address and a list of member
 * strings, marked with the JSON:API type "id-card".
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "id-card")
data class OrderNewCardRequest(
    @field:Json(name = "benefitId")
    val benefitId: String,
    @field:Json(name = "address")
    val address: OrderNewCardRequestAddress,
    @field:Json(name = "memberList")
    val memberList: List<String>,
)
