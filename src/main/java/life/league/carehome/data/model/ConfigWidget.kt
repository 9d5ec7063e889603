/*
 * Binds the JSON keys id, module and type to a widget's id, module key and HomeWidgetType.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigWidget(
    @Json(name = "id") val widgetId: String,
    @Json(name = "module") val moduleKey: String,
    @Json(name = "type") val widgetType: HomeWidgetType
)
