/*
 * Describes one tab with its label, an optional drawable icon and its composable content.
 */
package life.league.genesis.core.component.tabs.previews

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

public data class GenesisTabRowItem(
    val label: String,
    @DrawableRes val icon: Int? = null,
    val screen: @Composable () -> Unit,
)
