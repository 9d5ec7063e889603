/*
 * Draws a fixed two-line text block for the sign-up-passed footer state: an emphasized title above
 * a plain description. Both strings come from string resources, so they follow the app's
 * localization and take no parameters.
 */
package life.league.zendedex.challenges.challenge.landing.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R

@Composable
internal fun ChallengeLandingFooterPassedContent() {
    // The padding uses theme spacing tokens rather than literal dp values, so it tracks the design
    // system's spacing scale. The horizontal inset is larger than the vertical one.
    Column(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.threeQuarters
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes first, and the Top/Start arrangement stacks it above the description at
        // the column's start edge.
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_date_passed_footer_title),
            style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        // The description uses the plain small style, which sets it apart from the emphasized
        // title above.
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_date_passed_footer_description),
            style = GenesisTextStyle.SMALL
        )
    }
}
