/*
 * Holds the display values of a progress-bar widget, decoded by a Moshi-generated adapter, with
 * @Json names mapping JSON keys such as image and action onto these properties.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryProgressBarAttributes(
    val eyebrow: String = "",
    val heading: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "currentText") val currentLabel: String = "",
    val progress: Int = 0,
    @Json(name = "suffixText") val suffixText: String = "",
    @Json(name = "footerText") val footerText: String = "",
    @Json(name = "action") val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
