/*
 * Response model that Moshi reads from JSON: a heading that defaults to an empty string, plus
 * optional text, image and two button fields.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyComponentResponse(
    val heading: String = "",
    val description: String? = null,
    val imageAltText: String? = null,
    val imageUrl: String? = null,
    val primaryButton: ButtonActionResponse? = null,
    val secondaryButton: ButtonActionResponse? = null
)
