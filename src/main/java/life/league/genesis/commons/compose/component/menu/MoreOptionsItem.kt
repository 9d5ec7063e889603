/*
 * Pairs a menu option's label with the action run when it is tapped.
 */
package life.league.genesis.commons.compose.component.menu

data class MoreOptionsItem(
    val name: String,
    val onClick: () -> Unit,
)
