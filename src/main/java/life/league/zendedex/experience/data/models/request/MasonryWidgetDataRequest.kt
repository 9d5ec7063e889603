/*
 * Socket request asking for one widget's data for a user, sent as the get_widget_data message.
 */
package life.league.zendedex.experience.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.socket.MessageRequest

@JsonClass(generateAdapter = true)
public data class MasonryWidgetDataRequest(
  @Json(name = "user_id") public val userId: String,
  @Json(name = "widget_id") public val widgetId: String,
) : MessageRequest("get_widget_data")
