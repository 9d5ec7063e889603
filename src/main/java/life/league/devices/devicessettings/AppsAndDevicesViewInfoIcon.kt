/*
 * Holds a composable that can be reassigned and runs only inside a Row scope; it draws the
 * circle-info drawable through GenesisIcon, with null as its second argument.
 */
package life.league.devices.devicessettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import life.league.devices.R
import life.league.genesis.core.component.icon.GenesisIcon

internal object AppsAndDevicesViewInfoIcon {
    var content: @Composable RowScope.() -> Unit = {
        GenesisIcon(
            R.drawable.ic_circle_info,
            null
        )
    }
}
