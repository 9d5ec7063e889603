/*
 * Holds button settings as node properties; every field is optional, with strings defaulting to
 * null and all four flags defaulting to false.
 */
package life.league.home.v2domain.model.properties

data class MasonryButtonProperties(
    val label: String? = null,
    val size: String? = null,
    val indicator: String? = null,
    val priority: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val textAlign: String? = null,
    val icon: String? = null,
    val fillWidth: Boolean = false,
    val hideLabel: Boolean = false,
    val disabled: Boolean = false
) : MasonryNodeProperties
