/*
 * Holds a shared row-scoped composable that shows the circle info drawable as an Icon; its content
 * description is null, so screen readers skip it as decorative.
 */
package life.league.devices.deviceinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.devices.R

internal object DeviceInfoViewLambda3 {
    var lambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_info),
            contentDescription = null
        )
    }
        private set
}
