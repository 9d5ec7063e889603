/*
 * Holds one widget entry of a masonry config as read from JSON: an id, three legacy type strings,
 * link actions and loading settings. Every field except the id has a default for when its key is
 * absent.
 */
package life.league.home.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.data.models.widgets.MasonryWidgetActionsModel

@JsonClass(generateAdapter = true)
data class ConfigWidget(
    @Json(name = "id") val widgetId: String,
    @Json(name = "type") val deprecatedWidgetType: String = "",
    @Json(name = "custom_type") val deprecatedCustomWidgetType: String = "",
    @Json(name = "module") val deprecatedModuleKey: String = "",
    @Json(name = "links") val actionsData: List<MasonryWidgetActionsModel> = emptyList(),
    @Json(name = "loading") val loadingConfig: LoadingConfig = LoadingConfig(),
)
