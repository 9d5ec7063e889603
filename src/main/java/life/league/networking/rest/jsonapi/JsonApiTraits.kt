/*
 * Pairs the root data traits with the traits of related objects, keyed by resource id.
 */
package life.league.networking.rest.jsonapi

internal data class JsonApiTraits(
    val dataElementTraits: DataElementTraits,
    val includedObjectTraits: Map<ResourceId, ObjectTraits>
)
