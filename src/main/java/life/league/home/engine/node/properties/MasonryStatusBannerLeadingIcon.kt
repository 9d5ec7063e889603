/*
 * Describes a status banner's leading icon as a type, a value and an optional content description.
 */
package life.league.home.engine.node.properties

data class MasonryStatusBannerLeadingIcon(
    val type: String,
    val value: String,
    val contentDescription: String?,
)
