/*
 * Holds the single required attributes string of a custom node's properties, as a
 * MasonryNodePropertiesResponse subtype that Moshi builds through a generated adapter.
 */
package life.league.home.v2data.model.node.component.custom

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryCustomNodePropertiesResponse(
    val attributes: String,
) : MasonryNodePropertiesResponse()
