/*
 * Draws the rewards points pill info icon as a tappable element that accessibility services
 * announce as a button, and calls the caller's onClick on each tap.
 */
package life.league.rewards.ui.pointspillinfo

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.rewards.core.R as RewardsResources

/**
 * clickable is chained onto the caller's modifier, so any size or padding passed in also sets the
 * tap area, and the content description gives screen readers a label.
 */
@Composable
fun PointsPillInfoIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    GenesisIcon(
        icon = RewardsResources.drawable.rewards_points_pill_info_icon,
        contentDescription = stringResource(RewardsResources.string.rewards_points_pill_info_content_description),
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = onClick,
        ),
    )
}
