/*
 * Draws the warning drawable with no content description. Because it is a RowScope extension, it
 * can only be called inside a Row's content lambda.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.zendedex.R as ZendeDexResources

@Composable
fun RowScope.GoalProgressPreview2() {
    Image(
        painter = painterResource(ZendeDexResources.drawable.ic_warning_icon),
        contentDescription = null // Decorative purposes
    )
}
