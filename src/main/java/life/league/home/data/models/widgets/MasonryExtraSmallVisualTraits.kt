/*
 * Moshi-serialisable traits holding one mobile traits object under the JSON key "mobile", which
 * defaults to a fresh instance when absent.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualTraits(
    @param:Json(name = "mobile")
    val mobile: MasonryExtraSmallVisualMobileTraits = MasonryExtraSmallVisualMobileTraits(),
) : MasonryWidgetRemoteTraits
