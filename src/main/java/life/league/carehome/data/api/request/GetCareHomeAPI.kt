package life.league.carehome.data.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

/**
 * Care home request payload definitions.
 */
class GetCareHomeAPI {
    /**
     * Requests the widget container for this application ID.
     */
    @JsonClass(generateAdapter = true)
    data class CareHomeConfigRequest(
        @param:Json(name = "type")
        val appId: String
    ) : MessageRequest(messageType = "get_widget_container")

    /**
     * Fetches one widget's data. The ID is sent under the "widget_id" key, and the message type is
     * always "get_widget_data".
     */
    @JsonClass(generateAdapter = true)
    data class WidgetDataRequest(
        @param:Json(name = "widget_id")
        val widgetId: String
    ) : MessageRequest(messageType = "get_widget_data")
}
