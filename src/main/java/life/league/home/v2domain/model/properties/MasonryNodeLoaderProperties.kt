/*
 * Wraps a loader type as node properties; MasonryNodeLoaderType.from matches names
 * case-insensitively and maps any unmatched or null name to UNKNOWN.
 */
package life.league.home.v2domain.model.properties

data class MasonryNodeLoaderProperties(
    val loaderType: MasonryNodeLoaderType,
) : MasonryNodeProperties
