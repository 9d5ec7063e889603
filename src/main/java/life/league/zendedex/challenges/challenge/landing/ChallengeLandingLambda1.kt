/*
 * Renders the challenge landing screen title as one emphasized text, reading the string from the
 * shared resource bundle so it follows the current locale.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.ZendeDexResources

@Composable
fun ChallengeLandingLambda1() {
    GenesisText(
        text = stringResource(ZendeDexResources.string.challenge_landing_page_screen_title),
        style = GenesisTextStyle.BASE_EMPHASIZED
    )
}
