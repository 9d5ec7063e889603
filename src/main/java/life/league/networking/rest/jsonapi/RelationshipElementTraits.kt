/*
 * Describes one relationship of a resource: a name with a single referenced resource id, or with
 * an ordered list of them.
 */
package life.league.networking.rest.jsonapi

internal sealed class RelationshipElementTraits {
    data class OneToOneRelationshipTraits(val name: String, val resourceId: ResourceId) :
        RelationshipElementTraits()

    data class OneToManyRelationshipTraits(val name: String, val resourceIds: List<ResourceId>) :
        RelationshipElementTraits()
}
