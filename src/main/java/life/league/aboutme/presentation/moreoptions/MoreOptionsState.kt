/*
 * Holds the menu entries the dialog lists, starting with none.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

data class MoreOptionsState(val moreOptionsItems: List<MoreOptionsItem> = emptyList())
