/*
 * Holds a Row-scoped composable that can be reassigned and draws the warning drawable with a
 * Compose Image. Its null content description makes accessibility services treat the image as
 * decorative and skip it.
 */
package life.league.devices.devicessettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.devices.R

internal object AppsAndDevicesViewWarningIcon {
    var content: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_icon),
            contentDescription = null
        )
    }
}
