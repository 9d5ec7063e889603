/*
 * Models a progress bar width from JSON: a required type string and an optional value defaulting
 * to null.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GDSProgressBarWidthPropertiesResponse(
        @Json(name = "type") public val type: String,
        @Json(name = "value") public val `value`: Int? = null)
