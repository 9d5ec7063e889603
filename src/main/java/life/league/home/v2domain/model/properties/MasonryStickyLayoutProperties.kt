/*
 * Holds a sticky layout node's spacing setting, which may be null.
 */
package life.league.home.v2domain.model.properties

internal data class MasonryStickyLayoutProperties(
    val spacing: String?,
) : MasonryNodeProperties
