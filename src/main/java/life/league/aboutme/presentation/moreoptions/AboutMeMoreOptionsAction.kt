/*
 * The closed set of actions sent to the more-options store; only AddMenuItems carries data, and
 * the others are plain signals.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.genesis.commons.compose.component.menu.MoreOptionsItem

sealed interface AboutMeMoreOptionsAction {
    data object LoadInitialData : AboutMeMoreOptionsAction
    data class AddMenuItems(val menuItem: MoreOptionsItem) : AboutMeMoreOptionsAction
    data object NavigateToUnits : AboutMeMoreOptionsAction
    data object NavigateToAppsAndDevices : AboutMeMoreOptionsAction
}
