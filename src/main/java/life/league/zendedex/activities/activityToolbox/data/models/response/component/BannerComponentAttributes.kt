/*
 * Banner attributes from the response, all non-null; the body property maps to the JSON key
 * "richText", not "body".
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerComponentAttributes(
    val type: BannerComponentType,
    val title: String,
    val iconUrl: String,
    @Json(name = "richText") val body: String
) : ComponentAttribute
