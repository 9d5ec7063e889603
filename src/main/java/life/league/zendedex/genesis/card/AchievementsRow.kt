/*
 * Draws an achievement card: optional caller content on top, then an action row with a 64 dp
 * remote image and rich text about the achievement. The caller's modifier shapes only the outer
 * column. The shape and border apply to the row. A preview renders the card once for each theme
 * from the theme provider.
 */
package life.league.zendedex.genesis.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Passing null for achievementText still shows the default earn-achievement string, because the
 * text slot falls back to it.
 */
@Composable
internal fun AchievementsRow(
    achievementImage: String,
    modifier: Modifier = Modifier,
    achievementText: String? = stringResource(R.string.zendedex_earn_achievement),
    content: (@Composable () -> Unit)? = null,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
) {
    // Top arrangement and start alignment stack the optional content above the row, aligned to the
    // start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Skipped when content is null, which leaves the row alone at the top of the column.
        content?.invoke()
        // Gets a plain Modifier rather than the caller's, so outer sizing or padding never reaches
        // the row. The image placeholder is transparent.
        ActionRow(
            modifier = Modifier,
            icon = {
                RemoteImage(
                    url = achievementImage,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    placeholder = ColorPainter(Color.Transparent),
                )
            },
            textContent = {
                RewardsProgramCompactRichText(
                    achievementText ?: stringResource(R.string.zendedex_earn_achievement)
                )
            },
            stroke = border,
            shape = shape
        )
    }
}
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun AchievementsRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // Uses the default text and no content, border or shape override.
    AchievementsRow(
        achievementImage = "",
        modifier = Modifier
    )
}
