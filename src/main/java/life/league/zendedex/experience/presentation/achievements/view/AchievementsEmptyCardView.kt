/*
 * Renders the card shown when there are no achievements, with a fixed title and body string beside
 * an achievement icon. The icon comes from the drawables parameter, which defaults to
 * Experience.component.resources, so a caller can pass a different set. The preview function draws
 * the same card once for each theme the preview provider yields.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The modifier goes to the card itself; the icon builds its own modifier, so a caller's modifier
 * never resizes the 98 dp image.
 */
@Composable
fun AchievementsEmptyCardView(
    modifier: Modifier = Modifier,
    drawables: ExperienceDrawables = Experience.component.resources,
) {
    // The first unnamed lambda fills the title slot, ahead of modifier, imageContent and bodyContent.
    ConfigurableHeadlineCard(
        {
            Text(text = stringResource(R.string.empty_achievement_card_title))
        },
        modifier,
        imageContent = {
            Image(
                painter = painterResource(drawables.zendeDexAchievementsIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(98.dp)
                    .align(Alignment.CenterVertically),
            )
        },
        bodyContent = {
            Text(text = stringResource(R.string.empty_achievement_card_body))
        },
    )
}

/**
 * Excluded from coverage reports because it only renders the card for the IDE preview.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "AchievementsEmptyCardView", group = "Journey Experience")
@Composable
fun AchievementsEmptyCardViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // GenesisTheme supplies the theme the provider passes in, so every variant draws under its own
    // colours and type.
    GenesisTheme(theme) {
        // With no arguments, the preview reads its drawables from Experience.component, which must
        // be set up when the preview renders.
        AchievementsEmptyCardView()
    }
}
