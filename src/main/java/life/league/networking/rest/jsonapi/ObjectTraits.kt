/*
 * Describes one resource: an optional id, its type, the attribute names to copy, and its
 * relationships.
 */
package life.league.networking.rest.jsonapi

internal data class ObjectTraits(
    val id: String?,
    val type: String,
    val attributeNames: List<String>,
    val relationships: List<RelationshipElementTraits> = emptyList()
)
