/*
 * Two socket request messages, each a Moshi-serializable data class that extends MessageRequest
 * with a fixed message name and maps its properties to snake_case JSON keys.
 */
package life.league.home.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

class MasonryAPI {

    /**
     * appId is written and read under the JSON key "type", not under a key derived from its own
     * name.
     */
    @JsonClass(generateAdapter = true)
    data class MasonryConfigRequest(
        @Json(name = "user_id")
        val userId: String,
        @Json(name = "type")
        val appId: String,
        @Json(name = "version")
        val version: Int,
        @Json(name = "api_params")
        val params: Map<String, Any>
    ) : MessageRequest("get_widget_container")

    /**
     * Because params defaults to an empty string, a payload without api_params still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class WidgetDataRequest(
        @Json(name = "user_id")
        val userId: String,
        @Json(name = "widget_id")
        val widgetId: String,
        @Json(name = "version")
        val version: Int,
        @Json(name = "api_params")
        val params: String = "",
    ) : MessageRequest("get_widget_data")
}
