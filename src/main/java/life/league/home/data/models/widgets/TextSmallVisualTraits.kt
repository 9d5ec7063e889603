/*
 * Mobile traits stored under JSON key "mobile", defaulting to an all-empty
 * TextSmallVisualMobileTraits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextSmallVisualTraits(
    @Json(name = "mobile") val mobileTraits: TextSmallVisualMobileTraits = TextSmallVisualMobileTraits(),
) : MasonryWidgetRemoteTraits
