/*
 * Tooltip text read from JSON, where absent keys give empty strings but explicit JSON nulls stay
 * null.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TooltipDefinitionResponse(
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "description")
    val description: String? = "",
)
