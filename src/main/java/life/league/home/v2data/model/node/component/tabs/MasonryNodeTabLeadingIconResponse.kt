/*
 * Moshi JSON model of an icon: type and value are required, while iconAltText may be null or
 * absent.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeTabLeadingIconResponse(
    val type: String,
    val value: String,
    val iconAltText: String?,
)
