/*
 * Pairs an id and title with a composable screen to show.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews

import androidx.compose.runtime.Composable

data class ControlListItem(val id: String, val title: String, val screen: @Composable () -> Unit)
