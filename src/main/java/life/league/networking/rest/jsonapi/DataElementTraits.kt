/*
 * Describes a model's root 'data' as either a list of resource traits or a single one.
 */
package life.league.networking.rest.jsonapi

internal sealed class DataElementTraits {
    data class DataArrayTraits(val dataObjectTraitsList: List<ObjectTraits>) : DataElementTraits()
    data class DataObjectTraits(val objectTraits: ObjectTraits) : DataElementTraits()
}
