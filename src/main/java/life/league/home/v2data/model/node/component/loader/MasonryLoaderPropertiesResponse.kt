/*
 * Holds a loader node's properties; the JSON key "type" fills loaderType, which falls back to its
 * declared default when the key is absent.
 */
package life.league.home.v2data.model.node.component.loader

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryLoaderPropertiesResponse(
    @Json(name = "type")
    val loaderType: String = "" )
    : MasonryNodePropertiesResponse()
