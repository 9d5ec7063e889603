/*
 * Holds a composable that can be swapped out and draws the apps-and-devices title string in the
 * small emphasized Genesis text style, marked as a heading.
 */
package life.league.devices.devicessettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.devices.R
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

internal object AppsAndDevicesViewHeading {
    var content: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(id = R.string.wearable_apps_and_devices),
            modifier = Modifier.semantics {
                // Marks the text node as a heading, so screen readers can jump to it when moving
                // through headings.
                heading()
            },
            GenesisTextStyle.SMALL_EMPHASIZED
        )
    }
}
