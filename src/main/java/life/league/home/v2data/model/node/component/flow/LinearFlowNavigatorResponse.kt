/*
 * Holds the navigator settings of a linear flow as read from JSON: colors, position, size, labels,
 * a progress bar and three optional buttons, with every property nullable and defaulting to null
 * when absent.
 */
package life.league.home.v2data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through LinearFlowNavigatorResponseJsonAdapter, which depends
 * on the constructor keeping these nine parameters in this order.
 */
@JsonClass(generateAdapter = true)
data class LinearFlowNavigatorResponse(
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "position") val position: String? = null,
    @Json(name = "progressBar") val progressBar: LinearFlowNavigatorProgressBarResponse? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "accessibilityLabel") val accessibilityLabel: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "lastStepTrailingButton") val lastStepTrailingButton: LinearFlowNavigatorButtonResponse? = null,
    @Json(name = "leadingButton") val leadingButton: LinearFlowNavigatorButtonResponse? = null,
    @Json(name = "trailingButton") val trailingButton: LinearFlowNavigatorButtonResponse? = null,
)
