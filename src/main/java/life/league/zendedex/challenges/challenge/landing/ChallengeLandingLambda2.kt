/*
 * Draws the challenge settings icon from the challenge drawables, with a localized content
 * description that screen readers can announce.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.zendedex.ZendeDexResources
import life.league.zendedex.challenges.Challenges

@Composable
fun ChallengeLandingLambda2() {
    GenesisIcon(
        icon = Challenges.drawables.settingsIcon,
        contentDescription = stringResource(ZendeDexResources.string.challenge_settings),
    )
}
