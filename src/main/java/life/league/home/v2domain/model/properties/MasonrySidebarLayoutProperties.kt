/*
 * Holds the sidebar layout settings as strings, each nullable and with no default.
 */
package life.league.home.v2domain.model.properties

data class MasonrySidebarLayoutProperties(
    val spacing: String?,
    val sidebarSide: String?,
    val sidebarSize: String?,
    val verticalBreakpoint: String?
) : MasonryNodeProperties
