/*
 * Draws the events close icon as a tappable button that runs onClick. The icon comes from the
 * injected rewards drawables unless a caller passes its own.
 */
package life.league.rewards.events.presentation.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import life.league.genesis.core.component.icon.GenesisIcon
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.injection.getEventsComponent

@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables()
) {
    // The clickable is chained after the caller's modifier, so size or padding set by the caller
    // widens the tap area; Role.Button makes accessibility services announce it as a button.
    GenesisIcon(
        icon = drawables.eventsCloseButtonIcon,
        contentDescription = stringResource(R.string.rewards_close),
        modifier = modifier.clickable(
            onClick = onClick,
            role = Role.Button,
            onClickLabel = null
        )
    )
}
