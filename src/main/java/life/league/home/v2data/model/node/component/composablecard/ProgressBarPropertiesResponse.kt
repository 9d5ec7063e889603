/*
 * Holds a progress bar's fill amount, leading and trailing text, value position, fill and
 * accessibility label. The fill amount comes from the key fillProgressValue and defaults to 0; the
 * rest default to null.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressBarPropertiesResponse(
    @Json(name = "fillProgressValue")
    val fillProgressPercentage: Int = 0,
    @Json(name = "leadingValue")
    val leadingValue: String? = null,
    @Json(name = "trailingValue")
    val trailingValue: String? = null,
    @Json(name = "valuePosition")
    val valuePosition: String? = null,
    @Json(name = "fill")
    val fill: String? = null,
    @Json(name = "accessibilityLabel")
    val accessibilityLabel: String? = null,
)
