/*
 * Holds a shared composable drawing the design system's close icon, taken from GenesisIconProvider
 * for the current GenesisTheme, with a localized close label as its content description so screen
 * readers announce it.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import helpers.GenesisIconProvider
import life.league.devices.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal object GoogleFitDisconnectionModalViewLambda1 {
    var lambda: @Composable () -> Unit = {
        GenesisIcon(
            icon = GenesisIconProvider.closeIcon(GenesisTheme),
            contentDescription = stringResource(
                id = R.string
                    .wearable_connection_close
            )
        )
    }
        private set
}
