/*
 * Immutable data for a footer image node; height and alignment are kept as plain strings, not
 * parsed values.
 */
package life.league.home.v2domain.model.properties

public data class MasonryImageFooterProperties(
    public val imageUrl: String,
    public val contentDescription: String,
    public val imageHeight: String,
    public val imageAlignment: String,
) : MasonryNodeProperties
