/*
 * Shows a padded column with two texts stacked and centered: an emphasized title string and a
 * message string beneath it. A quarter-height spacer separates them. Both strings come from string
 * resources, so the text follows the device locale.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R

import textcolors.textColor

@Composable
fun ChallengeLandingEmptyLeaderboardLambda() {
    // Vertical centering only has an effect when the caller gives the column more height than the
    // two texts and the spacer need.
    Column(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title passes no textStyle, so its color and line alignment are whatever GenesisText
        // applies for BASE_EMPHASIZED.
        GenesisText(
            text = stringResource(R.string.challenge_empty_leaderboard_title),
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
        QuarterVerticalSpacer()
        // The message sets TextAlign.Center so that each wrapped line is centered. The column's
        // horizontalAlignment centers the text block as a whole, but not the lines inside it.
        GenesisText(
            text = stringResource(R.string.challenge_empty_leaderboard_message),
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(
                color = GenesisTheme.textColor(),
                textAlign = TextAlign.Center
            ),
        )
    }
}
