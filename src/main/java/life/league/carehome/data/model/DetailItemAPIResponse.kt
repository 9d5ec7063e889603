/*
 * Describes one detail item as Moshi reads it from JSON, mapping snake_case keys onto camelCase
 * properties; every property has a default, so a missing key yields an empty string, false or
 * null.
 */
package life.league.carehome.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class DetailItemAPIResponse(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val iconUrl: String = "",
    @Json(name = "icon_id") val iconId: String = "",
    @Json(name = "icon_content_id") val iconContentId: String = "",
    @Json(name = "action_icon_id") val actionIconId: String = "",
    @Json(name = "url") val targetUrl: String = "",
    @Json(name = "should_terminate") val shouldTerminate: Boolean = false,
    @Json(name = "detail_page") val detailItem: DetailPageAPIResponse? = null
)
