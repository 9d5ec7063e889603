/*
 * Models a linear flow navigator progress bar as ten optional JSON fields: nine strings defaulting
 * to null and stopIndicator defaulting to false.
 */
package life.league.home.v2data.model.node.component.flow

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so an object missing any key still maps through the generated
 * adapter's defaults path.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LinearFlowNavigatorProgressBarResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "accessibilityLabel") val accessibilityLabel: String? = null,
    @Json(name = "height") val height: String? = null,
    @Json(name = "width") val width: String? = null,
    @Json(name = "labelPosition") val labelPosition: String? = null,
    @Json(name = "fillColor") val fillColor: String? = null,
    @Json(name = "stopIndicator") val stopIndicator: Boolean = false,
    @Json(name = "leadingValue") val leadingValue: String? = null,
    @Json(name = "trailingValue") val trailingValue: String? = null,
    @Json(name = "valuePosition") val valuePosition: String? = null
)
