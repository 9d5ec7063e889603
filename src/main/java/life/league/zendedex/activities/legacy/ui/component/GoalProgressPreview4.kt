/*
 * Shows the minus drawable as a Material Icon, and screen readers read its decrement content
 * description. The RowScope receiver means it can only be called inside a Row.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.zendedex.R as ZendeDexResources

@Composable
fun RowScope.GoalProgressPreview4() {
    Icon(
        painter = painterResource(ZendeDexResources.drawable.health_journey_activity_legacy_ic_minus_health_journey),
        contentDescription = stringResource(ZendeDexResources.string.zendedex_decrement_button_content_description)
    )
}
