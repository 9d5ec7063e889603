/*
 * Holds the display properties of a progress-ring node read from JSON: text lines, an integer
 * progress, an image URL with alt text and an emphasis flag, each with a default used when its key
 * is absent.
 */
package life.league.home.v2data.model.node.component.progressring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryProgressRingPropertiesResponse(
    @Json(name = "eyebrow")
    val eyebrow: String = "",
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "progress")
    val progress: Int = 0,
    @Json(name = "currentText")
    val currentLabel: String = "",
    @Json(name = "suffixText")
    val suffixLabel: String = "",
    @Json(name = "footerText")
    val footerText: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    val emphasizeCurrentValue: Boolean = true,
) : MasonryNodePropertiesResponse()
