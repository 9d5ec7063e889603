/*
 * Node properties holding custom attributes as one raw, unparsed string.
 */
package life.league.home.v2domain.model.properties

data class MasonryCustomProperties(
    val attributes: String,
) : MasonryNodeProperties
