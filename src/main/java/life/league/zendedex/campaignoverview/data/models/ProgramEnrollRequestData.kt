/*
 * Carries the single campaign id that a program enrollment request sends, serialized by a
 * generated Moshi adapter.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "user-health-campaign")
data class ProgramEnrollRequestData(
    val campaignId: String
)
