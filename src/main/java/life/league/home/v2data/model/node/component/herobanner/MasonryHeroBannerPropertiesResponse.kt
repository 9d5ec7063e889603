/*
 * Holds the hero banner content decoded from JSON, where each property reads the key named in its
 * @Json annotation and takes its default when that key is absent.
 */
package life.league.home.v2data.model.node.component.herobanner

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Every text field defaults to an empty string and both flags default to false, so a sparse
 * payload still builds. Only imageHeight can be null, which tells an absent height apart from any
 * given value.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class MasonryHeroBannerPropertiesResponse(
    @Json(name = "eyebrow")
    val eyebrowText: String = "",

    @Json(name = "heading")
    val headingText: String = "",

    @Json(name = "body")
    val bodyText: String = "",

    @Json(name = "buttonLabel")
    val buttonText: String = "",

    @Json(name = "buttonIcon")
    val buttonIcon: String = "",

    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "imageAltText")
    val imageContentDescription: String = "",

    @Json(name = "icon")
    val iconUrl: String = "",

    @Json(name = "curved")
    val curvedBottomFlag: Boolean = false,

    @Json(name = "includeSafeArea")
    val includeSafeArea: Boolean = false,

    @Json(name = "imageHeight")
    val imageHeight: Int? = null
): MasonryNodePropertiesResponse()
