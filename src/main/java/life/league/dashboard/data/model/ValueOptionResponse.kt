/*
 * A labelled numeric choice, one entry of a value field's options.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueOptionResponse(
    val label: String,
    val value: Float
)
