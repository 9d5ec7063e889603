/*
 * Holds a product card node's properties as read from JSON. The heading, image and imageAltText
 * keys map onto differently named Kotlin fields, and every field has a default, so a missing key
 * yields an empty string or an empty list.
 */
package life.league.home.v2data.model.node.component.productcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

/**
 * With generateAdapter set to true, Moshi's codegen builds this class's adapter, and absent keys
 * fall back to these parameter defaults.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryProductCardPropertiesResponse(
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "vendor")
    val vendor: String = "",
    @Json(name = "currency")
    val currency: String = "",
    @Json(name = "price")
    val price: String = "",
    @Json(name = "comparePrice")
    val comparePrice: String = "",
    @Json(name = "image")
    val imageUrl: String = "",
    @Json(name = "imageAltText")
    val imageContentDescription: String = "",
    val badges: List<MasonryBadgeResponse> = emptyList(),
) : MasonryNodePropertiesResponse()
