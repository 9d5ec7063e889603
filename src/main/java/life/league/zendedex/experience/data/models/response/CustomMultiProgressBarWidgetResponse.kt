/*
 * Widget payload; id and category default to empty, while type and attributes are required.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMultiProgressBarWidgetResponse(
    val id: String = "",
    val category: String = "",
    val type: String,
    val attributes: MultiProgressBarWidgetAttributes
)
