/*
 * Draws a date heading for challenge activities: the DateItem's title in eyebrow style, then a
 * half-height vertical spacer. The preview is driven by the themes from ThemePreviewProvider.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Preview("Challenge Activity Date View - Specific Date")
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeActivityDateViewSpecificDatePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}


@Composable
internal fun ChallengesActivityDateView(
    item: ActivitiesSectionItem.DateItem,
    modifier: Modifier = Modifier
) {
    // The modifier reaches only the text. The spacer below is emitted as a separate sibling, so
    // the caller's column or list decides how the two are arranged.
    GenesisText(
        text = item.title,
        modifier = modifier,
        style = GenesisTextStyle.EYEBROW
    )
    HalfVerticalSpacer()
}
