/*
 * Holds an image banner node's properties as read from JSON under the annotated key names. Every
 * field has a default, so a missing key gives an empty string or a null height.
 */
package life.league.home.v2data.model.node.component.imagebanner

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * The adapter in the companion file builds this type, and it relies on these defaults through the
 * synthetic constructor when keys are missing.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class MasonryImageBannerPropertiesResponse(
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val contentDescription: String = "",
    @Json(name = "imageHeight")
    val imageHeight: Int? = null,
    @Json(name = "imageAlignment")
    val imageAlignment: String = "",
) : MasonryNodePropertiesResponse()
