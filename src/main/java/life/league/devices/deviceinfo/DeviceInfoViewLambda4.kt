/*
 * Holds a shared row-scoped composable that draws the circle info drawable as an Image, which,
 * unlike Icon, applies no content-color tint; the null description makes it decorative.
 */
package life.league.devices.deviceinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.devices.R

internal object DeviceInfoViewLambda4 {
    var lambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_circle_info),
            contentDescription = null
        )
    }
        private set
}
