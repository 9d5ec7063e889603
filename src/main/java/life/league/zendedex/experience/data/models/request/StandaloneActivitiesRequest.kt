/*
 * Socket request for suggested user health activities, with an optional limit that defaults to
 * null.
 */
package life.league.zendedex.experience.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
public data class StandaloneActivitiesRequest(
  @Json(name = "limit") public val limit: Int? = null,
) : MessageRequest("get_fotl_suggested_user_health_activities")
