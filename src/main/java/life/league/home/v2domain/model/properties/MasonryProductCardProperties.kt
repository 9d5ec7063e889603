/*
 * Holds a product card's display fields and badges as node properties, with price and comparePrice
 * kept as strings.
 */
package life.league.home.v2domain.model.properties

data class MasonryProductCardProperties(
    val title: String,
    val vendor: String,
    val currency: String,
    val price: String,
    val comparePrice: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val badges: List<MasonryBadge>,
) : MasonryNodeProperties
