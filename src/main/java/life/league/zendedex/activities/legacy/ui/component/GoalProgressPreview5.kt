/*
 * Matches the minus icon but shows the add drawable as a Material Icon with the increment content
 * description for screen readers. It can only be called inside a Row.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.zendedex.R as ZendeDexResources

@Composable
fun RowScope.GoalProgressPreview5() {
    Icon(
        painter = painterResource(ZendeDexResources.drawable.health_journey_activity_legacy_ic_add_health_journey),
        contentDescription = stringResource(ZendeDexResources.string.zendedex_increment_button_content_description)
    )
}
