/*
 * Holds a tag's label, size, emphasis, category and icon settings, each an optional string that
 * defaults to null and that Moshi reads from the JSON key of the same name.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagPropertiesResponse(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "emphasis")
    val emphasis: String? = null,
    @Json(name = "category")
    val category: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconSource")
    val iconSource: String? = null,
    @Json(name = "iconTint")
    val iconTint: String? = null,
)
