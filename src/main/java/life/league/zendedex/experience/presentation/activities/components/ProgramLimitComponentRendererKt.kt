/*
 * Draws a clickable card in the secondary card colour, with a title above a description. The Box
 * gives it horizontal and bottom padding from GenesisTheme spacing. The preview function only
 * opens GenesisTheme and is excluded from the generated coverage report.
 */
package life.league.zendedex.experience.presentation.activities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ProgramLimitComponent(
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // The top padding is zero and the bottom padding is half spacing, so cards stacked in a column
    // are separated only by the gap below each one.
    Box(
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = 0.dp,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.half,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The whole card is the click target, and the caller's onClick is passed through
        // unchanged.
        GenesisCard(
            onClick = onClick,
            color = GenesisCardColor.Secondary,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title uses the plain SMALL style, while the description below uses
                // SMALL_EMPHASIZED, so the second line is the emphasized one.
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.SMALL,
                )
                GenesisText(
                    text = description,
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ProgramLimitComponentPreview() {
    GenesisTheme {
    }
}
