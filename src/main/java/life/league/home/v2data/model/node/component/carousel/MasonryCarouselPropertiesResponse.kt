/*
 * Holds the display settings of a carousel node as read from JSON. It maps the wire keys heading,
 * headerButtonLabel, footerButtonLabel and showProgressDots onto differently named properties.
 * Every field has a default, so an absent key yields empty text or hidden dots.
 */
package life.league.home.v2data.model.node.component.carousel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class MasonryCarouselPropertiesResponse(
    @Json(name = "heading")
    val header: String = "",

    @Json(name = "headerButtonLabel")
    val headerButtonText: String = "",

    @Json(name = "body")
    val body: String = "",

    @Json(name = "footerButtonLabel")
    val buttonText: String = "",

    @Json(name = "showProgressDots")
    val showDotsIndicator: Boolean = false

) : MasonryNodePropertiesResponse()
