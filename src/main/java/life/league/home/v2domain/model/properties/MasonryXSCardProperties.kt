/*
 * Domain data for a masonry XS card node; every field, alignment and colour included, is kept as
 * an unparsed string.
 */
package life.league.home.v2domain.model.properties

data class MasonryXSCardProperties(
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val imageAlignment: String,
    val cardClickIndicator: String,
    val backgroundColorHex: String
) : MasonryNodeProperties
