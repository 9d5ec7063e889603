/*
 * Immutable data holding the text content and layout options of a horizontal masonry node; spacing
 * may be null.
 */
package life.league.home.v2domain.model.properties

public data class MasonryHorizontalLayoutProperties(
    public val heading: String,
    public val body: String,
    public val headerButtonLabel: String,
    public val spacing: String?,
    public val isSemanticList: Boolean,
) : MasonryNodeProperties
