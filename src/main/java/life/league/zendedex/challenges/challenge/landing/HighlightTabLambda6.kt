/*
 * Lays out the empty-highlights message as an emphasized title over a subtle, centered body,
 * stacked in a padded column. Both strings come from the resource bundle, and the padding uses the
 * theme's spacing tokens.
 */
package life.league.zendedex.challenges.challenge.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.ZendeDexResources

@Composable
fun HighlightTabLambda6() {
    // Centering on both axes keeps the short title and the wrapped body on the same middle line.
    // The body also sets TextAlign.Center because horizontal alignment positions each child but
    // does not center the lines inside a multi-line text.
    Column(
        modifier = Modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two,
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GenesisText(
            text = stringResource(ZendeDexResources.string.challenge_empty_highlights_title),
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = stringResource(ZendeDexResources.string.challenge_empty_highlights_body),
            style = GenesisTextStyle.BASE_SUBTLE,
            textAlign = TextAlign.Center,
        )
    }
}
