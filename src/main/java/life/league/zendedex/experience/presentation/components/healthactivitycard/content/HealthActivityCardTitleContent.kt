/*
 * Lays out a health activity card's title as a top-start column holding the themed title text and
 * then a quarter-sized vertical spacer, with a preview rendered once per theme.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors

/**
 * The caller's modifier goes on the column only, so the text keeps its own padding whatever the
 * caller supplies.
 */
@Composable
internal fun HealthActivityCardTitleContent(
    title: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour comes from ThemeColors.textColor for the current GenesisTheme, and half
        // spacing pads only the start and end sides.
        Text(
            text = title,
            style = GenesisTheme.typography.subtitleOne,
            color = ThemeColors.textColor(GenesisTheme),
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half
            )
        )
        // Leaves a gap under the title inside the column, so anything placed after this composable
        // starts below it.
        QuarterVerticalSpacer()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
private fun HealthActivityCardTitleContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        HealthActivityCardTitleContent(
            title = "Walk 7,000 Steps",
            modifier = Modifier,
        )
    }
}
