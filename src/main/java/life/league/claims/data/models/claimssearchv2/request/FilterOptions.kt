/*
 * Describes one selectable filter choice by label and value, with an optional default flag that is
 * null when absent.
 */
package life.league.claims.data.models.claimssearchv2.request

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class FilterOptions(
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String,
    @Json(name = "default") val default: Boolean? = null
)
