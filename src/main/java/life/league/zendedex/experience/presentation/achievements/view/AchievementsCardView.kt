/*
 * Renders a themed card with a localized heading above one horizontal row of achievement tiles,
 * each made of an image and a title. AchievementsCardView builds the card and heading, then passes
 * the whole list to AchievementsRow. AchievementsRow emits one AchievementView per model, in list
 * order. Each tile loads its image from the model's URL with its alt text and centers the title
 * below it. A preview draws the card with an empty list under the themes supplied by
 * ThemePreviewProvider.
 */
package life.league.zendedex.experience.presentation.achievements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun AchievementsCardView(
    achievements: List<AchievementUiModel>,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        shape = GenesisTheme.shapes.large,
        backgroundColor = GenesisTheme.colors.backgroundPrimary,
        elevation = GenesisTheme.shadows.card
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to Start, so the heading needs its own CenterHorizontally
            // modifier to be centered.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.experience_achievement_card_heading),
                color = GenesisTheme.colors.textPrimary,
                style = GenesisTheme.typography.subtitleTwo
            )
            OneVerticalSpacer()

            // Filling the width gives SpaceEvenly the full inner card width to divide among the
            // tiles.
            AchievementsRow(
                modifier = Modifier.fillMaxWidth(),
                list = achievements
            )
        }
    }
}

@Composable
private fun AchievementsRow(
    list: List<AchievementUiModel>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Tiles are never wrapped onto a second line. An empty list emits no children, leaving
        // only the heading and spacer.
        list.forEach { model ->
            AchievementView(model = model)
        }
    }
}

@Composable
private fun AchievementView(
    model: AchievementUiModel,
    modifier: Modifier = Modifier
) {
    // A fixed 100 dp width keeps every tile the same size whatever the title length, so the
    // SpaceEvenly gaps stay equal.
    Column(
        modifier = modifier.width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 64 dp image box is centered in the 100 dp column, leaving 18 dp on each side.
        Box(
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            RemoteImage(
                model.image.url,
                model.image.altText,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
        HalfVerticalSpacer()
        // fillMaxWidth plus TextAlign.Center centers the title, including any wrapped lines,
        // across the full 100 dp tile.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = model.title,
            color = GenesisTheme.colors.textPrimary,
            style = GenesisTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun AchievementsCardViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // With an empty list, this preview shows only the card, its heading and the spacer.
        AchievementsCardView(
            achievements = listOf()
        )
    }
}
