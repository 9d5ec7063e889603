/*
 * Holds a background colour string read from the backgroundColor JSON key, empty when that key is
 * absent.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualMobileTraits(
    @Json(name = "backgroundColor") val backgroundColour: String = ""
)
