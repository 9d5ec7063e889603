/*
 * Holds one shared composable that draws the close icon from the drawable resources, using the
 * close string resource as its content description so accessibility services can announce it.
 */
package life.league.devices.devicesconnection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.devices.R as DevicesResources

internal object ComposableSingletonsDeviceConnectionSuccessView {
    @JvmStatic
    internal val lambda1: @Composable () -> Unit = {
        Icon(painterResource(DevicesResources.drawable.ic_close), stringResource(
            DevicesResources.string.genesis_close))
    }
}
