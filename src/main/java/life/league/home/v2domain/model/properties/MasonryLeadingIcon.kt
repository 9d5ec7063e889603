/*
 * Immutable icon description as a type and value string pair, with optional accessibility text.
 */
package life.league.home.v2domain.model.properties

public data class MasonryLeadingIcon(
    public val type: String,
    public val value: String,
    public val contentDescription: String?,
)
