/*
 * Holds a row-scoped composable matching the other Image lambda: the circle info drawable,
 * untinted, with a null content description so screen readers ignore it.
 */
package life.league.devices.deviceinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.devices.R

internal object DeviceInfoViewLambda5 {
    var lambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_circle_info),
            contentDescription = null
        )
    }
        private set
}
