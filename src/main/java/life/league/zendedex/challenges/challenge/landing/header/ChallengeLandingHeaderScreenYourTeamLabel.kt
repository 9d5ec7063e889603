/*
 * Shows the localized "your team" string as a single text element in the theme's label typography.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.ZendeDexResources

/**
 * An object with an invoke operator, so callers write ChallengeLandingHeaderScreenYourTeamLabel()
 * as if calling a function.
 */
internal object ChallengeLandingHeaderScreenYourTeamLabel {
    @Composable
    operator fun invoke() {
        GenesisText(
            text = stringResource(ZendeDexResources.string.challenge_your_team),
            style = GenesisTheme.typography.label
        )
    }
}
