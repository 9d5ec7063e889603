/*
 * Request body for ordering a new card: the benefit id, the delivery address and a list of member
 * strings, tagged with the JSON:API type "id-card".
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "id-card")
@JsonClass(generateAdapter = true)
data class OrderNewCardRequest(

    @Json(name = "benefitId")
    val benefitId: String,

    @Json(name = "address")
    val address: OrderNewCardRequestAddress,

    @Json(name = "memberList")
    val memberList: List<String>,
)
