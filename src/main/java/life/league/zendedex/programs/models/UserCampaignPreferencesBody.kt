/*
 * Three required strings naming a user, a campaign and a preference, marked as JsonApiObject type
 * "user-preference".
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "user-preference")
data class UserCampaignPreferencesBody(
    val userId: String,
    val campaignId: String,
    val preference: String,
)
