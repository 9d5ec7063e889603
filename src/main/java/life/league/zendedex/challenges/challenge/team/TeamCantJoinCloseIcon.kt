/*
 * Draws the theme's close icon with a localized dismiss description for accessibility services; it
 * is private, so only code in this file can call it.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R

@Composable
private fun TeamCantJoinCloseIcon() {
    Icon(
        painter = painterResource(id = GenesisTheme.icons.`interface`.close),
        contentDescription = stringResource(R.string.challenge_dismiss_screen),
    )
}
