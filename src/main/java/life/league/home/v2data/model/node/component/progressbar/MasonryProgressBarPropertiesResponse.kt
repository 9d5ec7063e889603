/*
 * Carries the text, image, progress value, emphasis flags and tooltip values for one progress bar
 * node, as a MasonryNodePropertiesResponse subtype. Every property has a default, so JSON lacking
 * keys still yields empty strings, zero or false.
 */
package life.league.home.v2data.model.node.component.progressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Only the three tooltip properties accept an explicit JSON null; the rest reject it on read.
 */
@JsonClass(generateAdapter = true)
data class MasonryProgressBarPropertiesResponse(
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

    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "imageAltText")
    val imageContentDescription: String = "",

    @Json(name = "footerText")
    val footerText: String = "",

    @Json(name = "emphasizeCurrentValue")
    val emphasizeCurrentValue: Boolean = false,

    @Json(name = "emphasizeFooterText")
    val emphasizeFooterText: Boolean = false,

    @Json(name = "tooltipLabel")
    val tooltipLabel: String? = "",

    @Json(name = "tooltipIcon")
    val tooltipIcon: String? = "",

    @Json(name = "tooltipContent")
    val tooltipContent: String? = ""
) : MasonryNodePropertiesResponse()
