/*
 * Holds one participant of JSON:API type "participant". Only id must be given; name, firstName and
 * initials default to empty strings, role fields to empty strings, and photoUrl to null.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "participant")
@JsonClass(generateAdapter = true)
data class Participant(
    val id: String,
    val name: String = "",
    val firstName: String = "",
    val photoUrl: String? = null,
    val initials: String = "",
    val role: String? = "",
    val roleDisplayName: String? = ""
)
