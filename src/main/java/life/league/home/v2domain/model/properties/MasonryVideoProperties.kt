/*
 * Plain string data for a masonry video node, implementing MasonryNodeProperties.
 */
package life.league.home.v2domain.model.properties

data class MasonryVideoProperties(
    val url: String,
    val thumbnail: String,
    val altText: String,
    val transcript: String
) : MasonryNodeProperties
